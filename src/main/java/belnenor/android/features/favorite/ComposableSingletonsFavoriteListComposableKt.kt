package belnenor.android.features.favorite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import belnenor.android.R
import belnenor.android.ui.composable.SubtitleComposable

// Header item of the favorite list
internal val favoritesSubtitle: @Composable LazyItemScope.() -> Unit = {
    SubtitleComposable(stringResource(R.string.favorites))
}

// Preview content with sample favorites and no-op callbacks
internal val favoriteListPreview: @Composable () -> Unit = {
    FavoriteListComposable(
        listOf(
            Favorite(name = "Example Company Ltd", businessId = "12345678"),
            Favorite(name = "Sample Bakery Ltd", businessId = "87654321")
        ), { _, _ -> }, {}
    )
}
