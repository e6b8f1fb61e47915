/*
 * Binds a Company to a RecyclerView row, taking title and subtitle text from the alias or the name
 * and styling the title by activity status. Text styles are applied at bind time with Paris. Each
 * status branch also sets the extra label's visibility, since a recycled row keeps whatever the
 * last binding set.
 */
package belnenor.android.ui.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.ActivityType
import belnenor.android.model.Company
import belnenor.android.utils.OnItemClick

import com.airbnb.paris.extensions.style

class CompanyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var currentCompany: Company

    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val titleExtraTextView: TextView = itemView.findViewById(R.id.title_extra)
    private val subTextView: TextView = itemView.findViewById(R.id.subtitle)
    private val forwardImageView: ImageView = itemView.findViewById(R.id.forward)


    /**
     * A non-null listener shows the forward arrow and makes a tap hand the whole company back.
     */
    fun bind(company: Company, clickListener: OnItemClick?) {
        currentCompany = company
        if (clickListener != null) {
            forwardImageView.visibility = VISIBLE
            itemView.setOnClickListener {
                clickListener.onCompany(company)
            }
        } else {
            forwardImageView.visibility = GONE
        }

        subTextView.visibility = VISIBLE

        // Only the first alias counts: alias ["Acme"] titles the row "Acme" with the business ID
        // formatted into name_alias below it, while an empty list or a blank first alias shows the
        // name over the bare business ID.
        if (company.alias.isNotEmpty() && company.alias[0].isNotBlank()) {
            titleTextView.text = company.alias[0]
            subTextView.text = itemView.context.getString(R.string.name_alias, company.businessId)
        } else {
            titleTextView.text = company.name
            subTextView.text = company.businessId
        }

        when(company.companyStatus?.status) {
            // A missing status is treated as Active: stronger title text and no extra label.
            null,
            ActivityType.Active -> {
                titleTextView.style(R.style.Text_Stronger)
                titleExtraTextView.visibility = GONE
            }
            // Each inactive status gives the title a warning style and shows a label naming that
            // status.
            ActivityType.Discontinued -> {
                titleTextView.style(R.style.Text_Stronger_Warning)
                titleExtraTextView.text = itemView.context.getString(R.string.discontinued_title)
                titleExtraTextView.style(R.style.Text_Warning)
                titleExtraTextView.visibility = VISIBLE
            }
            ActivityType.SplitUp -> {
                titleTextView.style(R.style.Text_Stronger_Warning)
                titleExtraTextView.text = itemView.context.getString(R.string.splitUp_title)
                titleExtraTextView.style(R.style.Text_Warning)
                titleExtraTextView.visibility = VISIBLE
            }
            ActivityType.Merged -> {
                titleTextView.style(R.style.Text_Stronger_Warning)
                titleExtraTextView.text = itemView.context.getString(R.string.merged_title)
                titleExtraTextView.style(R.style.Text_Warning)
                titleExtraTextView.visibility = VISIBLE
            }
            else -> { }
        }
    }
}
