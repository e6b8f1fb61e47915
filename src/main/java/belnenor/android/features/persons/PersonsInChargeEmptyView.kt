/*
 * Renders the persons_in_charge_not_available string resource as Markdown in a full-width, padded
 * column on a Surface. Two previews show it inside AppTheme in light and dark mode.
 */
package belnenor.android.features.persons

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import belnenor.android.R
import belnenor.android.ui.theme.AppTheme

import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
fun PersonsInChargeEmptyComposable() {
    // Horizontal padding comes from the activity margin dimension and vertical padding from the
    // general spacing dimension.
    val paddingHorizontal = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val paddingVertical = dimensionResource(id = R.dimen.spacing)
    // The Surface supplies the themed background behind the text.
    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The string resource is parsed as Markdown, so any Markdown syntax in it is rendered
            // rather than shown literally.
            MarkdownText(
                markdown = stringResource(id = R.string.persons_in_charge_not_available),
                style =  TextStyle(color = MaterialTheme.colorScheme.onSurface),
            )
        }
    }
}
@Composable
@Preview(
    name = "Light mode",
    showBackground = true,
)
/**
 * The second preview repeats the first with night UI mode, so both colour schemes can be checked
 * side by side.
 */
@Preview(
    name = "Dark mode",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
private fun EmptyComposablePreview() {
    // AppTheme wraps the preview so that MaterialTheme colours resolve to the app's scheme.
    AppTheme {
        PersonsInChargeEmptyComposable()
    }
}
