/*
 * Shows the stored account name and the app version, and offers logout, a phone dialer shortcut
 * and a back button. onCreate reads the package info first, then inflates the layout, fills the
 * fields from prefs and wires the three click handlers. Logout clears the login flag and the
 * stored credentials in prefs before finishing, which other screens read on resume.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import belnenor.android.databinding.ActivityProfileBinding
import belnenor.android.prefs
import timber.log.Timber
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Goes through the compat extension below so the same call works on API 33 and on older
        // devices; only versionName is read from the result.
        val packageInfo = packageManager.getPackageInfoCompat(packageName, PackageManager.GET_ACTIVITIES)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.content.accountId.setText(prefs.username)
        // Every "#" is replaced, so a versionName of "1.2#45" is shown as "1.2 build 45".
        binding.content.versionText.text = packageInfo.versionName.replace("#", " build ")

        binding.content.accountLogout.setOnClickListener {
            Timber.d("Logout")
            // ReportActivity.onResume checks this flag, so it finishes itself when the user
            // returns to it after logging out.
            prefs.loggedIn = false
            prefs.username = ""
            prefs.password = ""
            finish()
        }

        binding.content.service.setOnClickListener {
            Timber.d("Call")
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:0105550100")
            startActivity(intent)
        }

        binding.back.setOnClickListener {
            Timber.d("Close Profile")
            finish()
        }
    }
}

/**
 * Backwards compatible package information fetch for Android v33 replacement.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The PackageInfoFlags overload exists only from API 33, so the Int flags are widened to
        // Long for it.
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }
