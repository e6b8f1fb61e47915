/*
 * Shows one row per SignaturesByRole entry, inflating repeater_person_list and leaving the row's
 * content to PersonListViewHolder.bind. update replaces the backing list and redraws all rows.
 * Unlike the other list adapters here, it takes no click listener.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.SignaturesByRole
import belnenor.android.ui.viewholder.PersonListViewHolder

class ReportPersonListAdapter : RecyclerView.Adapter<PersonListViewHolder>() {
    /**
     * Holds no rows until update is called.
     */
    private var lists = listOf<SignaturesByRole>()

    fun update(data: List<SignaturesByRole>) {
        lists = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonListViewHolder =
            PersonListViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.repeater_person_list, parent, false))

    override fun onBindViewHolder(holder: PersonListViewHolder, position: Int) =
            holder.bind(lists[position])

    override fun getItemCount(): Int = lists.size
}
