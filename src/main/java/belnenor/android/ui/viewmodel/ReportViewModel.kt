package belnenor.android.ui.viewmodel

import android.app.Application
import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import belnenor.android.App
import belnenor.android.R
import belnenor.android.model.Company
import belnenor.android.model.FinancialInfoResult
import belnenor.android.model.MapData
import belnenor.android.model.Person
import belnenor.android.model.RiskAnalysis
import belnenor.android.model.SignaturesByRole
import belnenor.android.prefs
import belnenor.android.repository.BillingRepository
import belnenor.android.repository.CompanyRepository
import belnenor.android.repository.ReportRepository

import com.google.android.gms.maps.model.LatLng

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The report of one company: basic data, financial info and map, risk analysis and persons in
 * charge, each loaded on its own loading counter, and the billing events of the viewed parts.
 */
class ReportViewModel(application: Application) : CustomViewModel(application) {
    companion object {
        /** How long a part must stay in view before its billing event is sent. */
        const val VIEW_TIME_MS = 3000L
    }

    private val mutableCompanyData = MutableLiveData<Company?>()
    private val mutableFinancialInfoData = MutableLiveData<FinancialInfoResult?>()
    private val mutableMapData = MutableLiveData<MapData?>()
    private val mutableRiskAnalysisData = MutableLiveData<RiskAnalysis?>()
    private val mutablePersonsInChargeData = MutableLiveData<List<Person>>()
    private val mutableAuthorizedSignaturesAbstractData = MutableLiveData<String?>()
    private val mutableAuthorizedSignaturesData = MutableLiveData<List<SignaturesByRole>>()
    private val billingInFlight = mutableSetOf<String>()
    private var viewTimer: Job? = null

    val companyData: LiveData<Company?>
        get() = mutableCompanyData

    val financialInfoData: LiveData<FinancialInfoResult?>
        get() = mutableFinancialInfoData

    val mapData: LiveData<MapData?>
        get() = mutableMapData

    val riskAnalysisData: LiveData<RiskAnalysis?>
        get() = mutableRiskAnalysisData

    val personsInChargeData: LiveData<List<Person>>
        get() = mutablePersonsInChargeData

    val authorizedSignaturesAbstractData: LiveData<String?>
        get() = mutableAuthorizedSignaturesAbstractData

    val authorizedSignaturesData: LiveData<List<SignaturesByRole>>
        get() = mutableAuthorizedSignaturesData

    /** Loads every part of the report of the company with this business id. */
    fun fetchAll(businessId: String) {
        request(CompanyRepository.api.getBasicInformation(businessId, prefs.username, prefs.password), LOADING_BASIC) { result ->
            result.companyBasics?.let { setCompany(it) }
        }
        fetchReport(businessId)
    }

    /** Shows the company at once and loads the rest of its report. */
    fun updateCompany(company: Company) {
        setCompany(company)
        fetchReport(company.businessId)
    }

    /** Lists this person on the persons tab. */
    fun updatePerson(person: Person) {
        mutablePersonsInChargeData.value = listOf(person)
    }

    fun getRiskAnalysis(): RiskAnalysis? = mutableRiskAnalysisData.value

    /**
     * Sends the billing event of the product for the shown company, once per product and company:
     * never again after the service accepted one, nor while one is under way.
     */
    fun sendBilling(product: String) {
        val businessId = mutableCompanyData.value?.businessId ?: return
        val key = "$product $businessId"
        if (App.isBilled(product, businessId) || !billingInFlight.add(key)) return
        BillingRepository.api.sendBilling(product, prefs.username, prefs.password, businessId, (System.currentTimeMillis() / 1000).toInt())
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Timber.w(t)
                    billingInFlight.remove(key)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    billingInFlight.remove(key)
                    if (responseHandler(response.code())) {
                        App.setBilled(product, businessId)
                    }
                }
            })
    }

    /** Starts the view timer of a part: its billing event goes when it has stayed in view. */
    fun viewFragment(product: String) {
        viewTimer?.cancel()
        viewTimer = viewModelScope.launch {
            delay(VIEW_TIME_MS)
            sendBilling(product)
        }
    }

    fun stopViewTimer() {
        viewTimer?.cancel()
        viewTimer = null
    }

    private fun fetchReport(businessId: String) {
        request(ReportRepository.api.getFinancialInfo(businessId, prefs.username, prefs.password), LOADING_BASIC) {
            mutableFinancialInfoData.value = it
        }
        request(ReportRepository.api.getRiskReport(businessId, prefs.username, prefs.password), LOADING_RISK) { result ->
            result.riskAnalysis?.let { mutableRiskAnalysisData.value = it }
        }
        request(ReportRepository.api.getPersonsReport(businessId, prefs.username, prefs.password), LOADING_PERSONS) { result ->
            mutablePersonsInChargeData.value = result.personsInCharge
            mutableAuthorizedSignaturesAbstractData.value = result.authorizedSignaturesAbstract
            mutableAuthorizedSignaturesData.value = result.authorizedSignatures
        }
    }

    private fun setCompany(company: Company) {
        mutableCompanyData.value = company
        val address = company.address?.toString()
        if (address.isNullOrEmpty()) {
            mutableMapData.value = null
            return
        }
        val title = company.name ?: address
        mutableMapData.value = MapData(title, LatLng(0.0, 0.0), loaded = false)
        viewModelScope.launch {
            val position = withContext(Dispatchers.IO) {
                try {
                    @Suppress("DEPRECATION")
                    Geocoder(getApplication()).getFromLocationName(address, 1)?.firstOrNull()
                        ?.let { LatLng(it.latitude, it.longitude) }
                } catch (e: IOException) {
                    Timber.w(e)
                    null
                }
            }
            if (position != null && mutableCompanyData.value == company) {
                mutableMapData.value = MapData(title, position)
            }
        }
    }

    /**
     * Runs the call on the loading counter of its type; a 200 answer's body goes to onData, a 401
     * logs out, and a failed request adds a message.
     */
    private fun <T> request(call: Call<T>, type: Int, onData: (T) -> Unit) {
        startLoading(type)
        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                Timber.w(t)
                addMessage(R.string.search_failed)
                stopLoading(type)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (responseHandler(response.code())) {
                    response.body()?.let(onData)
                }
                stopLoading(type)
            }
        })
    }
}
