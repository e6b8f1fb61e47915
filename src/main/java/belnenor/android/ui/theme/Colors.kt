/*
 * Groups a second set of named colors in a companion object, so callers read them as Colors.Brand
 * and similar without creating an instance. Brand and DarkBrand hold the same literals as
 * DarkOcean and Ocean in the top-level palette.
 */
package belnenor.android.ui.theme

import androidx.compose.ui.graphics.Color

class Colors {
    companion object {
        val Purple = Color(0xff3700b3)
        val Brand = Color(0xff036d82)

        /**
         * This getter reads Brand on every access, so primary always follows Brand.
         */
        val primary get() = Brand
        val DarkBrand = Color(0xff008eaa)
        /**
         * Inside Colors, an unqualified Teal resolves to this member rather than the top-level
         * one, though both hold the same literal.
         */
        val Teal = Color(0xff03dac5)

        val Black = Color(0xff000000)
        val Dark = Color(0xff1c1c1e)
        val DarkGrey = Color(0xff2c2c2e)
        val grey = Color(0xff908f94)
        val LightGrey = Color(0xffc7c7cc)
        val Light = Color(0xfff2f2f7)
        val white = Color(0xffffffff)
        val red = Color(0xffde4953)
        val RiskOrange = Color(0xffeb9446)
        val yellow = Color(0xfff3ca3e)
        val LightGreen =  Color(0xffa5c972)
        val green = Color(0xff00a04b)
        val Pink = Color(0xffd2376e)
        val lightPink = Color(0xfffdf7f9)
        val orange = Color(0xfff39200)
    }
}
