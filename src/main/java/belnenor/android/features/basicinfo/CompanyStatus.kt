/*
 * Renders a company's status as a colored banner, or nothing at all. CompanyStatus picks a private
 * composable by the status subtype. Discontinued shows plain text on red. Merged and SplitUp build
 * an AnnotatedString in which each company name is bold and carries a "company" string annotation.
 * ClickableText maps the tapped character offset back to that annotation and passes the matching
 * businessId to openCompany. The previews cover each branch.
 */
package belnenor.android.features.basicinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import belnenor.android.R
import belnenor.android.model.Active
import belnenor.android.model.CompanyStatus
import belnenor.android.model.Discontinued
import belnenor.android.model.Merged
import belnenor.android.model.MergerCompany
import belnenor.android.model.SplitUp
import belnenor.android.ui.theme.Colors
import belnenor.android.utils.appendColored
import belnenor.android.utils.toFinnishString

import java.time.LocalDate

import timber.log.Timber

/**
 * openCompany defaults to a no-op, so callers without navigation, such as the previews, can leave
 * it out.
 */
@Composable
fun CompanyStatus(
    companyStatus: CompanyStatus,
    openCompany: (String) -> Unit = { },
) {
    // Active and any other subtype fall to else, so no banner is drawn for them.
    when (companyStatus) {
        is Discontinued -> DiscontinuedStatus(companyStatus)
        is Merged -> MergedStatus(companyStatus, openCompany)
        is SplitUp -> SplitUpStatus(companyStatus, openCompany)
        else -> Unit
    }
}

@Composable
private fun DiscontinuedStatus(
    discontinued: Discontinued,
) {
    val horizontalMargin = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacing = dimensionResource(id = R.dimen.spacing)

    Column(
        modifier = Modifier
            .background(Colors.red)
            .padding(horizontal = horizontalMargin, vertical = spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date, formatted by toFinnishString, fills the format argument of the discontinued
        // string resource.
        Text(text = stringResource(id = R.string.discontinued, discontinued.date.toFinnishString()))
    }
}

@Composable
private fun SplitUpStatus(
    splitUp: SplitUp,
    openCompany: (String) -> Unit,
) {
    val horizontalMargin = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacing = dimensionResource(id = R.dimen.spacing)
    val color = Colors.orange

    val annotatedString = buildAnnotatedString {
        appendColored(stringResource(id = R.string.splitUp, splitUp.date.toFinnishString()), color)
        // Company names joined as "A, B ja C." with each name clickable
        splitUp.splitCompanies.forEachIndexed { index, item ->
            val name = item.name
            if (index == 0) {
                append(" ")
            }
            // Only the last name of a list of two or more gets " ja " before it, so a single
            // company reads " A." with no connector.
            if (splitUp.splitCompanies.size > 1 && index == splitUp.splitCompanies.size - 1) {
                appendColored(" ja ", color)
            }
            // The annotation stores the name, not the businessId, so the click handler must look
            // the company up by name again.
            pushStringAnnotation(tag = "company", annotation = name)
            withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                append(name)
            }
            pop()
            // Commas go only after names before the second-to-last one. For two companies, index 0
            // gets none (0 < 0 is false), giving " A ja B."
            if (splitUp.splitCompanies.size > 1 && index < splitUp.splitCompanies.size - 2) {
                appendColored(", ", color)
            }
            // The period closes the sentence after whichever name comes last.
            if (index == splitUp.splitCompanies.size - 1) {
                appendColored(".", color)
            }
        }
    }

    Column(
        modifier = Modifier
            .background(Colors.lightPink)
            .border(1.dp, Colors.orange)
            .padding(horizontal = horizontalMargin, vertical = spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing start = end = offset returns only annotations whose range covers the tapped
        // character. Taps on the plain status text find none and do nothing.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "company", start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        Timber.d("Clicked on ${annotation.item}")
                        // The name always comes from this same list, so a match exists. If two
                        // companies share a name, the first one in iteration order supplies the
                        // businessId.
                        splitUp.splitCompanies.first { it.name == annotation.item }
                            .businessId
                            .let { businessId ->
                                openCompany(businessId)
                            }
                    }
            },
        )
    }
}

@Composable
private fun MergedStatus(
    merged: Merged,
    openCompany: (String) -> Unit,
) {
    val horizontalMargin = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val spacing = dimensionResource(id = R.dimen.spacing)
    val color = Colors.orange

    val annotatedString = buildAnnotatedString {
        appendColored(stringResource(id = R.string.merged, merged.date.toFinnishString()), color)
        append(" ")
        // There is only one annotated span here, and its value is only logged. The click handler
        // reads the businessId straight from merged.
        pushStringAnnotation(tag = "company", annotation = merged.mergedCompany.name)
        withStyle(style = SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
            append(merged.mergedCompany.name)
        }
        pop()
        // The period is appended after pop(), so it is neither bold nor part of the clickable
        // span.
        appendColored(".", color)
    }

    Column(
        modifier = Modifier
            .background(Colors.lightPink)
            .border(1.dp, Colors.orange)
            .padding(horizontal = horizontalMargin, vertical = spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "company", start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        Timber.d("Clicked on ${annotation.item}")
                        // Any tap that lands on the name opens the merged company.
                        openCompany(merged.mergedCompany.businessId)
                    }
            },
        )
    }
}

@Preview
@Composable
private fun ActiveStatusPreview() {
    // This renders empty, because Active takes the else branch.
    CompanyStatus(Active())
}

@Preview
@Composable
private fun DiscontinuedStatusPreview() {
    CompanyStatus(Discontinued(LocalDate.of(2023, 4, 1)))
}

@Preview
@Composable
private fun MergedStatusPreview() {
    CompanyStatus(
        Merged(
            LocalDate.of(2021, 4, 1),
            MergerCompany(name = "Talomaakarit Oy", businessId = "1234567-8")
        )
    )
}

@Preview
@Composable
private fun SplitUpStatusPreview() {
    // With two companies in the set, the banner reads " Talomaakarit Oy ja Talopesurit Oy." in the
    // set's iteration order, and each name is clickable.
    CompanyStatus(
        SplitUp(
            LocalDate.of(2021, 4, 1),
            setOf(
                MergerCompany(name = "Talomaakarit Oy", businessId = "1234567-8"),
                MergerCompany(name = "Talopesurit Oy", businessId = "14141414-8")
            )
        )
    )
}
