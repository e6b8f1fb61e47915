/*
 * Toggles the company's favorite status through the fragment's shared view model, and uses an
 * empty name when the company has none.
 */
package belnenor.android.features.basicinfo

import belnenor.android.model.Company

internal class FavoriteToggleAction(
    private val fragment: ReportBasicFragment,
    private val company: Company
) : () -> Unit {
    override fun invoke() {
        fragment.favoriteViewModel.toggleFavorite(company.name ?: "", company.businessId)
    }
}
