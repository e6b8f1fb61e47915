/*
 * Sets up app-wide state when the process starts and exposes it through the companion object and a
 * top-level property. onCreate initialises Paper storage and Firebase, requests the messaging
 * token, then stores the App instance and a Prefs object. getInstance and prefs work only after
 * that. The billed map keeps, per product key, the business ids given to setBilled.
 */
package belnenor.android

import android.app.Application
import belnenor.android.utils.Prefs
import com.google.firebase.FirebaseApp
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import io.paperdb.Paper
import timber.log.Timber

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        Paper.init(applicationContext)
        // No manifest provider starts Firebase under Robolectric: initialise it before the token request.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        loadFirebaseToken()
        instance = this
        prefs = Prefs(applicationContext)
    }

    private fun loadFirebaseToken(): Task<String> =
        FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseToken ->
            Timber.d("Firebase token: ${firebaseToken}")
        }

    companion object {

        var billed = HashMap<String, MutableList<String>>()
        var prefs: Prefs? = null
        private lateinit var instance: App

        fun getInstance(): App {
            return instance
        }

        fun isBilled(product: String, businessId: String): Boolean {
            // A product with no entry gives null here, so comparing with true yields false instead
            // of throwing.
            return billed[product]?.contains(businessId) == true
        }

        fun setBilled(product: String, businessId: String) {
            if (billed[product] == null) {
                billed[product] = mutableListOf(businessId)
            } else {
                billed[product]!!.add(businessId)
            }
        }
    }
}

/**
 * Resolved once on first access; reading it before App.onCreate has set App.prefs throws a
 * NullPointerException.
 */
val prefs: Prefs by lazy {
    App.prefs!!
}
