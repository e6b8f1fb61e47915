/*
 * Searches companies and persons on a backend and publishes both result lists as LiveData.
 * delayedSearch waits for typing to pause before searching, and searchCompanies searches at once.
 * Both cancel the pending job and advance searchGeneration. callBackendSearch URL-encodes the text
 * and sends two Retrofit requests in parallel. Each request holds the default loading counter
 * until its answer, so isLoading stays true until both requests answer. An answer is applied only
 * when its code is 200 and no newer search or clear has happened. A failure queues
 * R.string.search_failed.
 */
package belnenor.android.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import belnenor.android.R
import belnenor.android.model.Company
import belnenor.android.model.CompanyResult
import belnenor.android.model.Person
import belnenor.android.model.PersonResult
import belnenor.android.network.CompanyEndpoints
import belnenor.android.network.PersonEndpoints
import belnenor.android.prefs
import belnenor.android.repository.CompanyRepository
import belnenor.android.repository.PersonRepository

import java.net.URLEncoder

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MainViewModel(application: Application) : CustomViewModel(application) {
    private val mutableCompaniesData = MutableLiveData<List<Company>>()
    private val mutablePersonsData = MutableLiveData<List<Person>>()
    /**
     * Holds only the pending delayed search; a request already enqueued is not part of this job.
     */
    private var searchJob: Job? = null
    // Counts the searches started or cleared; an answer to an earlier one is not shown.
    private var searchGeneration = 0

    val companiesData: LiveData<List<Company>>
        get() = mutableCompaniesData

    val personsData: LiveData<List<Person>>
        get() = mutablePersonsData

    fun delayedSearch(searchText: String) {
        // Cancelling the pending job means only the latest text reaches the backend. Requests that
        // were already enqueued still complete, but their results are dropped.
        searchJob?.cancel()
        // Incremented before the blank check, so clearing the text also discards answers still in
        // flight.
        searchGeneration++
        if (searchText.isNotBlank()) {
            // Wait for typing to pause before searching
            searchJob = viewModelScope.launch {
                // A new call within these 600 ms cancels the job, so typing "a", "ab", "abc"
                // quickly searches only "abc".
                delay(600)
                Timber.d("Do this: %s", searchText)
                callBackendSearch(searchText)
            }
        } else {
            // Blank text such as "   " empties both lists without any request.
            setCompanies(null)
            setPersons(null)
        }
    }

    fun searchCompanies(searchText: String) {
        searchJob?.cancel()
        // Also cancels any pending delayed search, so an immediate search is not followed by an
        // older delayed one.
        searchGeneration++
        if (searchText.isNotBlank()) {
            callBackendSearch(searchText)
        } else {
            setCompanies(null)
            setPersons(null)
        }
    }

    fun setCompanies(data: List<Company>?) {
        // Null becomes an empty list, so this setter never publishes null.
        mutableCompaniesData.value = data ?: listOf()
    }

    fun setPersons(data: List<Person>?) {
        mutablePersonsData.value = data ?: listOf()
    }

    private fun callBackendSearch(searchText: String, maxResults: Int = 25) {
        // Encodes as UTF-8 form text, e.g. "Oy Ab" becomes "Oy+Ab", before both requests.
        val encodedSearchText = URLEncoder.encode(searchText, "UTF-8")
        searchBackendCompany(encodedSearchText, maxResults)
        searchBackendPerson(encodedSearchText, maxResults)
    }

    private fun searchBackendCompany(searchText: String, maxResults: Int) {
        startLoading()
        // Captured at send time and compared when the answer arrives.
        val generation = searchGeneration
        CompanyRepository.api.searchCompany(searchText, prefs.username, prefs.password, maxResults)
            .enqueue(object : Callback<CompanyResult> {
                override fun onFailure(call: Call<CompanyResult>, t: Throwable) {
                    Timber.w(t)
                    addMessage(R.string.search_failed)
                    // The failure path also stops loading, so each start is matched.
                    stopLoading()
                }

                override fun onResponse(
                    call: Call<CompanyResult>,
                    response: Response<CompanyResult>
                ) {
                    Timber.d(response.toString())
                    // The counter is released before the code check, so it drops even for 401 or
                    // stale answers.
                    stopLoading()

                    // On any non-200 response, or for an earlier search, the company list is kept.
                    if (responseHandler(response.code()) && generation == searchGeneration) {
                        val data = response.body()
                        Timber.d("Found %d company results", data?.resultCount)
                        // A missing body or company list becomes an empty list through
                        // setCompanies.
                        setCompanies(response.body()?.companies)
                    }

                }

            })
    }

    private fun searchBackendPerson(searchText: String, maxResults: Int) {
        startLoading()
        val generation = searchGeneration
        PersonRepository.api.searchPerson(searchText, prefs.username, prefs.password, maxResults)
            .enqueue(object : Callback<PersonResult> {
                override fun onFailure(call: Call<PersonResult>, t: Throwable) {
                    stopLoading()
                    addMessage(R.string.search_failed)
                    Timber.w(t)
                }

                override fun onResponse(
                    call: Call<PersonResult>,
                    response: Response<PersonResult>
                ) {
                    stopLoading()
                    Timber.d(response.toString())

                    if (responseHandler(response.code()) && generation == searchGeneration) {
                        // A missing body or person list gives an empty list here, so the count
                        // logged below is 0.
                        val persons = response.body()?.persons ?: listOf()
                        Timber.d("Found %d person results", persons.size)
                        setPersons(persons)
                    }

                }

            })
    }
}
