/*
 * Declares a composable that takes a list of SignaturesByRole, and a preview that builds two
 * sample roles and passes them to it inside AppTheme. Data flows one way, from the preview's
 * hand-built list into the composable's single parameter, with no shared state or required call
 * order.
 */
package belnenor.android.features.persons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import belnenor.android.model.Person
import belnenor.android.model.Signatures
import belnenor.android.model.SignaturesByRole
import belnenor.android.ui.theme.AppTheme

/**
 * Each SignaturesByRole entry pairs a list of Signatures with a role title string, and each
 * Signatures pairs a list of Person with a text describing how those persons may sign; the
 * composable gets only this list.
 */
@Composable
fun AuthorizedSignaturesComposable(
    authorizedSignatures: List<SignaturesByRole>
) {
    Text(text = "TODO: AuthorizedSignaturesComposable")
}

@Preview
@Composable
private fun AuthorizedSignaturesComposablePreview() {
    // The first role has one Signatures with a single person, and the second has one Signatures
    // with four persons, so the preview covers both a lone signer and a group under one rule text.
    // Each Person gets a name, a date string and two null arguments.
    val authorizedSignatures = listOf(
        SignaturesByRole(
            listOf(
                Signatures(
                    listOf(
                        Person(
                            "Äyrämö Tero Testi",
                            "1.1.1970",
                            null,
                            null
                        )
                    ),
                    "Oikeutetut kirjoittavat toiminimen kukin yksin."
                )
            ),
            "Oikeutettu nimenkirjoittaja"
        ),
        SignaturesByRole(
            listOf(
                Signatures(
                    listOf(
                        Person(
                            "Äyrämö Tero Testi",
                            "1.1.1970",
                            null,
                            null
                        ),
                        Person(
                            "Ali-Testaaja Erja",
                            "8.8.1925",
                            null,
                            null
                        ),
                        Person(
                            "Anonyymi Irina",
                            "5.7.1949",
                            null,
                            null
                        ),
                        Person(
                            "Kyselijä Maija-Liisa",
                            "1.1.1900",
                            null,
                            null
                        )
                    ),
                    "Prokuristit kirjoittavat toiminimen kaksi yhdessä tai kukin erikseen yhdessä hallituksen tai johtokunnan jäsenen kanssa."
                )
            ),
            "Prokuristi"
        )
    )
    AppTheme {
        AuthorizedSignaturesComposable(authorizedSignatures = authorizedSignatures)
    }
}
