/*
 * Merges the company, person, billing and old endpoint groups into one Retrofit interface.
 */
package belnenor.android.network

interface ATEndpoints : CompanyEndpoints, PersonEndpoints, BillingEndpoints, OldEndpoints {
}
