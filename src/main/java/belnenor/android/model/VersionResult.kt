package belnenor.android.model

/**
 * Object for version result
 */
data class VersionResult(val versionResult: String)
