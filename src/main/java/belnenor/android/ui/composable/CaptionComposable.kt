/*
 * Shows a caption string as small full-width text on the theme's surface colours, with a preview
 * that renders it inside AppTheme.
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
import androidx.compose.ui.unit.sp

import belnenor.android.R
import belnenor.android.ui.theme.AppTheme

@Composable
fun CaptionComposable(caption: String) {
    // Setting onSurface as the content colour lets the Text inherit it without naming a colour
    // itself.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        // Padding comes from the activity margin dimension resources, while the 12 sp size is
        // fixed and ignores the typography scale.
        Text(
            text = caption,
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin),
                vertical = dimensionResource(id = R.dimen.activity_vertical_margin),
            ),
            fontSize = 12.sp
        )
    }

}

@Preview
@Composable
private fun CaptionComposablePreview() {
    // The preview needs AppTheme around the caption because the MaterialTheme colours read above
    // come from the enclosing theme.
    AppTheme {
        CaptionComposable(caption = "\"Successful navigation\"")
    }
}
