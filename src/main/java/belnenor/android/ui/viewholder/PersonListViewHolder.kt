package belnenor.android.ui.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.SignaturesByRole
import belnenor.android.ui.adapter.ReportPersonAdapter

class PersonListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView: TextView = itemView.findViewById(R.id.list_title)
    private val listsRecyclerView: RecyclerView = itemView.findViewById(R.id.info_list)
    private val bottomTextView: TextView = itemView.findViewById(R.id.bottom_text)


    fun bind(list: SignaturesByRole) {
        // A fresh adapter and layout manager are attached on every bind, so a recycled row never
        // shows the previous role's persons.
        val adapter = ReportPersonAdapter()
        listsRecyclerView.adapter = adapter
        listsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)

        // Only the first signature's persons and description are shown; with no signatures the new
        // adapter receives no persons and the row shows the role without a description.
        if (list.signatures.isNotEmpty()) {
            adapter.update(list.signatures[0].persons)
            titleTextView.text = list.role
            bottomTextView.text = list.signatures[0].description
        } else {
            titleTextView.text = list.role
            bottomTextView.text = null
        }
    }
}
