/*
 * Renders one list row from a BasicItem and picks extra behaviour by checking the item's runtime
 * subtype. ListItem builds a full-width padded modifier. If the item is a ClickableItem, the
 * modifier also gets a click handler and the content text is tinted. If the item is a ChangeItem,
 * an icon and a signed change value are added beside the content. The title sits above the content
 * in a Column inside a flat Surface. The private previews draw one StaticItem, two ClickableItems
 * and three ChangeItems under AppTheme.
 */
package belnenor.android.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belnenor.android.R
import belnenor.android.model.BasicItem
import belnenor.android.model.ChangeItem
import belnenor.android.model.ClickableItem
import belnenor.android.model.StaticItem
import belnenor.android.ui.theme.Colors
import belnenor.android.ui.theme.AppTheme

/**
 * A list item used for displaying information.
 */
@Composable
fun ListItem(item: BasicItem) {
    /* Amend correct clickable modifier and text color */
    var modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.list_horizontal_margin),
                vertical = dimensionResource(R.dimen.list_vertical_margin),
            )
    // Unspecified makes Text fall back to its style or the Surface's content color, so only
    // clickable items get a tint.
    var contentColor = Color.Unspecified

    // The `is` check smart-casts item so onClick is reachable. clickable is chained after padding,
    // so the touch area is the padded inner region, not the outer margin.
    if (item is ClickableItem) {
        modifier = modifier.clickable { item.onClick() }
        contentColor = Colors.primary
    }

    // Both elevations are zero, so the surface gets no tonal tint and no shadow.
    Surface(
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        // The amended modifier goes on the whole Column, so a tap on the title also fires onClick.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title always uses the fixed grey bold style, whatever the item subtype.
            Text(
                text = item.title,
                color = Colors.grey,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )

            /* Information in [Row] */
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unweighted siblings are measured first and this weighted text takes the width
                // left over. On a 300dp row, the change group's fillMaxWidth(0.35f) takes 105dp
                // and the content gets 195dp; without a ChangeItem the content fills all 300dp.
                Text(
                    text = item.content,
                    modifier = Modifier.weight(0.65f),
                    color = contentColor,
                    fontSize = 16.sp,
                )

                /* Financial info unique parts */
                if (item is ChangeItem) {
                    // The icon, color and sign all follow the single positive flag.
                    val iconId =
                        if (item.positive) {
                            R.drawable.ic_belnenor_change_positive
                        } else {
                            R.drawable.ic_belnenor_change_negative
                        }
                    val changeColor =
                        if (item.positive) {
                            Colors.green
                        } else {
                            Colors.red
                        }
                    // Only positive changes get an explicit sign; value is shown as given. For
                    // value 10 with percentage true, positive gives "+10 %" and negative gives "10
                    // %".
                    val sign = if (item.positive) "+" else ""
                    // The suffix has a leading space, so it is appended straight after the number.
                    val percentage = if (item.percentage) " %" else ""

                    // Width is 35% of the outer Row, which leaves the matching share to the
                    // weighted content text.
                    Row(
                        modifier = Modifier.fillMaxWidth(0.35f),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        /* Show the raise or decline */
                        Image(
                            painter = painterResource(iconId),
                            contentDescription = null,
                            modifier = Modifier.width(18.dp).height(18.dp),
                        )
                        /* And the change value */
                        Text(text = sign + item.value + percentage, color = changeColor)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicFieldPreview() {
    // A StaticItem gets no click handler, so its content keeps the default color.
    AppTheme { ListItem(StaticItem(title = "Name", content = "Submitted Company Name")) }
}

@Preview(showBackground = true)
@Composable
private fun AddressFieldPreview() {
    // The empty lambda is the trailing onClick, so the row is clickable but does nothing.
    AppTheme {
        ListItem(
            ClickableItem(
                title = "Address",
                content = "Submitted Company Address",
            ) {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EmptyFieldPreview() {
    // "---" is ordinary content, still shown in the clickable color.
    AppTheme { ListItem(ClickableItem(title = "Empty Field", content = "---") {}) }
}

@Preview(showBackground = true)
@Composable
private fun FinancialFieldPositivePreview() {
    // Expected text is "+10 %" in green with the positive icon.
    AppTheme {
        ListItem(
            ChangeItem(
                title = "Submitted Company Name",
                content = "10.0",
                value = 10,
                positive = true,
                percentage = true,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FinancialFieldNegativePreview() {
    // Expected text is "10 %" in red with the negative icon.
    AppTheme {
        ListItem(
            ChangeItem(
                title = "Submitted Company Name",
                content = "10.0",
                value = 10,
                positive = false,
                percentage = true,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FinancialFieldAbsolutePreview() {
    // With percentage false there is no suffix, so the text reads "+100".
    AppTheme {
        ListItem(
            ChangeItem(
                title = "Submitted Company Name",
                content = "100.000",
                value = 100,
                positive = true,
                percentage = false,
            ),
        )
    }
}
