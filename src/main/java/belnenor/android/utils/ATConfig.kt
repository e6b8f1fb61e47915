package belnenor.android.utils

data class ATConfig(
    val baseUrl: String,
)
