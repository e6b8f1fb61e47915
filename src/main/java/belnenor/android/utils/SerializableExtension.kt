/*
 * Reads a Serializable of type T from a Bundle or an Intent. From API 33 (TIRAMISU) on, it uses
 * the typed getter.
 */
package belnenor.android.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle

import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // Before API 33 the untyped getter is used, and as? T yields null when the stored value
        // has another type.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
