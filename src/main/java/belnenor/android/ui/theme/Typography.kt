/*
 * Defines shared Compose text styles as companion constants, plus the Gilroy font family that only
 * the title style uses. All three styles share a letter spacing of 0.15sp and differ in size,
 * weight and line height.
 */
package belnenor.android.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import belnenor.android.R

class Typography {

    companion object {

        val title = TextStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.15.sp,
            fontFamily = GilroyFont,
        )

        /**
         * text and highlight set no fontFamily, so they use the default font; only title uses
         * GilroyFont.
         */
        val text = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            letterSpacing = 0.15.sp,
        )

        val highlight = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.15.sp,
        )
    }
}

/**
 * Maps three bundled font resources to the Normal, SemiBold and Bold weights; Compose picks among
 * them by a style's fontWeight, so title gets the semibold file.
 */
val GilroyFont = FontFamily(
        Font(R.font.radomir_tinkov_gilroy_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.radomir_tinkov_gilroy_semibold, FontWeight.SemiBold, FontStyle.Normal),
        Font(R.font.radomir_tinkov_gilroy_bold, FontWeight.Bold, FontStyle.Normal),
)
