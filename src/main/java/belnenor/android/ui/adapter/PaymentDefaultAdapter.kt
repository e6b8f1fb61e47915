/*
 * Shows PaymentDefaultItem rows in a RecyclerView. update replaces the list, rows inflate
 * repeater_payment_default, and each position's item goes to its holder's bind.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import belnenor.android.R
import belnenor.android.model.PaymentDefaultItem
import belnenor.android.ui.viewholder.PaymentDefaultViewHolder

class PaymentDefaultAdapter : RecyclerView.Adapter<PaymentDefaultViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until update runs.
     */
    private var items = listOf<PaymentDefaultItem>()

    /**
     * Replaces the list and redraws every row.
     */
    fun update(data: List<PaymentDefaultItem>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * Inflated with attach false; RecyclerView adds the row itself, but the parent still supplies
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDefaultViewHolder =
            PaymentDefaultViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.repeater_payment_default, parent, false))

    override fun onBindViewHolder(holder: PaymentDefaultViewHolder, position: Int) =
            holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
