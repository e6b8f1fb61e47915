/*
 * Click callbacks for business IDs, companies and people in lists.
 */
package belnenor.android.utils

import belnenor.android.model.Company
import belnenor.android.model.Person

import timber.log.Timber

/**
 * Each method has a default that only logs, so implementers override just the ones they need.
 */
interface OnItemClick {
    fun onBusinessId(businessId: String) {
        Timber.d("BusinessId selected: %s", businessId)
    }

    fun onCompany(company: Company) {
        Timber.d("Company selected: %s", company.name)
    }

    fun onPerson(person: Person) {
        Timber.d("Person selected: %s", person.name)
    }
}
