/*
 * Shows one person passed in through the intent, with their name, date of birth and company
 * connections in a list. Tapping a connection calls back into onBusinessId, which opens
 * ReportActivity for that business id. The screen closes itself whenever prefs show the user is
 * logged out.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import belnenor.android.databinding.ActivityPersonBinding
import belnenor.android.model.Person
import belnenor.android.prefs
import belnenor.android.ui.adapter.CompanyConnectionsAdapter
import belnenor.android.utils.OnItemClick
import timber.log.Timber

class PersonActivity : AppCompatActivity(), OnItemClick {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 33 and above the typed getter is used. Older versions fall back to a safe cast,
        // which yields null when the extra is missing or of another type.
        val person = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("person", Person::class.java)
        } else {
            intent.getSerializableExtra("person") as? Person
        }
        val adapter = CompanyConnectionsAdapter(this)
        binding.content.infoList.adapter = adapter
        binding.content.infoList.layoutManager = LinearLayoutManager(this)
        // With no person, the title and subtitle keep their layout defaults and the list stays
        // empty.
        if (person != null) {
            binding.content.title.text = person.name
            binding.content.subtitle.text = person.dateOfBirth
            if (person.companyConnections != null) {
                adapter.update(person.companyConnections)
            }
        }
        binding.profile.setOnClickListener {
            Timber.d("Open Profile")
            val startIntent = Intent(this, ProfileActivity::class.java)
            startActivity(startIntent)
        }
        binding.back.setOnClickListener {
            Timber.d("Back")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Close activity if user logged out.
        if (!prefs.loggedIn) {
            Timber.d("Close Activity")
            finish()
        }
    }

    /**
     * Called from CompanyConnectionsAdapter through OnItemClick, because this activity was passed
     * in as its listener.
     */
    override fun onBusinessId(businessId: String) {
        Timber.d("Open Company Report")
        val reportIntent = Intent(this, ReportActivity::class.java)
        reportIntent.putExtra("businessId", businessId)
        startActivity(reportIntent)
    }
}
