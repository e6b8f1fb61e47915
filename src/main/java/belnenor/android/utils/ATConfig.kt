package belnenor.android.utils

data class ATConfig(
    val baseUrl: String,
)

// The system property belnenor.baseUrl points the app at another service (the stand-in on this machine).
fun getATConfig(): ATConfig = System.getProperty("belnenor.baseUrl")?.let { ATConfig(baseUrl = it) } ?: getReleaseConfig()

private fun getDebugConfig(): ATConfig {
    return ATConfig(baseUrl = "https://www.credit-service.example/as_vap1/services/mobiili/v1/authorized/")
}

private fun getReleaseConfig(): ATConfig {
    return ATConfig(baseUrl = "https://www.credit-service.example/as_pap1/services/mobiili/v1/authorized/")
}

private fun getDevConfig(): ATConfig {
    return ATConfig(
        baseUrl = "http://dev-server.example:8080/mobile/v1/authorized/",
    )
}

fun isNotReleaseBuild(): Boolean = false
