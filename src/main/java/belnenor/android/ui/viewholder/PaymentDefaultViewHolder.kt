/*
 * Binds a payment default item to a row: recorded, description and creditor as plain text, the
 * amount formatted in euros, and a reference description block shown for one reference type only.
 */
package belnenor.android.ui.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.PaymentDefaultItem

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class PaymentDefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val descriptionTextView: TextView = itemView.findViewById(R.id.description)
    private val bottomTextView: TextView = itemView.findViewById(R.id.bottom_text)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount)
    private val refDescriptionTemplateView: View = itemView.findViewById(R.id.ref_description_template)
    private val refDescriptionTextView: TextView = itemView.findViewById(R.id.ref_description)


    fun bind(item: PaymentDefaultItem) {
        val formatSymbols = DecimalFormatSymbols.getInstance() // symbols of the default locale
        // The grouping separator is forced to a space and the pattern has no fraction digits, so
        // 1234567.89 shows as "1 234 568 €".
        formatSymbols.groupingSeparator = ' '
        val format = DecimalFormat("#,### \u20ac", formatSymbols)

        titleTextView.text = item.recorded
        descriptionTextView.text = item.description
        bottomTextView.text = item.creditor
        // A row without an amount shows none, not the amount of the item it showed before.
        amountTextView.text = item.amountValue?.let{ amount -> format.format(amount) }

        val refType = item.refType

        // Only refType "7" shows the block, with the text of ref_type_description_7; null, empty
        // or any other value hides it.
        if(!refType.isNullOrEmpty() && item.refType == "7") {
             val description = if (item.refType == "7") {
                itemView.context.getString(R.string.ref_type_description_7)
            } else {
                ""
            }

            refDescriptionTemplateView.visibility = VISIBLE
            refDescriptionTextView.text = description
        } else {
            refDescriptionTemplateView.visibility = GONE
        }
    }
}
