/*
 * Defines the app's palette as top-level Compose Color constants, then builds the light and dark
 * Material theme slots from them. Most slots alias an earlier palette entry or an earlier slot
 * rather than taking a new literal. Top-level properties initialize in file order, so each alias
 * must stay below the value it reads. Several dark slots read light slots, so editing a light
 * alias can change the dark theme too.
 */
package belnenor.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each literal is a 32-bit ARGB value with alpha in the top byte. The 0x and 0X prefixes give the
 * same value.
 */
val DeepOcean = Color(0xff004755)
val DarkOcean = Color(0xFF036D82)
val Ocean = Color(0xFF008EAA)
val SummerSky = Color(0xFF8EC7D4)
val OceanFoam = Color(0xFFDDEEF2)
val IceBlue = Color(0xFFECF7F9)

val Bark = Color(0XFF5F4732)
val MuleFawn = Color(0XFF8D6443)
val Sand = Color(0XFFBE8F65)
val Desert = Color(0XFFDCC8AF)
val RodeoDust = Color(0xFFF5EBE6)
val Beach = Color(0xFFFAF7F3)

val OrangeGold = Color(0xFFF39200)
val DarkOrange = Color(0XFFD28004)

val Pine = Color(0xFF31663C)
val Black = Color(0xFF000000)
val NightRider = Color(0XFF333333)
val Emperor = Color(0xFF555555)
val Gray = Color(0xFF848484)
val Silver = Color(0xFFC0C0C0)
/**
 * Meat and Lingon hold the same literal, so they render identically.
 */
val Meat = Color(0xFFCC756B)
val Lingon = Color(0XFFCC756B)
val Violet = Color(0XFF875681)
val Gallery = Color(0XFFEAEAEA)

val LightSmoke = Color(0xFFF7F7F7)
val Dark = Color(0xFF1C1C1E)

val Teal = Color(0xFF03DAC5)

val DefaultBackgroundLight = Color(0xFFFAFAFA)

/**
 * Rating2 and Rating3 share one literal, and Rating4 has the same value as DarkOrange.
 */
val Rating1 = Color(0XFF057438)
val Rating2 = Color(0XFF01A74F)
val Rating3 = Color(0XFF01A74F)
val Rating4 = Color(0XFFD28004)
val Rating5 = Color(0XFFDE4953)
val Rating6 = Color(0XFF2F80ED)

/**
 * The merger text and border colors use one literal for both themes; only the background differs
 * between light and dark.
 */
val md_theme_light_mergerBackground = Color(0XFFFFF3F8)
val md_theme_dark_mergerBackground = Color(0XFF2A152A)

val md_theme_dark_mergerText = Color(0XFFE68D00)
val md_theme_light_mergerText = Color(0XFFE68D00)

val md_theme_dark_mergerBorder = Color(0XFFD237EF)
val md_theme_light_mergerBorder = Color(0XFFD237EF)

/**
 * Through the alias chains, onPrimary, primaryContainer, onPrimaryContainer, onSecondary and
 * surface resolve to LightSmoke, and secondary resolves to DarkOcean. SecondaryContainer,
 * onSecondaryContainer, onBackground and onSurface resolve to Black, and all four tertiary slots
 * resolve to Teal.
 */
val md_theme_light_primary = DarkOcean
val md_theme_light_onPrimary =  LightSmoke
val md_theme_light_primaryContainer =  md_theme_light_onPrimary
val md_theme_light_onPrimaryContainer =  md_theme_light_primaryContainer
val md_theme_light_secondary = md_theme_light_primary
val md_theme_light_onSecondary = md_theme_light_onPrimaryContainer
val md_theme_light_secondaryContainer = Black
val md_theme_light_onSecondaryContainer = md_theme_light_secondaryContainer
val md_theme_light_tertiary = Teal
val md_theme_light_onTertiary = md_theme_light_tertiary
val md_theme_light_tertiaryContainer = md_theme_light_onTertiary
val md_theme_light_onTertiaryContainer = md_theme_light_tertiaryContainer
val md_theme_light_error =  Color(0xFFBA1A1A)
val md_theme_light_errorContainer =  Color(0xFFFFDAD6)
val md_theme_light_onError =  Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer =  Color(0xFF410002)
val md_theme_light_background = DefaultBackgroundLight
val md_theme_light_onBackground = md_theme_light_onSecondaryContainer
val md_theme_light_surface = md_theme_light_onSecondary
val md_theme_light_onSurface = md_theme_light_onBackground
val md_theme_light_surfaceVariant =  Color(0xFFDBE4E7)
val md_theme_light_onSurfaceVariant =  Color(0xFF40484B)
val md_theme_light_outline =  Color(0xFF70787C)
val md_theme_light_inverseOnSurface =  Color(0xFFD6F6FF)
val md_theme_light_inverseSurface =  Color(0xFF00363F)
val md_theme_light_inversePrimary =  Color(0xFF58D6F7)
val md_theme_light_shadow =  Color(0xFF000000)
val md_theme_light_surfaceTint =  Color(0xFF00687C)
val md_theme_light_outlineVariant =  Color(0xFFBFC8CB)
val md_theme_light_scrim =  Color(0xFF000000)

/**
 * Through the light slots, onPrimary, both primary and secondary containers with their "on"
 * colors, onSecondary, background and inversePrimary resolve to Black. Secondary, onBackground and
 * onSurface resolve to LightSmoke, and all four tertiary slots resolve to Teal.
 */
val md_theme_dark_primary = Ocean
val md_theme_dark_onPrimary =  md_theme_light_onSurface
val md_theme_dark_primaryContainer =  md_theme_dark_onPrimary
val md_theme_dark_onPrimaryContainer =  md_theme_dark_primaryContainer
val md_theme_dark_secondary = md_theme_light_surface
val md_theme_dark_onSecondary = md_theme_dark_onPrimaryContainer
val md_theme_dark_secondaryContainer = md_theme_dark_onSecondary
val md_theme_dark_onSecondaryContainer = md_theme_dark_secondaryContainer
val md_theme_dark_tertiary =  md_theme_light_onTertiaryContainer
val md_theme_dark_onTertiary = md_theme_dark_tertiary
val md_theme_dark_tertiaryContainer =  md_theme_dark_onTertiary
val md_theme_dark_onTertiaryContainer =  md_theme_dark_tertiaryContainer
val md_theme_dark_error =  Color(0xFFFFB4AB)
val md_theme_dark_errorContainer =  Color(0xFF93000A)
val md_theme_dark_onError =  Color(0xFF690005)
val md_theme_dark_onErrorContainer =  Color(0xFFFFDAD6)
/**
 * Background resolves through onSecondaryContainer back to the light onSurface, so it follows any
 * change to that light slot.
 */
val md_theme_dark_background = md_theme_dark_onSecondaryContainer
val md_theme_dark_onBackground = md_theme_dark_secondary
val md_theme_dark_surface = Dark
val md_theme_dark_onSurface = md_theme_dark_onBackground
val md_theme_dark_surfaceVariant =  Color(0xFF40484B)
val md_theme_dark_onSurfaceVariant =  Color(0xFFBFC8CB)
val md_theme_dark_outline =  Color(0xFF899296)
val md_theme_dark_inverseOnSurface =  Color(0xFF001F25)
val md_theme_dark_inverseSurface =  Color(0xFFA6EEFF)
val md_theme_dark_inversePrimary =  md_theme_dark_background
val md_theme_dark_shadow =  Color(0xFF000000)
val md_theme_dark_surfaceTint =  Color(0xFF58D6F7)
val md_theme_dark_outlineVariant =  Color(0xFF40484B)
val md_theme_dark_scrim =  Color(0xFF000000)
