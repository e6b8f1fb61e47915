/*
 * Fills one list row with a person's name and, depending on the row type, either the first company
 * connection (SEARCH) or date of birth and positions (REPORT). Views are reset on every bind
 * because rows are recycled. The forward arrow and row click appear only when a listener is
 * passed. In REPORT mode they also need at least one company connection.
 */
package belnenor.android.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.Person
import belnenor.android.utils.OnItemClick

class PersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    private val extraTextView: TextView = itemView.findViewById(R.id.title_extra)
    private val subTextView: TextView = itemView.findViewById(R.id.subtitle)
    private val extraSubTextView: TextView = itemView.findViewById(R.id.subtitle_extra)
    private val forwardImageView: ImageView = itemView.findViewById(R.id.forward)

    fun bind(person: Person, type: Int = SEARCH, clickListener: OnItemClick? = null) {
        val showForwardButton = clickListener != null

        titleTextView.text = person.name
        // A recycled row drops the click of the person it showed before.
        itemView.setOnClickListener(null)
        // Type values other than SEARCH or REPORT skip both branches, so such a row sets only the
        // title before the forward check.
        when (type) {
            SEARCH -> {
                // Only the first company connection is shown. With a null or empty list the
                // subtitle views are hidden.
                subTextView.visibility = View.GONE
                extraSubTextView.visibility = View.GONE
                person.companyConnections?.takeIf { it.isNotEmpty() }?.let {
                    it[0].let { connection ->
                        subTextView.text = connection.companyName
                        extraSubTextView.text = connection.businessId
                        subTextView.visibility = View.VISIBLE
                        extraSubTextView.visibility = View.VISIBLE
                    }
                }
            }
            REPORT -> {
                extraTextView.text = person.dateOfBirth
                subTextView.visibility = View.GONE
                person.positions?.takeIf { it.isNotEmpty() }?.let {
                        // Joins each position's string form with a comma and space, e.g. two
                        // positions "CEO" and "Board member" give "CEO, Board member".
                        subTextView.text = it.joinToString(", ")
                        subTextView.visibility = View.VISIBLE
                    }
                // A person without company connections has nothing to open
                if (person.companyConnections.isNullOrEmpty()) {
                    forwardImageView.visibility = View.GONE
                    // Returning here skips the forward block, so the row stays unclickable even
                    // when a listener was given, because the click was cleared above.
                    return
                }
            }
        }

        // Without a listener the arrow is hidden and the row keeps the null click set above.
        if (showForwardButton && clickListener != null) {
            forwardImageView.visibility = View.VISIBLE
            itemView.setOnClickListener { clickListener.onPerson(person) }
        } else {
            forwardImageView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * These are the values that the type argument of bind compares against.
         */
        const val SEARCH = 0
        const val REPORT = 1
    }
}
