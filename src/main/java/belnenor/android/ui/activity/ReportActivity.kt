/*
 * Hosts a tabbed report backed by a Hilt-injected ReportViewModel. onCreate sets up the tab pager,
 * then chooses what to load from the intent extras in the order company, person, businessId, and
 * closes if none is present. It shows toasts for messages the view model posts and opens
 * ProfileActivity on request. It also finishes on each resume while prefs says the user is logged
 * out.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import belnenor.android.databinding.ActivityReportBinding
import belnenor.android.model.Company
import belnenor.android.model.Person
import belnenor.android.prefs
import belnenor.android.ui.adapter.ReportTabAdapter
import belnenor.android.ui.viewmodel.ReportViewModel
import com.google.android.material.tabs.TabLayoutMediator
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The real base class is named in the annotation and the class extends Hilt_ReportActivity, the
 * form Hilt uses when its Gradle plugin does not rewrite the superclass.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ReportActivity : Hilt_ReportActivity() {

    /**
     * Scoped to this activity, so the same view model and its loaded data survive configuration
     * changes.
     */
    private val report by viewModels<ReportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.content.viewPager.adapter = ReportTabAdapter(supportFragmentManager, lifecycle)
        // Swiping is off, so pages change only through tab taps or setCurrentItem calls.
        binding.content.viewPager.isUserInputEnabled = false
        // Each position indexes TAB_TITLES, so that array needs one entry per adapter page.
        TabLayoutMediator(binding.content.tabs, binding.content.viewPager) { tab, position ->
            tab.text = getString(ReportTabAdapter.TAB_TITLES[position])
        }.attach()

        // see what kind of data was passed in the intent
        val company = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("company", Company::class.java) else intent.getSerializableExtra("company") as? Company
        // Older devices use the untyped call with as?, so an extra of the wrong type becomes null
        // instead of throwing.
        val person = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("person", Person::class.java) else intent.getSerializableExtra("person") as? Person
        val businessId = intent.getStringExtra("businessId")
        // If both company and person are passed, only company is used and the person is ignored.
        if (company != null) {
            Timber.d("Company passed: %s", company.name)
            report.updateCompany(company)
        } else if (person != null) {
            Timber.d("Person passed: %s", person.name)
            report.updatePerson(person)
            // go to person tab if a PERSON was passed
            binding.content.viewPager.setCurrentItem(2, false)
        } else if (businessId != null) {
            Timber.d("BusinessId passed: %s", businessId)
            // Only the id is known here, so the view model loads the report data itself.
            report.fetchAll(businessId)
        } else {
            Timber.w("No useful data passed to report. Closing.")
            // finish does not end onCreate, so the observer and click listeners below are still
            // registered.
            finish()
        }

        // Bound to this activity's lifecycle, so messages are delivered only while it is started.
        report.messagesData.observe(this) { message ->
            val msgId = report.getMessage()
            // Reads report.getMessage() rather than the emitted value. Zero or negative means there is
            // no message, and nothing is shown.
            if (msgId > 0) {
                Toast.makeText(this, getString(msgId), Toast.LENGTH_SHORT).show()
            }
        }

        binding.profile.setOnClickListener {
            Timber.d("Open Profile")
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        }

        binding.back.setOnClickListener {
            Timber.d("Back")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on return from ProfileActivity, so a logout there closes this report.
        if (!prefs.loggedIn) {
            Timber.d("Close Activity")
            finish()
        }
    }
}
