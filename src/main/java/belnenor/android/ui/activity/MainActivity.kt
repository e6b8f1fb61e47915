/*
 * Shows the main screen, where the user searches companies from a text field and browses results
 * in tabs, and it keeps sending the user to login whenever they are logged out. Search text and
 * tab pages feed into MainViewModel. Loading, message and login state then come back from the view
 * model through LiveData observers and update the views. A logged-out state, whether reported by
 * the view model or found in prefs on resume, replaces this screen with LoginActivity.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import belnenor.android.databinding.ActivityMainBinding
import belnenor.android.features.login.LoginActivity
import belnenor.android.features.notification.Notification
import belnenor.android.prefs
import belnenor.android.ui.adapter.MainTabAdapter
import belnenor.android.ui.viewmodel.MainViewModel
import com.google.android.material.tabs.TabLayoutMediator
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Declared as a Hilt entry point over AppCompatActivity through the Hilt_MainActivity base class,
 * so that the viewModels() delegate can supply a Hilt-provided MainViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    val main: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabAdapter = MainTabAdapter(supportFragmentManager, lifecycle)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.profile.setOnClickListener {
            Timber.d("Open Profile")
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        }
        // The search key runs the search at once; returning false still lets the default editor
        // action handling run.
        binding.search.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                main.searchCompanies(view.text.toString())
            }
            false
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke is passed to delayedSearch. Clearing the field through searchClear
            // also lands here with empty text, which hides the clear button again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Timber.d("onTextChanged")
                main.delayedSearch(text.toString())
                binding.searchClear.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.searchClear.setOnClickListener {
            binding.search.setText("")
            binding.search.clearFocus()
        }
        binding.content.viewPager.adapter = tabAdapter
        // Each tab takes its title from TAB_TITLES at the same page position, so that array needs
        // at least as many entries as the adapter has pages. attach() needs the adapter set first.
        val tabLayoutMediator = TabLayoutMediator(
            binding.content.tabs, binding.content.viewPager
        ) { tab, position ->
            tab.text = getString(MainTabAdapter.TAB_TITLES[position])
        }
        tabLayoutMediator.attach()

        // The emitted value is ignored; visibility is decided by querying isLoading() instead.
        main.loadingData.observe(this) {
            if (main.isLoading()) {
                Timber.d("Loading")
                binding.loading.visibility = View.VISIBLE
            } else {
                Timber.d("Stop Loading")
                binding.loading.visibility = View.GONE
            }
        }

        main.messagesData.observe(this) {
            val message = main.getMessage()
            // The message is a string resource id, and a value of 0 or below means there is
            // nothing to show.
            if (message > 0) {
                Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
            }
        }

        main.loggedInData.observe(this) {
            if (!it) {
                launchLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If user not logged in, display Login screen.
        if (!prefs.loggedIn) {
            Timber.d("Start Login")
            launchLogin()
        }
    }

    /**
     * The notification extra is read only on API 33 and above, and it is only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("Bundle: ${intent.extras}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notification = intent.getSerializableExtra("notification", Notification::class.java)
            Timber.d("Notification: $notification")
        }
    }

    /**
     * Finishing this activity keeps Back on the login screen from returning to the main screen.
     */
    private fun launchLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
