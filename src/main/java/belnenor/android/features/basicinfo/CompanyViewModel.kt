/*
 * Holds a company's basic information for the UI as LiveData. getCompany starts a coroutine that
 * requests basic information through CompanyRepository, and fetchInformation fills information
 * with a fixed list of label and value pairs.
 */
package belnenor.android.features.basicinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import belnenor.android.model.BasicItem
import belnenor.android.model.StaticItem
import belnenor.android.repository.CompanyRepository
import kotlinx.coroutines.launch

class CompanyViewModel : ViewModel() {

    val information = MutableLiveData<List<BasicItem>>()

    /**
     * The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getCompany() = viewModelScope.launch {
        CompanyRepository.callApi {
            val yTunnus = "1234567-8"
            val username = "username"
            val password = "password"

            getBasicInformation(yTunnus, username, password)

        }
        CompanyRepository.api.getBasicInformation("1234567-8", "username", "password")
    }

    // mock data fetch
    fun fetchInformation() {
        // Setting value must happen on the main thread; observers receive these nine items in this
        // order.
        information.value = listOf(
            StaticItem("Y-tunnus", "1234567-8"),
            StaticItem("Nimi", "Esimerkki Oyj"),
            StaticItem("Toimiala", "Toimiala"),
            StaticItem("Kotipaikka", "Helsinki"),
            StaticItem("Katuosoite", "Esimerkkikatu 1 B"),
            StaticItem("Postinumero", "00100"),
            StaticItem("Postitoimipaikka", "Helsinki"),
            StaticItem("Kotisivu", "www.company.example"),
            StaticItem("Puhelin", "010 000 0000")
        )
    }

}
