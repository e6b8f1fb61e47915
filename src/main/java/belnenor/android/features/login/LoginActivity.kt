/*
 * Runs the login screen and checks a sign-in with one version request to the report service that
 * carries the typed credentials. Blank fields are refused locally. Otherwise the response code
 * decides: 200 saves the credentials to prefs, sets loggedIn and replaces this activity with
 * MainActivity; 401 reports an invalid password; any other code or a network failure shows a
 * toast.
 */
package belnenor.android.features.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import belnenor.android.R
import belnenor.android.model.VersionResult
import belnenor.android.prefs
import belnenor.android.repository.ReportRepository
import belnenor.android.ui.activity.MainActivity
import belnenor.android.ui.activity.getPackageInfoCompat
import belnenor.android.ui.theme.AppTheme
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Shows the login screen and checks the typed credentials with the service.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                LoginScreen(onSignIn = ::signIn)
            }
        }
    }

    private fun signIn(username: String, password: String) {
        when {
            // Username is tested first, so with both fields blank only the username message
            // appears.
            username.isBlank() -> toast(getString(R.string.invalid_username))
            password.isBlank() -> toast(getString(R.string.invalid_password))
            else -> checkCredentials(username, password)
        }
    }

    /**
     * The version call takes nothing but the credentials: 200 accepts them, 401 refuses them.
     */
    private fun checkCredentials(username: String, password: String) {
        // The deprecated int versionCode is what the version call sends.
        @Suppress("DEPRECATION")
        val version = packageManager.getPackageInfoCompat(packageName).versionCode
        ReportRepository.api.getVersion(version, username, password).enqueue(object : Callback<VersionResult> {
            override fun onFailure(call: Call<VersionResult>, t: Throwable) {
                Timber.w(t)
                // localizedMessage may be null; the throwable's toString is used then.
                toast(t.localizedMessage ?: t.toString())
            }

            override fun onResponse(call: Call<VersionResult>, response: Response<VersionResult>) {
                when (response.code()) {
                    200 -> {
                        // Credentials reach prefs only after the service accepted them with 200.
                        prefs.username = username
                        prefs.password = password
                        prefs.loggedIn = true
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        // Finishing removes the login screen, so Back from MainActivity does not
                        // return to it.
                        finish()
                    }
                    401 -> toast(getString(R.string.invalid_password))
                    else -> toast(response.message())
                }
            }
        })
    }

    private fun toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
