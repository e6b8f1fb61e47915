/*
 * Drives a two-tab search screen: the UI pushes the query text and the tab index through
 * onSearchTextChange and onSelectedTabChange, and two derived flows react to them. Each derived
 * flow waits until the text has been unchanged for one second, combines it with the latest tab
 * index, and calls the matching repository's search with the stored username, password and a limit
 * of 25. Each flow sets its searching flag to true before that call and back to false after it.
 * Tab 0 drives the company search and tab 1 the person search. Both flows run in viewModelScope
 * and stay active for five seconds after their last subscriber leaves.
 */
package belnenor.android.features.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import belnenor.android.model.Company
import belnenor.android.model.Person
import belnenor.android.prefs
import belnenor.android.repository.CompanyRepository
import belnenor.android.repository.PersonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

class SearchViewModel @Inject constructor(
    private val companyRepository: CompanyRepository,
    private val personRepository: PersonRepository
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText

    private val _isSearchingPersons = MutableStateFlow(false)
    val isSearchingPersons = _isSearchingPersons

    private val _isSearchingCompanies = MutableStateFlow(false)
    val isSearchingCompanies = _isSearchingCompanies

    private val _selectedTab = MutableStateFlow(0)
    val selectedTab = _selectedTab

    private val _persons = MutableStateFlow(listOf<Person>())
    /**
     * Typing "a", "ab" and "abc" within one second yields a single search for "abc"; switching
     * tabs re-runs the combine at once with the last debounced text.
     */
    val persons: StateFlow<Any> = _searchText
        .debounce(1000L)
        .combine(_selectedTab) { text, index ->
            if (index == 1) {
                _isSearchingPersons.value = true
                personRepository.api.searchPerson(text, prefs.username, prefs.password, 25)
                //TODO show values
                _isSearchingPersons.value = false
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            _persons.value
        )

    private val _companies = MutableStateFlow(listOf<Company>())
    val companies: StateFlow<Any> = _searchText
        .debounce(1000L)
        .combine(_selectedTab) { text, index ->
            if (index == 0) {
                // A blank query empties the company list and returns before any network call.
                if (text.isBlank()) {
                    _companies.value = emptyList()
                    return@combine
                }

                _isSearchingCompanies.value = true
                companyRepository.api.searchCompany(text, prefs.username, prefs.password, 25)
                //TODO show values
                _isSearchingCompanies.value = false
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            _companies.value
        )

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    fun onSelectedTabChange(index: Int) {
        _selectedTab.value = index
    }
}
