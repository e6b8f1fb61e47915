/*
 * Renders a report heading as bold 20sp text on a background-colored surface, padded with the
 * activity horizontal margin and the spacing dimension. The compact flag changes only the bottom
 * padding. Two previews show both modes inside AppTheme.
 */
package belnenor.android.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import belnenor.android.R
import belnenor.android.ui.theme.AppTheme

@Composable
fun ReportTitle(title: String, compact: Boolean = false) {
    val horizontalMargin = dimensionResource(R.dimen.activity_horizontal_margin)
    val spacing = dimensionResource(R.dimen.spacing)

    val modifier = if (compact) {
        // Compact keeps the same start, end and top padding as the default branch but sets the
        // bottom to zero. For example, with a spacing of 8dp the default leaves 8dp below the
        // title and compact leaves none.
        Modifier.padding(start = horizontalMargin, top = spacing, end = horizontalMargin, bottom = 0.dp)
    } else {
        Modifier.padding(horizontal = horizontalMargin, vertical = spacing)
    }

    // The Text sets no color, so it takes onBackground from this Surface's contentColor.
    Surface(
        color = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DefaultTitlePreview() {
    AppTheme {
        ReportTitle(title = "THE TITLE")
    }
}

@Preview(showBackground = true)
@Composable
private fun CompactTitlePreview() {
    AppTheme {
        ReportTitle(title = "THE TITLE", compact = true)
    }
}
