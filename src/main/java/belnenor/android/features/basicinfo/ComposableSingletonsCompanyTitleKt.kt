package belnenor.android.features.basicinfo

import androidx.compose.runtime.Composable
import belnenor.android.model.Active

/**
 * Each preview lambda is built once and shared; the two differ only in the boolean passed to
 * CompanyTitle.
 */
object ComposableSingletonsCompanyTitleKt {

    // Company title preview in its normal state
    internal val companyTitlePreview: @Composable () -> Unit = {
        CompanyTitle("Esimerkki Oy", Active(), {}, false, {})
    }

    // Company title preview as a favorite
    internal val favoriteCompanyTitlePreview: @Composable () -> Unit = {
        CompanyTitle("Esimerkki Oy", Active(), {}, true, {})
    }
}
