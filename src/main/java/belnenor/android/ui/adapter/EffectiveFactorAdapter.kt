/*
 * Shows a list of Factor items in a RecyclerView. update swaps the list, each row inflates
 * repeater_effective_factor, and binding hands the item at that position to its holder.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import belnenor.android.R
import belnenor.android.model.Factor
import belnenor.android.ui.viewholder.EffectiveFactorViewHolder

class EffectiveFactorAdapter : RecyclerView.Adapter<EffectiveFactorViewHolder>() {
    /**
     * Empty until update is first called, so no rows show before then.
     */
    private var items = listOf<Factor>()

    /**
     * Replaces the list and redraws every row.
     */
    fun update(data: List<Factor>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectiveFactorViewHolder =
            EffectiveFactorViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.repeater_effective_factor, parent, false))

    override fun onBindViewHolder(holder: EffectiveFactorViewHolder, position: Int) =
            holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
