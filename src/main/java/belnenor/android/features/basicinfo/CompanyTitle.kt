/*
 * Renders the heading of a company's basic-info view, choosing a layout from the company's status.
 * CompanyTitle dispatches on the status type: an active or unrecognised status gets a plain row
 * with a favorite toggle, a discontinued one gets a red banner with the date, and merged or
 * split-up ones get bordered banners whose sentence embeds company names. Each name is pushed into
 * an annotated string under the tag "company", with the name as its annotation. The tap handler
 * reads the tag at the tapped offset and passes the matching business ID to openCompany. The
 * previews at the end render each variant under AppTheme.
 */
package belnenor.android.features.basicinfo

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import belnenor.android.R
import belnenor.android.features.favorite.FavoriteButton
import belnenor.android.model.Active
import belnenor.android.model.CompanyStatus
import belnenor.android.model.Discontinued
import belnenor.android.model.Merged
import belnenor.android.model.MergerCompany
import belnenor.android.model.SplitUp
import belnenor.android.ui.composable.RequestNotificationPermission
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.theme.Colors
import belnenor.android.ui.theme.LocalCustomColorsPalette
import belnenor.android.utils.appendColored
import belnenor.android.utils.isNotReleaseBuild
import belnenor.android.utils.toFinnishString
import java.time.LocalDate
import timber.log.Timber

@Composable
fun CompanyTitle(
    title: String,
    status: CompanyStatus?,
    openCompany: (String) -> Unit = {},
    isFavorite: Boolean,
    toggleFavorite: () -> Unit,
) {
    // A null status and any CompanyStatus subtype not listed here fall to the active layout, so
    // those companies also get the favorite button.
    when (status) {
        is Active -> ActiveTitle(title, isFavorite, toggleFavorite)
        is Discontinued -> DiscontinuedTitle(title, status)
        is Merged -> MergedTitle(title, status, openCompany)
        is SplitUp -> SplitUpTitle(title, status, openCompany)
        else -> ActiveTitle(title, isFavorite, toggleFavorite)
    }
}

/**
 * Shows the title and, only in non-release builds, a favorite button that can trigger a
 * notification-permission request after the first tap.
 */
@Composable
fun ActiveTitle(title: String, isFavorite: Boolean, toggleFavorite: () -> Unit) {
    val spacingHorizontal = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacingVertical = dimensionResource(id = R.dimen.spacing)

    // Seeded from isFavorite on first composition only; remember has no key, so later isFavorite
    // values from the caller do not reset this local copy, which alone drives the button's look.
    var favorite by remember { mutableStateOf(isFavorite) }
    // Stays false until the first tap, so no permission prompt appears merely from opening the
    // screen; once true it stays true for this composition.
    var isClicked by remember { mutableStateOf(false) }

    Surface(
        color = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingVertical, horizontal = spacingHorizontal),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)

            if (isNotReleaseBuild()) {
                FavoriteButton(favorite = favorite) {
                    isClicked = true
                    favorite = !favorite
                    // Local state flips before the callback so the icon changes at once rather
                    // than waiting for the caller's state to come back.
                    toggleFavorite()
                }

                // Notification permission is requested at runtime only from API 33 (TIRAMISU) up;
                // on older versions nothing is composed here.
                if (isClicked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    RequestNotificationPermission()
                }
            }
        }
    }
}

/**
 * Red banner with the title and a smaller line giving when the company was discontinued.
 */
@Composable
private fun DiscontinuedTitle(title: String, discontinued: Discontinued) {
    val spacingHorizontal = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacingVertical = dimensionResource(id = R.dimen.spacing)

    Surface(
        color = Colors.red,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingVertical, horizontal = spacingHorizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // R.string.discontinued is a format string whose argument is the date as formatted by
            // toFinnishString.
            Text(
                text = stringResource(
                    R.string.discontinued,
                    discontinued.date.toFinnishString(),
                ),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Bordered banner stating the split-up date followed by the resulting companies, each name
 * tappable to open that company.
 */
@Composable
private fun SplitUpTitle(title: String, splitUp: SplitUp, openCompany: (String) -> Unit) {
    val spacingHorizontal = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacingVertical = dimensionResource(id = R.dimen.spacing)

    val mergerTextColor = LocalCustomColorsPalette.current.mergerText

    val text = buildAnnotatedString {
        appendColored(stringResource(R.string.splitUp, splitUp.date.toFinnishString()), mergerTextColor)

        // Company names are listed as "A, B ja C." with each name clickable
        for ((index, company) in splitUp.splitCompanies.withIndex()) {
            val companyName = company.name
            if (index == 0) {
                append(" ")
            }

            // " ja " goes only before the last name, and only when there are at least two names; a
            // single company gives " A.".
            if (splitUp.splitCompanies.size > 1 && index == splitUp.splitCompanies.size - 1) {
                appendColored(" ja ", mergerTextColor)
            }

            // The annotation holds the name, not the business ID; the tap handler maps the name
            // back to the company.
            pushStringAnnotation(tag = "company", annotation = companyName)
            withStyle(
                style = SpanStyle(
                    color = mergerTextColor,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(companyName)
            }
            pop()

            // A comma follows only names before the second-to-last, because the last pair is
            // joined by " ja ". For A, B, C: index 0 gives " A, ", index 1 gives "B", index 2
            // gives " ja C.", so the result is " A, B ja C.". An empty set leaves only the prefix,
            // with no period.
            if (splitUp.splitCompanies.size > 1 && index < (splitUp.splitCompanies.size - 2)) {
                appendColored(", ", mergerTextColor)
            }
            if (index == splitUp.splitCompanies.size - 1) {
                appendColored(".", mergerTextColor)
            }
        }
    }

    Surface(
        color = LocalCustomColorsPalette.current.mergerBackground,
        contentColor = LocalCustomColorsPalette.current.mergerText,
        border = BorderStroke(1.dp, LocalCustomColorsPalette.current.mergerBorder),
    ) {
        Column(
            modifier = Modifier.padding(vertical = spacingVertical, horizontal = spacingHorizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )


            // onClick receives a character offset. Querying with start and end both at that offset
            // finds the annotation covering that character, so taps on plain text match nothing
            // and do nothing.
            ClickableText(
                text = text,
                style = TextStyle(fontSize = 12.sp),
                onClick = { offset ->
                    text.getStringAnnotations(tag = "company", start = offset, end = offset).firstOrNull()
                        ?.let { annotation ->
                            Timber.d("Clicked on ${annotation.item}")
                            // The name always comes from this same set, so first finds a match. If
                            // two companies share a name, both names open the first one's business
                            // ID.
                            val company = splitUp.splitCompanies.first { it.name == annotation.item }
                            openCompany(company.businessId)
                        }
                },
            )
        }
    }
}

/**
 * Bordered banner stating the merge date and the single company merged into, with that name
 * tappable.
 */
@Composable
private fun MergedTitle(title: String, merged: Merged, openCompany: (String) -> Unit) {
    val spacingHorizontal = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacingVertical = dimensionResource(id = R.dimen.spacing)

    val mergerTextColor = LocalCustomColorsPalette.current.mergerText

    // Same layout as the split-up text: the prefix, a space, the bold annotated name, and then a
    // period.
    val text = buildAnnotatedString {
        appendColored(stringResource(R.string.merged, merged.date.toFinnishString()), mergerTextColor)

        append(" ")

        val companyName = merged.mergedCompany.name
        pushStringAnnotation(tag = "company", annotation = companyName)
        withStyle(
            style = SpanStyle(
                color = mergerTextColor,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            append(companyName)
        }
        pop()

        appendColored(".", mergerTextColor)
    }

    Surface(
        color = LocalCustomColorsPalette.current.mergerBackground,
        contentColor = LocalCustomColorsPalette.current.mergerText,
        border = BorderStroke(1.dp, LocalCustomColorsPalette.current.mergerBorder),
    ) {
        Column(
            modifier = Modifier.padding(vertical = spacingVertical, horizontal = spacingHorizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            ClickableText(
                text = text,
                style = TextStyle(fontSize = 12.sp),
                onClick = { offset ->
                    text.getStringAnnotations(tag = "company", start = offset, end = offset).firstOrNull()
                        ?.let { annotation ->
                            Timber.d("Clicked on ${annotation.item}")
                            // There is only one company here, so the annotation's item is used
                            // only for logging, and any hit on the tag opens mergedCompany's
                            // business ID.
                            openCompany(merged.mergedCompany.businessId)
                        }
                },
            )
        }
    }
}

@Preview
@Composable
private fun DefaultTitlePreview() {
    AppTheme {
        // Active() is passed positionally as status; openCompany keeps its no-op default.
        CompanyTitle(title = "Mallifirma Ab", Active(), isFavorite = false, toggleFavorite = {})
    }
}

@Preview
@Composable
private fun FavoriteTitlePreview() {
    AppTheme {
        CompanyTitle(title = "Mallifirma Ab", Active(), isFavorite = true, toggleFavorite = {})
    }
}

@Preview
@Composable
private fun DiscontinuedTitlePreview() {
    val discontinued = Discontinued(LocalDate.of(2023, 4, 1))

    AppTheme {
        CompanyTitle(title = "Mallifirma Ab", discontinued, openCompany = {}, isFavorite = false, toggleFavorite = {})
    }
}

@Preview
@Composable
private fun SplitUpTitlePreview() {
    val talomaakaritOy = MergerCompany("Talomaakarit Oy", "1234567-8")
    val talopesuritOy = MergerCompany("Talopesurit Oy", "14141414-8")

    // setOf keeps insertion order, so the names render as "Talomaakarit Oy ja Talopesurit Oy.".
    val splitUp = SplitUp(
        LocalDate.of(2021, 4, 1),
        setOf(talomaakaritOy, talopesuritOy),
    )
    AppTheme {
        CompanyTitle(title = "Mallifirma Ab", splitUp, openCompany = {}, isFavorite = false, toggleFavorite = {})
    }
}

@Preview
@Composable
private fun MergedTitlePreview() {
    val talomaakaritOy = MergerCompany("Talomaakarit Oy", "1234567-8")

    val merger = Merged(
        LocalDate.of(2021, 4, 1),
        talomaakaritOy,
    )
    AppTheme {
        CompanyTitle(title = "Mallifirma Ab", merger, openCompany = {}, isFavorite = false, toggleFavorite = {})
    }
}
