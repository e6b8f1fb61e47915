package belnenor.android

import belnenor.android.utils.Prefs

/**
 * Reads App.prefs once, on first access; throws if that comes before App.onCreate.
 */
val prefs: Prefs by lazy {
    App.prefs!!
}
