/*
 * Binds a list of Company items into repeater_list_data rows through CompanyViewHolder and passes
 * the optional click listener to each row. update replaces the list and calls
 * notifyDataSetChanged, so every visible row is bound again, not only the ones that changed.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.Company
import belnenor.android.ui.viewholder.CompanyViewHolder
import belnenor.android.utils.OnItemClick

class SearchCompanyAdapter(
        private val onItemClickListener: OnItemClick? = null
) : RecyclerView.Adapter<CompanyViewHolder>() {
    /**
     * Empty at first, which gives a count of 0 until update supplies results.
     */
    private var companies: List<Company> = listOf()

    fun update(data: List<Company>) {
        companies = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder =
            CompanyViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.repeater_list_data, parent, false))

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) =
            holder.bind(companies[position], onItemClickListener)

    override fun getItemCount(): Int = companies.size
}
