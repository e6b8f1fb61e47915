/*
 * Shows saved favorites as a lazily built scrolling list, with one row per entry. Each row shows a
 * name and a dimmed business ID. Tapping the row passes the business ID to navigate. Tapping the
 * trailing button passes both values to toggleFavorite. The composables keep no state of their
 * own, so the caller owns the list and must recompose with an updated list after a toggle.
 */
package belnenor.android.features.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import belnenor.android.R
import belnenor.android.ui.theme.AppTheme

@Composable
fun FavoriteListComposable(
    favorites: List<Favorite>,
    toggleFavorite: (name: String, businessId: String) -> Unit,
    navigate: (businessId: String) -> Unit
) {
    LazyColumn {
        // The header item is added only when there is at least one favorite, so an empty list
        // renders nothing at all.
        if (favorites.isNotEmpty())
            item(content = favoritesSubtitle)
        items(favorites) { favorite ->
            FavoriteItemComposable(
                name = favorite.name,
                businessId = favorite.businessId,
                toggleFavorite = toggleFavorite,
                navigate = navigate
            )
            // A divider follows every row, including the last one.
            Divider()
        }
    }
}

@Composable
fun FavoriteItemComposable(
    name: String,
    businessId: String,
    toggleFavorite: (name: String, businessId: String) -> Unit,
    navigate: (businessId: String) -> Unit
) {
    // The whole row is the click target for navigation, while the favorite button inside it
    // handles toggling separately.
    Surface(
        onClick =  { navigate(businessId) },
        modifier = Modifier.fillMaxWidth(),
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.list_horizontal_margin),
                vertical = dimensionResource(id = R.dimen.list_vertical_margin)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                )
                // The ID is drawn smaller and at 60% opacity so it reads as secondary to the name.
                Text(
                    text = businessId,
                    modifier = Modifier.alpha(alpha = 0.6F),
                    fontSize = 12.sp
                )
            }
            // The weighted spacer takes all leftover width, which pushes the button to the row's
            // end.
            Spacer(modifier = Modifier.weight(1F))
            // Rows here always come from the favorites list, so the button is always drawn in its
            // favorited state.
            FavoriteButton(
                favorite = true,
                onClick = { toggleFavorite(name, businessId) }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FavoriteListComposablePreview() {
    AppTheme {
    }
}
