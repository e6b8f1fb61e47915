@file:JvmName("TypographyKt")

package belnenor.android.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import belnenor.android.R

/**
 * Each file is registered for one weight, and Compose resolves other requested weights to the
 * closest registered one.
 */
val GilroyFont = FontFamily(
        Font(R.font.radomir_tinkov_gilroy_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.radomir_tinkov_gilroy_semibold, FontWeight.SemiBold, FontStyle.Normal),
        Font(R.font.radomir_tinkov_gilroy_bold, FontWeight.Bold, FontStyle.Normal),
)
