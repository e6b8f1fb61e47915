/*
 * Renders one list row for a person in charge, along with a plain padded text surface and two
 * previews. The row shows the name and an optional comma-joined positions line on the left, and
 * the date of birth and a chevron on the right, pushed apart by a weighted spacer. Whether the
 * person has any company connections decides two things together: whether the row reacts to taps
 * and whether the chevron is visible. The previews give the row one person with a connection and
 * one with empty lists, so both states can be seen.
 */
package belnenor.android.features.persons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import belnenor.android.R
import belnenor.android.model.CompanyConnection
import belnenor.android.model.Person
import belnenor.android.model.Position
import belnenor.android.ui.theme.AppTheme

/**
 * The activity horizontal margin pads all four sides of the surface, not only left and right.
 */
@Composable
fun AbstractComposable(text: String) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.activity_horizontal_margin))
    ) {
        Text(text = text)
    }
}

@Composable
fun PersonsInChargeItem(person: Person, onClick: () -> Unit = {}) {
    // Read once, so the clickable check and the chevron alpha below use the same value; null and
    // an empty list both count as having no connections.
    val companyConnections = person.companyConnections
    // Only persons with company connections can be opened
    Surface(modifier = Modifier.then(
        if (!companyConnections.isNullOrEmpty()) {
            // onClick takes no arguments, so the caller must capture which person the row belongs
            // to.
            Modifier.clickable { onClick.invoke() }
        } else {
            Modifier
        }
    ),
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.list_horizontal_margin),
                vertical = dimensionResource(id = R.dimen.list_vertical_margin)
            ),
            verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = person.name,
                        fontSize = 16.sp
                    )

                    val positions = person.positions
                    // Null or empty positions remove the whole second line, leaving a single-line
                    // row; for example, ["Toimitusjohtaja", "Puheenjohtaja"] shows as
                    // "Toimitusjohtaja, Puheenjohtaja".
                    if (!positions.isNullOrEmpty()) {
                        Text(
                            text = person.positions?.joinToString(separator = ", ") ?: "",
                            modifier = Modifier
                                .alpha(0.6f),
                            fontSize = 11.sp
                        )
                    }
                }

            }

            // Takes all leftover width of the outer Row, so the date and chevron sit at the right
            // edge however long the name is.
            Spacer(modifier = Modifier.weight(1f))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null date of birth becomes empty text instead of removing the Text, so the
                // chevron keeps its place.
                Text(
                    text = person.dateOfBirth ?: "",
                    fontSize = 11.sp
                )

                // The Image below is sized to 18 dp before its start padding is applied, so the
                // padding sits inside that box and the drawn icon is smaller than 18 dp.
                val chevron = painterResource(id = R.drawable.ic_chevron_forward)

                // The chevron stays in the layout but is hidden when there is nothing to open
                Image(
                    painter = chevron,
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp)
                        .padding(start = dimensionResource(id = R.dimen.half_spacing)),
                    alpha = if (!companyConnections.isNullOrEmpty()) {
                        // Because the hidden chevron still takes its 18 dp, dates line up across
                        // clickable and non-clickable rows.
                        1.0f
                    } else 0.0f
                )
            }
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun CompanyConnectionPreview() {
    // This person has one company connection, so the row is clickable and the chevron is shown.
    val previewPerson = Person(
        name = "Example Person Sample",
        dateOfBirth = "1.1.1970",
        positions = listOf("Toimitusjohtaja", "Puheenjohtaja"),
        companyConnections = listOf(
            CompanyConnection(
                businessId = "12345678",
                companyName = "Example Company Oy",
                paymentDefaults = null,
                positions = listOf(Position(startDate = null, endDate = null, position = "Toimitusjohtaja")),
            )
        )
    )
    AppTheme {
        PersonsInChargeItem(person = previewPerson, onClick = {})
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun SimplePreview() {
    // Empty lists hide the positions line and the chevron, and leave the row without tap handling.
    val previewPerson = Person(
        name = "Example Person Sample",
        dateOfBirth = "1.1.1970",
        positions = emptyList(),
        companyConnections = emptyList(),
    )

    AppTheme {
        PersonsInChargeItem(person = previewPerson, onClick = {})
    }
}
