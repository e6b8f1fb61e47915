/*
 * Groups three Compose colors for merger elements, each Color.Unspecified unless a caller sets it.
 */
package belnenor.android.ui.theme

import androidx.compose.ui.graphics.Color

data class CustomColorsPalette(
        // Merger colors
        val mergerBackground: Color = Color.Unspecified,
        val mergerText: Color = Color.Unspecified,
        val mergerBorder: Color = Color.Unspecified
)
