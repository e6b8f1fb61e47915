/*
 * A callable that passes a business ID to the shared report view model's fetchAll.
 */
package belnenor.android.features.basicinfo

internal class ReportFetchAllCallback(private val fragment: ReportBasicFragment) : (String) -> Unit {
    override fun invoke(businessId: String) {
        fragment.report.fetchAll(businessId)
    }
}
