/*
 * Binds a Factor to a row as its name plus a plus or minus icon chosen by its positive flag.
 */
package belnenor.android.ui.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.Factor

class EffectiveFactorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView =  itemView.findViewById(R.id.text)
    private val plusView: ImageView =  itemView.findViewById(R.id.image_plus)
    private val minusView: ImageView =  itemView.findViewById(R.id.image_minus)


    fun bind(item: Factor) {
        textView.text = item.name

        // Exactly one icon is visible after each bind, so a recycled row never shows both signs.
        if (item.positive) {
            plusView.visibility = VISIBLE
            minusView.visibility = GONE
        } else {
            minusView.visibility = VISIBLE
            plusView.visibility = GONE
        }
    }
}
