/*
 * Stores the username, password and logged-in flag in a private SharedPreferences file, reading
 * and writing through property accessors.
 */
package belnenor.android.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {
    private val appPrefs = "belnenor_prefs"
    private val prefUsername = "username_pref"
    private val prefPassword = "password_pref"
    private val prefLoggedIn = "loggedin_pref"
    /**
     * Each Prefs instance opens the same named file, so instances share the stored values.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(appPrefs, Context.MODE_PRIVATE)

    /**
     * Reads an empty string when nothing is stored; apply() updates memory at once and writes to
     * disk in the background.
     */
    var username: String
        get() = preferences.getString(prefUsername, "").toString()
        set(value) = preferences.edit().putString(prefUsername, value).apply()

    var password: String
        get() = preferences.getString(prefPassword, "").toString()
        set(value) = preferences.edit().putString(prefPassword, value).apply()

    /**
     * Reads false until a value has been set.
     */
    var loggedIn: Boolean
        get() = preferences.getBoolean(prefLoggedIn, false)
        set(value) = preferences.edit().putBoolean(prefLoggedIn, value).apply()
}
