/*
 * Holds the app's fixed set of colors as named roles, each a Compose Color written as a 0xAARRGGBB
 * literal, so screens read one shared value instead of repeating hex codes. Every field is
 * read-only and is set once, when the object is first used. The final block points theme slots at
 * roles already declared, so those slots follow whatever the roles hold.
 */
package app.elevation

import androidx.compose.ui.graphics.Color

/**
 * Several roles repeat the same literal rather than referring to each other. Changing
 * backgroundSecondary leaves surfaceSecondary and borderPrimary, which hold the same value,
 * unchanged.
 */
object ColorPalette {
    val backgroundPrimary: Color = Color(0xFF1A1A19)
    val backgroundSecondary: Color = Color(0xFF3B3A39)
    val backgroundInverse: Color = Color(0xFFFFFFFF)
    val surfacePrimary: Color = Color(0xFF262626)
    val surfaceSecondary: Color = Color(0xFF3B3A39)
    val surfaceTertiary: Color = Color(0xFF575655)
    val surfaceElevated: Color = Color(0xFF262626)
    val surfaceInverse: Color = Color(0xFFFFFFFF)
    val surfaceHighlight: Color = Color(0xFF575655)
    val fillPrimary: Color = Color(0xFF575655)
    val fillSecondary: Color = Color(0xFF494847)
    val fillTertiary: Color = Color(0xFF797876)
    val fillInverse: Color = Color(0xFFEFEDEA)
    val fillInverseSecondary: Color = Color(0xFFDBD9D7)
    val fillBrand: Color = Color(0xFFF36805)
    /**
     * The top byte is alpha, so 0x33 is 51 of 255, about 20 percent opacity, and this white only
     * lightens what lies under it; pressedLight and focusLight use the same value.
     */
    val overlayLight: Color = Color(0x33FFFFFF)
    val overlayDark: Color = Color(0x14000000)
    val textBrand: Color = Color(0xFFF36805)
    val textPrimary: Color = Color(0xFFFFFFFF)
    val textDisabled: Color = Color(0xFF494847)
    val textInverse: Color = Color(0xFF262626)
    val textOnBrand: Color = Color(0xFFFFFFFF)
    val textSecondary: Color = Color(0xFF9E9C9A)
    val textError: Color = Color(0xFFE22C3E)
    /**
     * Alpha 0x8C is 140 of 255, roughly 55 percent black, so this dims whatever is drawn below it
     * without hiding it.
     */
    val scrim: Color = Color(0x8C000000)
    val statusError: Color = Color(0xFFE22C3E)
    val statusWarning: Color = Color(0xFFF6C243)
    val statusSuccess: Color = Color(0xFF22BF65)
    val statusInfo: Color = Color(0xFF7AADF6)
    val statusNeutral: Color = Color(0xFF1A1A19)
    val statusErrorContainer: Color = Color(0xFF491E24)
    val statusWarningContainer: Color = Color(0xFF474630)
    val statusSuccessContainer: Color = Color(0xFF273F33)
    val statusInfoContainer: Color = Color(0xFF083343)
    val statusInfoStrong: Color = Color(0xFF125FCA)
    val statusSuccessStrong: Color = Color(0xFF017A39)
    val statusNeutralContainer: Color = Color(0xFFEFEDEA)
    val statusErrorStrong: Color = Color(0xFFD50525)
    val statusWarningStrong: Color = Color(0xFFBF8B09)
    val tagOrange: Color = Color(0xFFFF8000)
    val tagOrangeContainer: Color = Color(0xFF41301F)
    val tagTeal: Color = Color(0xFFC1DADE)
    val tagTealContainer: Color = Color(0xFF254043)
    val tagPink: Color = Color(0xFFF2A6B0)
    val tagPinkContainer: Color = Color(0xFF622D35)
    val tagYellow: Color = Color(0xFFF6C243)
    val tagYellowContainer: Color = Color(0xFF745300)
    val tagPurple: Color = Color(0xFF5B3D5B)
    val tagPurpleContainer: Color = Color(0xFF452844)
    val tagRed: Color = Color(0xFFF75E28)
    val tagRedContainer: Color = Color(0xFF622B18)
    val iconPrimary: Color = Color(0xFFFFFFFF)
    val iconSecondary: Color = Color(0xFFD7D9DA)
    val iconBrand: Color = Color(0xFFFF8000)
    val chipContent: Color = Color(0xFFFFFFFF)
    val chipContainer: Color = Color(0xFF242E30)
    val chipSelectedContent: Color = Color(0xFFFFFFFF)
    val badgeContent: Color = Color(0xFFFFFFFF)
    val badgeContainer: Color = Color(0xFFB7BDBE)
    val tooltipContent: Color = Color(0xFFFFFFFF)
    val tooltipContainer: Color = Color(0xFF242E30)
    val highlightAccent: Color = Color(0xFFF68179)
    val snackbarContent: Color = Color(0xFFFFFFFF)
    val snackbarContainer: Color = Color(0xFF242E30)
    val toastContainer: Color = Color(0xFF242E30)
    val toastContent: Color = Color(0xFFFFFFFF)
    val link: Color = Color(0xFF7AADF6)
    val dialogContent: Color = Color(0xFFFFFFFF)
    val dialogContainer: Color = Color(0xFF242E30)
    val accentPurple: Color = Color(0xFFC58AF9)
    val accentPurpleStrong: Color = Color(0xFF800080)
    val accentPink: Color = Color(0xFFF68179)
    val accentGreen: Color = Color(0xFF22BF65)
    val accentGray: Color = Color(0xFF8C999B)
    val accentOrange: Color = Color(0xFFFF8000)
    /**
     * Ripple, hover, pressed and focus roles come in light and dark pairs of white or black at low
     * alpha. hoverLight repeats rippleLight and hoverDark repeats rippleDark.
     */
    val rippleLight: Color = Color(0x14FFFFFF)
    val rippleDark: Color = Color(0x0A000000)
    val hoverDark: Color = Color(0x0A000000)
    val hoverLight: Color = Color(0x14FFFFFF)
    val pressedLight: Color = Color(0x33FFFFFF)
    val pressedDark: Color = Color(0x1E000000)
    val focusDark: Color = Color(0x1E000000)
    val focusLight: Color = Color(0x33FFFFFF)
    /**
     * This uses the Int overload, where 0 sets alpha and every channel to zero, which gives fully
     * transparent black.
     */
    val transparent: Color = Color(0)
    val shadow: Color = Color(0xFF000000)
    val focusRing: Color = Color(0xFF7AADF6)
    val borderPrimary: Color = Color(0xFF3B3A39)
    val borderInverse: Color = Color(0xFFEFEDEA)
    val dividerPrimary: Color = Color(0xFF3B3A39)
    val dividerSecondary: Color = Color(0xFF494847)
    val outlineSubtle: Color = Color(0xFF262626)
    val outlineDefault: Color = Color(0xFF494847)
    val outlineStrong: Color = Color(0xFF575655)
    val outlineDisabled: Color = Color(0xFF3B3A39)

    /**
     * The slots MaterialPieTheme reads, each one taken from the role above that it is drawn with.
     */
    val primaryFixed: Color = fillBrand
    /**
     * These slots copy their role's value when the object initializes. Object properties
     * initialize from top to bottom, so a slot must stay below the role it reads; placed above it,
     * the slot would read that field before it is set.
     */
    val primaryLight: Color = backgroundPrimary
    val tertiaryDark: Color = surfacePrimary
    /**
     * Each slot takes whatever its role holds, so editing statusError also changes
     * surfaceContainerHighest.
     */
    val surfaceContainerHighest: Color = statusError
    val primaryDarkFixed: Color = textOnBrand
    val surfaceVariantLight: Color = textPrimary
}
