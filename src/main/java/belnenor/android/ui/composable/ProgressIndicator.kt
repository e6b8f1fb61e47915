/*
 * Draws an indeterminate circular spinner, 32 dp across, in the theme's primary color.
 */
package belnenor.android.ui.composable

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import belnenor.android.ui.theme.Colors

@Composable
fun ProgressIndicator() {
    // progressSemantics with no arguments marks the spinner as indeterminate progress for
    // accessibility services.
    CircularProgressIndicator(
        modifier = Modifier
            .progressSemantics()
            .size(32.dp),
        color = Colors.primary
    )
}

@ComponentPreviews
@Composable
private fun ProgressIndicatorPreview() {
    ProgressIndicator()
}
