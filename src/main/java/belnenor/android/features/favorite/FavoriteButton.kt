/*
 * Draws a star toggle button showing whether something is a favorite and passes taps to the
 * caller; two previews render each state inside the app theme.
 */
package belnenor.android.features.favorite

import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import belnenor.android.R
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.theme.Colors

@Composable
fun FavoriteButton(favorite: Boolean, onClick: (Boolean) -> Unit) {
    // The button keeps no state of its own: checked comes from the caller and onClick receives the
    // opposite of the current value, so the icon changes only after the caller passes the new
    // favorite value.
    IconToggleButton(checked = favorite, onCheckedChange = onClick) {
        if (favorite) {
            Icon(
                painter = painterResource(id = R.drawable.ic_star_solid),
                contentDescription = "Favorite",
                tint = Colors.yellow
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_star),
                contentDescription = "Add as favorite",
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ActiveFavorite() {
    AppTheme {
        FavoriteButton(true) {}
    }
}

@Preview(showBackground = true)
@Composable
fun InactiveFavorite() {
    AppTheme {
        FavoriteButton(false) {}
    }
}
