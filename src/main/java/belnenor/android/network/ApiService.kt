package belnenor.android.network

/**
 * This interface is the definition of an abstract API service that is dependent on networking
 * and parsing classes, which are abstracted by type.
 */
interface ApiService<API, PARSER, IO> {
    val api: API
    val network: IO
    val parser: PARSER
}
