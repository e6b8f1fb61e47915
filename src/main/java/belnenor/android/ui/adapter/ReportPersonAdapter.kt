/*
 * Shows Person items in a RecyclerView, one repeater_list_data row each, using PersonViewHolder in
 * REPORT mode. update replaces the whole list, logs it through Timber and redraws every row. After
 * that, onBindViewHolder reads each row's Person from the list by position.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.Person
import belnenor.android.ui.viewholder.PersonViewHolder
import belnenor.android.utils.OnItemClick

import timber.log.Timber

class ReportPersonAdapter(
        private val onItemClickListener: OnItemClick? = null
) : RecyclerView.Adapter<PersonViewHolder>() {
    /**
     * Empty until update runs, so the list shows no rows before the first data arrives.
     */
    private var persons: List<Person> = emptyList()

    fun update(data: List<Person>) {
        persons = data
        // Logs the whole list on each update, so a long list gives a long debug line.
        Timber.d("Data written: %s", persons)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder =
            PersonViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.repeater_list_data, parent, false))

    /**
     * Passes REPORT to the holder, where SearchPersonAdapter passes SEARCH to the same
     * PersonViewHolder. The listener stays null unless one is given.
     */
    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) =
            holder.bind(persons[position], PersonViewHolder.REPORT, onItemClickListener)

    override fun getItemCount(): Int = persons.size
}
