/*
 * Shows a company's persons in charge and its authorized signatures as a Compose list inside a
 * fragment, reading all data from view models shared with the hosting activity. The report's
 * LiveData streams are observed as Compose state on each composition; a centered spinner shows
 * until loading is finished, then a LazyColumn lays out the company title, the persons-in-charge
 * rows and one block per signature role. Tapping a persons-in-charge row starts PersonActivity
 * with that Person. onResume and onStop bracket the report's view timer for this screen.
 */
package belnenor.android.features.persons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import belnenor.android.R
import belnenor.android.features.basicinfo.CompanyTitle
import belnenor.android.features.favorite.FavoriteViewModel
import belnenor.android.model.Person
import belnenor.android.ui.activity.PersonActivity
import belnenor.android.ui.composable.CaptionComposable
import belnenor.android.ui.composable.ProgressIndicator
import belnenor.android.ui.composable.SubtitleComposable
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.viewmodel.ReportViewModel
import belnenor.android.utils.OnItemClick
import timber.log.Timber

/**
 * Implements OnItemClick so that code holding this fragment as a click handler can open a person
 * through onPerson.
 */
class ReportPersonFragment : Fragment(), OnItemClick {
    /**
     * activityViewModels scopes both view models to the activity, so data loaded by other
     * fragments appears here, and fetchAll called here changes what they observe too.
     */
    private val report: ReportViewModel by activityViewModels()
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()

    /**
     * Builds the UI as a ComposeView on requireContext(), with no XML layout, so it must run while
     * the fragment is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Held as Compose state so that changing it recomposes the LazyColumn with user
            // scrolling switched on or off; it starts as true.
            var columnScrollingEnabled by remember { mutableStateOf(true) }
            AppTheme {
                // observeAsState yields null until the LiveData has emitted, so each of these
                // values may be null on the first composition.
                val company = report.companyData.observeAsState().value
                val personsInCharge = report.personsInChargeData.observeAsState().value
                val authorizedSignaturesAbstract =
                    report.authorizedSignaturesAbstractData.observeAsState().value
                val authorizedSignatures = report.authorizedSignaturesData.observeAsState().value
                val isLoadingData = report.loadingData.observeAsState().value
                // loadingData is summed as a collection of counts: for example [0, 1, 0] sums to 1
                // and the spinner shows, while [0, 0, 0] shows the list. A null value means
                // nothing was emitted yet and also counts as loading.
                if (isLoadingData == null || isLoadingData.sum() > 0) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ProgressIndicator()
                    }
                } else {
                    // Remembered so that the scroll position survives recomposition of the list.
                    val listState = rememberLazyListState()
                    val scope = rememberCoroutineScope()
                    LazyColumn(
                        state = listState,
                        userScrollEnabled = columnScrollingEnabled
                    ) {
                        // Set the page title
                        item {
                            // The title item is always added, but it stays empty until company
                            // data has arrived.
                            if (company != null) {
                                CompanyTitle(
                                    company.name ?: "",
                                    company.companyStatus,
                                    openCompany = { id ->
                                        run {
                                            // Reloads the shared report for the id that
                                            // CompanyTitle passes back; the observed LiveData then
                                            // recomposes this screen with the new company.
                                            report.fetchAll(id)
                                        }
                                    },
                                    isFavorite = favoriteViewModel.isFavorite(company.businessId),
                                    toggleFavorite = {
                                        favoriteViewModel.toggleFavorite(
                                            company.name ?: "",
                                            company.businessId
                                        )
                                    })
                            }
                        }

                        // Check if any data was received
                        if (personsInCharge.isNullOrEmpty() && authorizedSignatures.isNullOrEmpty()) {
                            // No data received
                            item {
                                // The no-data message is chosen only when both persons in charge
                                // and signatures are null or empty; an available signatures
                                // abstract is not shown in this branch.
                                Column(
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = stringResource(R.string.no_data_available),
                                        style = MaterialTheme.typography.titleMedium,
                                        color = MaterialTheme.colorScheme.primary
                                    )
                                }
                            }
                        } else {
                            // At least some data was received
                            if (!personsInCharge.isNullOrEmpty()) {
                                // Persons In Charge data was received
                                item {
                                    // Uses the fragment's getString rather than stringResource, so
                                    // the text resolves through the fragment's resources.
                                    SubtitleComposable(getString(R.string.persons_in_charge))
                                }
                                // The row click duplicates onPerson: it passes the person to
                                // PersonActivity under the "person" key.
                                items(personsInCharge) { person ->
                                    PersonsInChargeItem(
                                        person = person,
                                        onClick = {
                                            Timber.d("Selected %s", person.name)
                                            Timber.d(
                                                "Connections: %s",
                                                person.companyConnections.toString()
                                            )
                                            val personIntent = Intent(
                                                context,
                                                PersonActivity::class.java
                                            )
                                            personIntent.putExtra("person", person)
                                            startActivity(personIntent)
                                        }
                                    )
                                    // Emitted inside each row's item, so every person, including
                                    // the last one, is followed by a divider.
                                    Divider()
                                }
                            } else {
                                // Persons In Charge data was not received
                                item {
                                    // This branch means persons in charge are missing while
                                    // signatures exist, so it shows a short section message in
                                    // place of the rows.
                                    Column(
                                        modifier = Modifier
                                            .padding(16.dp)
                                            .fillMaxWidth(),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = stringResource(R.string.persons_in_charge_no_data),
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant
                                        )
                                    }
                                }
                            }
                            // The caption item is added whether or not the abstract exists, and it
                            // renders nothing when the abstract is null.
                            item {
                                if (authorizedSignaturesAbstract != null) {
                                    CaptionComposable(authorizedSignaturesAbstract)
                                }
                            }
                            // A null signatures list adds no role blocks; an empty list also adds
                            // none, because the loop does not run.
                            if (authorizedSignatures != null) {
                                // For each role, four groups of items follow in order: a 30 dp
                                // spacer, the role subtitle, the person rows, and a closing
                                // caption.
                                for (signatureRole in authorizedSignatures) {
                                    item {
                                        Spacer(modifier = Modifier.padding(top = 30.dp))
                                    }
                                    item {
                                        SubtitleComposable(
                                            signatureRole.role
                                        )
                                    }
                                    // Only the first entry of signatures is shown for a role;
                                    // first() throws NoSuchElementException when that list is
                                    // empty, so each role needs at least one entry.
                                    val persons = signatureRole.signatures.first().persons
                                    items(persons) {
                                        // Called without an onClick argument, unlike the
                                        // persons-in-charge rows above, which each pass a click
                                        // handler.
                                        PersonsInChargeItem(it)
                                        Divider()
                                    }
                                    item {
                                        CaptionComposable(
                                            signatureRole.signatures.first().description
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from PersonActivity, and passes
        // "personsincharge" as the view name.
        report.viewFragment("personsincharge")
    }

    override fun onStop() {
        super.onStop()
        // Paired with viewFragment in onResume, so each visible stretch of this screen starts and
        // stops the report's view timer once.
        report.stopViewTimer()
    }

    /**
     * Logs the selection and opens PersonActivity for the given person, the same steps the
     * persons-in-charge row click takes.
     */
    override fun onPerson(person: Person) {
        Timber.d("Selected %s", person.name)
        Timber.d(
            "Connections: %s",
            person.companyConnections.toString()
        )
        val personIntent = Intent(
            context,
            PersonActivity::class.java
        )
        // The Person travels as an intent extra under the "person" key, so putExtra needs Person
        // to be Parcelable or Serializable, and PersonActivity must read that same key.
        personIntent.putExtra("person", person)
        startActivity(personIntent)
    }
}
