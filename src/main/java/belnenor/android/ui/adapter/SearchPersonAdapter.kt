/*
 * Binds Person search results into repeater_list_data rows through PersonViewHolder in SEARCH
 * mode. update replaces the list and redraws every row. Binding reads by position from the list
 * last passed to update, so rows are drawn from that list until the next call.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.Person
import belnenor.android.ui.viewholder.PersonViewHolder
import belnenor.android.utils.OnItemClick

class SearchPersonAdapter(
        private val onItemClickListener: OnItemClick? = null
) : RecyclerView.Adapter<PersonViewHolder>() {
    /**
     * Empty until the first update, so getItemCount returns 0 before any search results arrive.
     */
    private var items: List<Person> = emptyList()

    fun update(persons: List<Person>) {
        items = persons
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        return PersonViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.repeater_list_data, parent, false))
    }

    /**
     * Passes SEARCH to the holder where ReportPersonAdapter passes REPORT. The listener is null
     * unless one was given.
     */
    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) =
            holder.bind(items[position], PersonViewHolder.SEARCH, onItemClickListener)

    override fun getItemCount(): Int = items.size
}
