/*
 * Binds one company connection to a RecyclerView row: the company name as title, positions as a
 * comma-separated subtitle, an icon driven by payment defaults, and an optional tap that reports
 * the connection's business ID.
 */
package belnenor.android.ui.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import belnenor.android.R
import belnenor.android.model.CompanyConnection
import belnenor.android.utils.OnItemClick

import timber.log.Timber

class CompanyConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView: TextView =  itemView.findViewById(R.id.title)
    private val discontinuedImageView: ImageView =  itemView.findViewById(R.id.discontinued)
    private val subTextView: TextView =  itemView.findViewById(R.id.subtitle)
    private val forwardImageView: ImageView =  itemView.findViewById(R.id.forward)


    fun bind(connection: CompanyConnection, clickListener: OnItemClick? = null) {
        Timber.d("Connection: %s", connection.companyName)

        titleTextView.text = connection.companyName
        // The icon shows whenever paymentDefaults is non-null, whatever it holds.
        discontinuedImageView.visibility = if(connection.paymentDefaults == null) GONE else VISIBLE
        // joinToString separates with a comma and a space, so positions A and B read "A, B"; an
        // empty list leaves the subtitle visible but blank.
        subTextView.text = connection.positions.joinToString { it.toString() }
        subTextView.visibility = VISIBLE

        // Without a listener the forward arrow is hidden; with one, a tap passes only the business
        // ID, not the whole connection.
        if (clickListener != null) {
            forwardImageView.visibility = VISIBLE
            itemView.setOnClickListener {
                clickListener.onBusinessId(connection.businessId)
            }
        } else {
            forwardImageView.visibility = GONE
        }
    }
}
