/*
 * Renders the basic data tab straight from ReportViewModel's LiveData and recomposes whenever
 * company, financial info, map data or loading state changes. The rows come from the caller's
 * getBasicList, which receives a callback that scrolls the column to its end. Expansion lives in
 * the caller's isBasicExpanded and changes only through onBasicExpandChanged. A local flag, set by
 * the map, turns the column's own scrolling on or off.
 */
package belnenor.android.features.basicinfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import belnenor.android.R
import belnenor.android.features.favorite.FavoriteViewModel
import belnenor.android.model.BasicItem
import belnenor.android.model.Company
import belnenor.android.model.FinancialInfoResult
import belnenor.android.ui.composable.ComposableMap
import belnenor.android.ui.composable.ListItem
import belnenor.android.ui.composable.ProgressIndicator
import belnenor.android.ui.viewmodel.CustomViewModel
import belnenor.android.ui.viewmodel.ReportViewModel
import kotlinx.coroutines.launch

/** Rows shown while the basic section is collapsed. */
private const val COLLAPSED_ROWS = 5

/**
 * The basic data tab in one scrolling column: the company title, the basic and financial rows
 * (collapsible), a progress indicator while the basic data loads, and last the map of the address.
 */
@Composable
fun BasicInfoContent(
    report: ReportViewModel,
    favoriteViewModel: FavoriteViewModel,
    isBasicExpanded: MutableState<Boolean>,
    onFetchAll: (String) -> Unit,
    onToggleFavorite: (Company) -> () -> Unit,
    onBasicExpandChanged: (Boolean) -> Unit,
    getBasicList: (Company?, FinancialInfoResult?, () -> Unit) -> List<BasicItem>,
) {
    // observeAsState starts from each LiveData's current value, which is null before the first
    // post, so everything below copes with null.
    val company by report.companyData.observeAsState()
    val financialInfo by report.financialInfoData.observeAsState()
    val mapData by report.mapData.observeAsState()
    // Read so that a change of the loading counters recomposes the progress indicator
    report.loadingData.observeAsState().value
    // Remembered across recompositions; only the map callback changes it.
    var columnScrollingEnabled by remember { mutableStateOf(true) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState, enabled = columnScrollingEnabled)) {
        // No title shows until a company is posted; a null name shows as an empty title.
        company?.let {
            CompanyTitle(
                title = it.name ?: "",
                status = it.companyStatus,
                openCompany = onFetchAll,
                isFavorite = favoriteViewModel.isFavorite(it.businessId),
                toggleFavorite = onToggleFavorite(it),
            )
        }
        // ReportViewModel also runs the financial info request on LOADING_BASIC, so this indicator
        // reflects that call as well.
        if (report.isLoading(CustomViewModel.LOADING_BASIC)) {
            Box(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.spacing)), contentAlignment = Alignment.Center) {
                ProgressIndicator()
            }
        }
        // The address row scrolls to the map, the last item of the column
        val items = getBasicList(company, financialInfo) { scope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
        // expanded is captured here, so a click always asks for the opposite of what was drawn.
        val expanded = isBasicExpanded.value
        (if (expanded) items else items.take(COLLAPSED_ROWS)).forEach { ListItem(it) }
        // The toggle appears only when rows exceed COLLAPSED_ROWS. With 8 rows, 5 show collapsed
        // and show_more reveals the other 3; with exactly 5 there is no button.
        if (items.size > COLLAPSED_ROWS) {
            TextButton(onClick = { onBasicExpandChanged(!expanded) }) {
                Text(stringResource(if (expanded) R.string.show_less else R.string.show_more))
            }
        }
        // While geocoding runs, ReportViewModel posts a placeholder with loaded false, which draws
        // nothing here. A null mapData, as for a company without an address, draws nothing either.
        mapData?.let { data ->
            if (data.loaded) {
                // A fixed height is needed because inside verticalScroll the column offers
                // unbounded height.
                Box(modifier = Modifier.fillMaxWidth().height(250.dp)) {
                    ComposableMap(data) { enabled -> columnScrollingEnabled = enabled }
                }
            }
        }
    }
}
