/*
 * Shows a list of CompanyConnection items in a RecyclerView, one repeater_list_data row each,
 * drawn by CompanyConnectionViewHolder. Callers pass a new list to update, which replaces the
 * whole list and redraws every row. Binding then reads each row's item from that list by position
 * and passes the optional click listener on to the holder.
 */
package belnenor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.CompanyConnection
import belnenor.android.ui.viewholder.CompanyConnectionViewHolder
import belnenor.android.utils.OnItemClick

import timber.log.Timber

class CompanyConnectionsAdapter(
        private val onItemClickListener: OnItemClick? = null
) : RecyclerView.Adapter<CompanyConnectionViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and no row is bound until update is called.
     */
    private var connections = listOf<CompanyConnection>()

    fun update(data: List<CompanyConnection>) {
        connections = data
        Timber.d("Updated: %s", data.toString())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyConnectionViewHolder =
            CompanyConnectionViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.repeater_list_data, parent, false))

    override fun onBindViewHolder(holder: CompanyConnectionViewHolder, position: Int) =
            holder.bind(connections[position], onItemClickListener)

    override fun getItemCount(): Int = connections.size
}
