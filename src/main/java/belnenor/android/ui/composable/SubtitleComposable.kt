/*
 * Draws a full-width heading strip, showing the given text in upper case on the theme's background
 * colours and inset by the activity margin dimensions, plus a themed preview of it.
 */
package belnenor.android.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import belnenor.android.R
import belnenor.android.ui.theme.AppTheme

@Composable
fun SubtitleComposable(text: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) {
        // No colour is set on Text, so it takes onBackground from the surrounding Surface's
        // contentColor.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin),
                    vertical = dimensionResource(id = R.dimen.activity_vertical_margin)
                )
        )
    }
}

@Preview
@Composable
private fun SubtitleComposablePreview() {
    AppTheme {
        // The preview passes a literal string, so uppercase() renders it as
        // SEARCHPERSONFRAGMENT.TITLE.
        SubtitleComposable(text = "SearchPersonFragment.title")
    }
}
