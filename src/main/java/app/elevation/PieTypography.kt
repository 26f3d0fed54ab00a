/*
 * Defines the app's text styles on one bundled font family and exposes them through
 * TypographyScheme's named slots, which MaterialPieTheme then maps onto Material's typography.
 * Every style pairs a font weight with a single SizeTokens level, takes both its text size and its
 * line height from that level, and turns on tabular figures. The public overrides are getters that
 * forward to private styles declared further down. As a result, the object holds one instance per
 * style, and the slot-to-style mapping lives only in those getters.
 */
package app.elevation

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.res2.FontRes

internal object PieTypography : TypographyScheme {

    /**
     * Three faces, one for each weight the styles below use: ExtraBold, Bold and Regular, which is
     * an alias for Normal. Compose matches a style's fontWeight against these entries, so a style
     * given any other weight has no face of its own here.
     */
    private val fontFamily = FontFamily(
        Font(
            FontRes.jetsansdigitalextrabold,
            FontWeight.ExtraBold
        ),
        Font(
            FontRes.jetsansdigitalbold,
            FontWeight.Bold
        ),
        Font(
            FontRes.jetsansdigitalregular,
            FontWeight.Regular
        )
    )

    /**
     * These must stay getters. They read the private styles at access time, after the object's
     * initializers have run, whereas a stored initializer here would run before the styles
     * declared below it exist.
     */
    override val primary: TextStyle
        get() = displayLarge
    override val primaryVariant: TextStyle
        get() = displayMedium
    override val secondary: TextStyle
        get() = displaySmall

    /**
     * Example: surface returns headlineSmall, a Regular style at size level 2, which
     * MaterialPieTheme uses as Material's body1.
     */
    override val secondaryVariant: TextStyle
        get() = headlineLarge
    override val background: TextStyle
        get() = headlineMedium
    override val surface: TextStyle
        get() = headlineSmall
    override val error: TextStyle
        get() = titleLarge
    override val onPrimary: TextStyle
        get() = titleMedium
    override val onSecondary: TextStyle
        get() = titleSmall
    override val onBackground: TextStyle
        get() = bodyLarge
    override val onSurface: TextStyle
        get() = bodyMedium
    override val onError: TextStyle
        get() = bodySmall
    override val tertiary: TextStyle
        get() = labelLarge
    override val onTertiary: TextStyle
        get() = labelMedium
    override val outline: TextStyle
        get() = labelSmall

    /**
     * disabled feeds Material's caption slot and resolves to the private caption style, Regular at
     * size level 0.
     */
    override val disabled: TextStyle
        get() = caption
    override val hover: TextStyle
        get() = overline
    override val pressed: TextStyle
        get() = button
    override val focus: TextStyle
        get() = subtitle

    /**
     * link resolves to code, which is built the same way as headlineMedium and headlineSmall but
     * is a separate object.
     */
    override val link: TextStyle
        get() = code

    /**
     * The tnum feature asks the font for tabular figures, which gives every digit the same width
     * so numbers line up in columns and do not shift as they change. Size and line height come
     * from one level so they always stay paired.
     */
    private val labelLarge = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    private val titleSmall = TextStyle(
        fontSize = SizeTokens.getSizeLevel3.textSize,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel3.lineHeight,
    )
    private val bodyMedium = TextStyle(
        fontSize = SizeTokens.getSizeLevel4.textSize,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel4.lineHeight,
    )
    private val subtitle = TextStyle(
        fontSize = SizeTokens.getSizeLevel5.textSize,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel5.lineHeight,
    )
    /**
     * displaySmall is the only style at size level 6, so it is the largest text here. Through
     * secondary it becomes Material's h1.
     */
    private val displaySmall = TextStyle(
        fontSize = SizeTokens.getSizeLevel6.textSize,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel6.lineHeight,
    )
    /**
     * Several styles below repeat the same level and weight, for example headlineMedium,
     * headlineSmall and code. They compare equal as TextStyle values but are separate instances,
     * so changing one leaves the others unchanged.
     */
    private val headlineMedium = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    /**
     * button backs pressed, which MaterialPieTheme maps to subtitle1: Regular at size level 3.
     */
    private val button = TextStyle(
        fontSize = SizeTokens.getSizeLevel3.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel3.lineHeight,
    )
    private val displayLarge = TextStyle(
        fontSize = SizeTokens.getSizeLevel1.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel1.lineHeight,
    )
    private val displayMedium = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    private val labelSmall = TextStyle(
        fontSize = SizeTokens.getSizeLevel3.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel3.lineHeight,
    )
    /**
     * overline and titleMedium are identical Regular level-1 styles. overline backs hover, which
     * becomes Material's body2.
     */
    private val overline = TextStyle(
        fontSize = SizeTokens.getSizeLevel1.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel1.lineHeight,
    )
    private val titleMedium = TextStyle(
        fontSize = SizeTokens.getSizeLevel1.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel1.lineHeight,
    )
    private val headlineSmall = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    private val code = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    private val bodySmall = TextStyle(
        fontSize = SizeTokens.getSizeLevel1.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel1.lineHeight,
    )
    private val titleLarge = TextStyle(
        fontSize = SizeTokens.getSizeLevel1.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel1.lineHeight,
    )
    private val headlineLarge = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    private val labelMedium = TextStyle(
        fontSize = SizeTokens.getSizeLevel2.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel2.lineHeight,
    )
    /**
     * Level 0 is the smallest size in use, and caption, hint, bodyLarge and legal all draw from
     * it.
     */
    private val caption = TextStyle(
        fontSize = SizeTokens.getSizeLevel0.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel0.lineHeight,
    )
    private val hint = TextStyle(
        fontSize = SizeTokens.getSizeLevel0.textSize,
        fontWeight = FontWeight.Regular,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel0.lineHeight,
    )
    /**
     * bodyLarge backs onBackground, so that slot gives Bold text at the smallest level.
     */
    private val bodyLarge = TextStyle(
        fontSize = SizeTokens.getSizeLevel0.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel0.lineHeight,
    )
    private val legal = TextStyle(
        fontSize = SizeTokens.getSizeLevel0.textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        fontFeatureSettings = "tnum",
        lineHeight = SizeTokens.getSizeLevel0.lineHeight,
    )
}
