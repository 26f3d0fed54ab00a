package app.elevation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The colours of [JetTheme]: the palette roles that [lightTheme] and [darkTheme] give, in that
 * order, then whether the set is a light one. Each role is kept in its own state, so [updateFrom]
 * recomposes only the readers of the roles that changed. The names the screens read are below the
 * roles, each one standing for the role it is drawn with.
 */
@Stable
class AppColors(
    backgroundPrimary: Color,
    backgroundSecondary: Color,
    backgroundInverse: Color,
    surfacePrimary: Color,
    surfaceSecondary: Color,
    surfaceTertiary: Color,
    surfaceElevated: Color,
    surfaceInverse: Color,
    surfaceHighlight: Color,
    fillPrimary: Color,
    fillSecondary: Color,
    fillTertiary: Color,
    fillInverse: Color,
    fillInverseSecondary: Color,
    fillBrand: Color,
    overlayLight: Color,
    overlayDark: Color,
    textBrand: Color,
    textPrimary: Color,
    textDisabled: Color,
    textInverse: Color,
    textOnBrand: Color,
    textSecondary: Color,
    textError: Color,
    scrim: Color,
    statusError: Color,
    statusWarning: Color,
    statusSuccess: Color,
    statusInfo: Color,
    statusNeutral: Color,
    statusErrorContainer: Color,
    statusWarningContainer: Color,
    statusSuccessContainer: Color,
    statusInfoContainer: Color,
    statusInfoStrong: Color,
    statusSuccessStrong: Color,
    statusNeutralContainer: Color,
    statusErrorStrong: Color,
    statusWarningStrong: Color,
    tagOrange: Color,
    tagOrangeContainer: Color,
    tagTeal: Color,
    tagTealContainer: Color,
    tagPink: Color,
    tagPinkContainer: Color,
    tagYellow: Color,
    tagYellowContainer: Color,
    tagPurple: Color,
    tagPurpleContainer: Color,
    tagRed: Color,
    tagRedContainer: Color,
    iconPrimary: Color,
    iconSecondary: Color,
    iconBrand: Color,
    chipContent: Color,
    chipContainer: Color,
    chipSelectedContent: Color,
    badgeContent: Color,
    badgeContainer: Color,
    tooltipContent: Color,
    tooltipContainer: Color,
    highlightAccent: Color,
    snackbarContent: Color,
    snackbarContainer: Color,
    toastContainer: Color,
    toastContent: Color,
    link: Color,
    dialogContent: Color,
    dialogContainer: Color,
    accentPurple: Color,
    accentPurpleStrong: Color,
    accentPink: Color,
    accentGreen: Color,
    accentGray: Color,
    accentOrange: Color,
    rippleLight: Color,
    rippleDark: Color,
    hoverDark: Color,
    hoverLight: Color,
    pressedLight: Color,
    pressedDark: Color,
    focusDark: Color,
    focusLight: Color,
    transparent: Color,
    shadow: Color,
    focusRing: Color,
    borderPrimary: Color,
    borderInverse: Color,
    dividerPrimary: Color,
    dividerSecondary: Color,
    outlineSubtle: Color,
    outlineDefault: Color,
    outlineStrong: Color,
    outlineDisabled: Color,
    isLight: Boolean
) {
    var backgroundPrimary by mutableStateOf(backgroundPrimary, structuralEqualityPolicy())
        private set
    var backgroundSecondary by mutableStateOf(backgroundSecondary, structuralEqualityPolicy())
        private set
    var backgroundInverse by mutableStateOf(backgroundInverse, structuralEqualityPolicy())
        private set
    var surfacePrimary by mutableStateOf(surfacePrimary, structuralEqualityPolicy())
        private set
    var surfaceSecondary by mutableStateOf(surfaceSecondary, structuralEqualityPolicy())
        private set
    var surfaceTertiary by mutableStateOf(surfaceTertiary, structuralEqualityPolicy())
        private set
    var surfaceElevated by mutableStateOf(surfaceElevated, structuralEqualityPolicy())
        private set
    var surfaceInverse by mutableStateOf(surfaceInverse, structuralEqualityPolicy())
        private set
    var surfaceHighlight by mutableStateOf(surfaceHighlight, structuralEqualityPolicy())
        private set
    var fillPrimary by mutableStateOf(fillPrimary, structuralEqualityPolicy())
        private set
    var fillSecondary by mutableStateOf(fillSecondary, structuralEqualityPolicy())
        private set
    var fillTertiary by mutableStateOf(fillTertiary, structuralEqualityPolicy())
        private set
    var fillInverse by mutableStateOf(fillInverse, structuralEqualityPolicy())
        private set
    var fillInverseSecondary by mutableStateOf(fillInverseSecondary, structuralEqualityPolicy())
        private set
    var fillBrand by mutableStateOf(fillBrand, structuralEqualityPolicy())
        private set
    var overlayLight by mutableStateOf(overlayLight, structuralEqualityPolicy())
        private set
    var overlayDark by mutableStateOf(overlayDark, structuralEqualityPolicy())
        private set
    var textBrand by mutableStateOf(textBrand, structuralEqualityPolicy())
        private set
    var textPrimary by mutableStateOf(textPrimary, structuralEqualityPolicy())
        private set
    var textDisabled by mutableStateOf(textDisabled, structuralEqualityPolicy())
        private set
    var textInverse by mutableStateOf(textInverse, structuralEqualityPolicy())
        private set
    var textOnBrand by mutableStateOf(textOnBrand, structuralEqualityPolicy())
        private set
    var textSecondary by mutableStateOf(textSecondary, structuralEqualityPolicy())
        private set
    var textError by mutableStateOf(textError, structuralEqualityPolicy())
        private set
    var scrim by mutableStateOf(scrim, structuralEqualityPolicy())
        private set
    var statusError by mutableStateOf(statusError, structuralEqualityPolicy())
        private set
    var statusWarning by mutableStateOf(statusWarning, structuralEqualityPolicy())
        private set
    var statusSuccess by mutableStateOf(statusSuccess, structuralEqualityPolicy())
        private set
    var statusInfo by mutableStateOf(statusInfo, structuralEqualityPolicy())
        private set
    var statusNeutral by mutableStateOf(statusNeutral, structuralEqualityPolicy())
        private set
    var statusErrorContainer by mutableStateOf(statusErrorContainer, structuralEqualityPolicy())
        private set
    var statusWarningContainer by mutableStateOf(statusWarningContainer, structuralEqualityPolicy())
        private set
    var statusSuccessContainer by mutableStateOf(statusSuccessContainer, structuralEqualityPolicy())
        private set
    var statusInfoContainer by mutableStateOf(statusInfoContainer, structuralEqualityPolicy())
        private set
    var statusInfoStrong by mutableStateOf(statusInfoStrong, structuralEqualityPolicy())
        private set
    var statusSuccessStrong by mutableStateOf(statusSuccessStrong, structuralEqualityPolicy())
        private set
    var statusNeutralContainer by mutableStateOf(statusNeutralContainer, structuralEqualityPolicy())
        private set
    var statusErrorStrong by mutableStateOf(statusErrorStrong, structuralEqualityPolicy())
        private set
    var statusWarningStrong by mutableStateOf(statusWarningStrong, structuralEqualityPolicy())
        private set
    var tagOrange by mutableStateOf(tagOrange, structuralEqualityPolicy())
        private set
    var tagOrangeContainer by mutableStateOf(tagOrangeContainer, structuralEqualityPolicy())
        private set
    var tagTeal by mutableStateOf(tagTeal, structuralEqualityPolicy())
        private set
    var tagTealContainer by mutableStateOf(tagTealContainer, structuralEqualityPolicy())
        private set
    var tagPink by mutableStateOf(tagPink, structuralEqualityPolicy())
        private set
    var tagPinkContainer by mutableStateOf(tagPinkContainer, structuralEqualityPolicy())
        private set
    var tagYellow by mutableStateOf(tagYellow, structuralEqualityPolicy())
        private set
    var tagYellowContainer by mutableStateOf(tagYellowContainer, structuralEqualityPolicy())
        private set
    var tagPurple by mutableStateOf(tagPurple, structuralEqualityPolicy())
        private set
    var tagPurpleContainer by mutableStateOf(tagPurpleContainer, structuralEqualityPolicy())
        private set
    var tagRed by mutableStateOf(tagRed, structuralEqualityPolicy())
        private set
    var tagRedContainer by mutableStateOf(tagRedContainer, structuralEqualityPolicy())
        private set
    var iconPrimary by mutableStateOf(iconPrimary, structuralEqualityPolicy())
        private set
    var iconSecondary by mutableStateOf(iconSecondary, structuralEqualityPolicy())
        private set
    var iconBrand by mutableStateOf(iconBrand, structuralEqualityPolicy())
        private set
    var chipContent by mutableStateOf(chipContent, structuralEqualityPolicy())
        private set
    var chipContainer by mutableStateOf(chipContainer, structuralEqualityPolicy())
        private set
    var chipSelectedContent by mutableStateOf(chipSelectedContent, structuralEqualityPolicy())
        private set
    var badgeContent by mutableStateOf(badgeContent, structuralEqualityPolicy())
        private set
    var badgeContainer by mutableStateOf(badgeContainer, structuralEqualityPolicy())
        private set
    var tooltipContent by mutableStateOf(tooltipContent, structuralEqualityPolicy())
        private set
    var tooltipContainer by mutableStateOf(tooltipContainer, structuralEqualityPolicy())
        private set
    var highlightAccent by mutableStateOf(highlightAccent, structuralEqualityPolicy())
        private set
    var snackbarContent by mutableStateOf(snackbarContent, structuralEqualityPolicy())
        private set
    var snackbarContainer by mutableStateOf(snackbarContainer, structuralEqualityPolicy())
        private set
    var toastContainer by mutableStateOf(toastContainer, structuralEqualityPolicy())
        private set
    var toastContent by mutableStateOf(toastContent, structuralEqualityPolicy())
        private set
    var link by mutableStateOf(link, structuralEqualityPolicy())
        private set
    var dialogContent by mutableStateOf(dialogContent, structuralEqualityPolicy())
        private set
    var dialogContainer by mutableStateOf(dialogContainer, structuralEqualityPolicy())
        private set
    var accentPurple by mutableStateOf(accentPurple, structuralEqualityPolicy())
        private set
    var accentPurpleStrong by mutableStateOf(accentPurpleStrong, structuralEqualityPolicy())
        private set
    var accentPink by mutableStateOf(accentPink, structuralEqualityPolicy())
        private set
    var accentGreen by mutableStateOf(accentGreen, structuralEqualityPolicy())
        private set
    var accentGray by mutableStateOf(accentGray, structuralEqualityPolicy())
        private set
    var accentOrange by mutableStateOf(accentOrange, structuralEqualityPolicy())
        private set
    var rippleLight by mutableStateOf(rippleLight, structuralEqualityPolicy())
        private set
    var rippleDark by mutableStateOf(rippleDark, structuralEqualityPolicy())
        private set
    var hoverDark by mutableStateOf(hoverDark, structuralEqualityPolicy())
        private set
    var hoverLight by mutableStateOf(hoverLight, structuralEqualityPolicy())
        private set
    var pressedLight by mutableStateOf(pressedLight, structuralEqualityPolicy())
        private set
    var pressedDark by mutableStateOf(pressedDark, structuralEqualityPolicy())
        private set
    var focusDark by mutableStateOf(focusDark, structuralEqualityPolicy())
        private set
    var focusLight by mutableStateOf(focusLight, structuralEqualityPolicy())
        private set
    var transparent by mutableStateOf(transparent, structuralEqualityPolicy())
        private set
    var shadow by mutableStateOf(shadow, structuralEqualityPolicy())
        private set
    var focusRing by mutableStateOf(focusRing, structuralEqualityPolicy())
        private set
    var borderPrimary by mutableStateOf(borderPrimary, structuralEqualityPolicy())
        private set
    var borderInverse by mutableStateOf(borderInverse, structuralEqualityPolicy())
        private set
    var dividerPrimary by mutableStateOf(dividerPrimary, structuralEqualityPolicy())
        private set
    var dividerSecondary by mutableStateOf(dividerSecondary, structuralEqualityPolicy())
        private set
    var outlineSubtle by mutableStateOf(outlineSubtle, structuralEqualityPolicy())
        private set
    var outlineDefault by mutableStateOf(outlineDefault, structuralEqualityPolicy())
        private set
    var outlineStrong by mutableStateOf(outlineStrong, structuralEqualityPolicy())
        private set
    var outlineDisabled by mutableStateOf(outlineDisabled, structuralEqualityPolicy())
        private set
    var isLight by mutableStateOf(isLight, structuralEqualityPolicy())
        private set
    val isDark: Boolean get() = !isLight

    fun copy(): AppColors = AppColors(
        backgroundPrimary, backgroundSecondary, backgroundInverse, surfacePrimary,
        surfaceSecondary, surfaceTertiary, surfaceElevated, surfaceInverse, surfaceHighlight,
        fillPrimary, fillSecondary, fillTertiary, fillInverse, fillInverseSecondary, fillBrand,
        overlayLight, overlayDark, textBrand, textPrimary, textDisabled, textInverse, textOnBrand,
        textSecondary, textError, scrim, statusError, statusWarning, statusSuccess, statusInfo,
        statusNeutral, statusErrorContainer, statusWarningContainer, statusSuccessContainer,
        statusInfoContainer, statusInfoStrong, statusSuccessStrong, statusNeutralContainer,
        statusErrorStrong, statusWarningStrong, tagOrange, tagOrangeContainer, tagTeal,
        tagTealContainer, tagPink, tagPinkContainer, tagYellow, tagYellowContainer, tagPurple,
        tagPurpleContainer, tagRed, tagRedContainer, iconPrimary, iconSecondary, iconBrand,
        chipContent, chipContainer, chipSelectedContent, badgeContent, badgeContainer,
        tooltipContent, tooltipContainer, highlightAccent, snackbarContent, snackbarContainer,
        toastContainer, toastContent, link, dialogContent, dialogContainer, accentPurple,
        accentPurpleStrong, accentPink, accentGreen, accentGray, accentOrange, rippleLight,
        rippleDark, hoverDark, hoverLight, pressedLight, pressedDark, focusDark, focusLight,
        transparent, shadow, focusRing, borderPrimary, borderInverse, dividerPrimary,
        dividerSecondary, outlineSubtle, outlineDefault, outlineStrong, outlineDisabled, isLight
    )

    /** Sets every role to the value [other] holds. */
    fun updateFrom(other: AppColors) {
        backgroundPrimary = other.backgroundPrimary
        backgroundSecondary = other.backgroundSecondary
        backgroundInverse = other.backgroundInverse
        surfacePrimary = other.surfacePrimary
        surfaceSecondary = other.surfaceSecondary
        surfaceTertiary = other.surfaceTertiary
        surfaceElevated = other.surfaceElevated
        surfaceInverse = other.surfaceInverse
        surfaceHighlight = other.surfaceHighlight
        fillPrimary = other.fillPrimary
        fillSecondary = other.fillSecondary
        fillTertiary = other.fillTertiary
        fillInverse = other.fillInverse
        fillInverseSecondary = other.fillInverseSecondary
        fillBrand = other.fillBrand
        overlayLight = other.overlayLight
        overlayDark = other.overlayDark
        textBrand = other.textBrand
        textPrimary = other.textPrimary
        textDisabled = other.textDisabled
        textInverse = other.textInverse
        textOnBrand = other.textOnBrand
        textSecondary = other.textSecondary
        textError = other.textError
        scrim = other.scrim
        statusError = other.statusError
        statusWarning = other.statusWarning
        statusSuccess = other.statusSuccess
        statusInfo = other.statusInfo
        statusNeutral = other.statusNeutral
        statusErrorContainer = other.statusErrorContainer
        statusWarningContainer = other.statusWarningContainer
        statusSuccessContainer = other.statusSuccessContainer
        statusInfoContainer = other.statusInfoContainer
        statusInfoStrong = other.statusInfoStrong
        statusSuccessStrong = other.statusSuccessStrong
        statusNeutralContainer = other.statusNeutralContainer
        statusErrorStrong = other.statusErrorStrong
        statusWarningStrong = other.statusWarningStrong
        tagOrange = other.tagOrange
        tagOrangeContainer = other.tagOrangeContainer
        tagTeal = other.tagTeal
        tagTealContainer = other.tagTealContainer
        tagPink = other.tagPink
        tagPinkContainer = other.tagPinkContainer
        tagYellow = other.tagYellow
        tagYellowContainer = other.tagYellowContainer
        tagPurple = other.tagPurple
        tagPurpleContainer = other.tagPurpleContainer
        tagRed = other.tagRed
        tagRedContainer = other.tagRedContainer
        iconPrimary = other.iconPrimary
        iconSecondary = other.iconSecondary
        iconBrand = other.iconBrand
        chipContent = other.chipContent
        chipContainer = other.chipContainer
        chipSelectedContent = other.chipSelectedContent
        badgeContent = other.badgeContent
        badgeContainer = other.badgeContainer
        tooltipContent = other.tooltipContent
        tooltipContainer = other.tooltipContainer
        highlightAccent = other.highlightAccent
        snackbarContent = other.snackbarContent
        snackbarContainer = other.snackbarContainer
        toastContainer = other.toastContainer
        toastContent = other.toastContent
        link = other.link
        dialogContent = other.dialogContent
        dialogContainer = other.dialogContainer
        accentPurple = other.accentPurple
        accentPurpleStrong = other.accentPurpleStrong
        accentPink = other.accentPink
        accentGreen = other.accentGreen
        accentGray = other.accentGray
        accentOrange = other.accentOrange
        rippleLight = other.rippleLight
        rippleDark = other.rippleDark
        hoverDark = other.hoverDark
        hoverLight = other.hoverLight
        pressedLight = other.pressedLight
        pressedDark = other.pressedDark
        focusDark = other.focusDark
        focusLight = other.focusLight
        transparent = other.transparent
        shadow = other.shadow
        focusRing = other.focusRing
        borderPrimary = other.borderPrimary
        borderInverse = other.borderInverse
        dividerPrimary = other.dividerPrimary
        dividerSecondary = other.dividerSecondary
        outlineSubtle = other.outlineSubtle
        outlineDefault = other.outlineDefault
        outlineStrong = other.outlineStrong
        outlineDisabled = other.outlineDisabled
        isLight = other.isLight
    }

    val DangerDefault: Color get() = statusError
    val IndigoSaturation: Color get() = fillBrand
    val NeutralignDefaultEven2: Color get() = textSecondary
    val PrimaryVariant: Color get() = fillBrand
    @get:JvmName("getTextDefaultAlias")
    val TextDefault: Color get() = textPrimary
    val TextSubtle: Color get() = textSecondary
    val ThemeIndigoSubtle: Color get() = fillBrand
    val accent: Color get() = fillBrand
    val accentText: Color get() = textBrand
    val activeDriverMarkerBackground: Color get() = outlineDefault
    val activeDriverMarkerIcon: Color get() = outlineDefault
    val activeOverlay: Color get() = scrim
    val activeOverlayAubergine: Color get() = scrim
    val activeOverlayNeutral: Color get() = scrim
    val activeOverlayWarm: Color get() = scrim
    val alertIconColor: Color get() = statusError
    val alertTextColor: Color get() = statusError
    val appBarBackground: Color get() = surfacePrimary
    val aubergine: Color get() = accentPurpleStrong
    val aubergineStrongContainer: Color get() = accentPurpleStrong
    val aubergineStrongContent: Color get() = accentPurpleStrong
    val aubergineSubtleContainer: Color get() = accentPurpleStrong
    val availabilityBannerBackground: Color get() = surfacePrimary
    val availabilityBannerContent: Color get() = textPrimary
    val avatarBackground: Color get() = backgroundPrimary
    val background: Color get() = backgroundPrimary
    val background100: Color get() = backgroundPrimary
    val backgroundAubergineSubtle: Color get() = accentPurpleStrong
    val backgroundBerrySubtle: Color get() = accentPink
    val backgroundBlueBold: Color get() = backgroundPrimary
    val backgroundBlueSubtle: Color get() = backgroundSecondary
    val backgroundBrand01: Color get() = fillBrand
    val backgroundBrand03: Color get() = fillBrand
    val backgroundBrand04: Color get() = fillBrand
    val backgroundBrand05: Color get() = fillBrand
    val backgroundBrand06: Color get() = fillBrand
    val backgroundBrand07: Color get() = fillBrand
    val backgroundBrandBold: Color get() = fillBrand
    val backgroundColor: Color get() = backgroundPrimary
    val backgroundCupcakeSubtle: Color get() = accentPink
    val backgroundDark: Color get() = backgroundPrimary
    val backgroundDefault: Color get() = backgroundPrimary
    val backgroundDisabled: Color get() = fillSecondary
    val backgroundGreenBold: Color get() = backgroundPrimary
    val backgroundGreenSubtle: Color get() = backgroundSecondary
    val backgroundNeutralAlternativeBold: Color get() = backgroundSecondary
    val backgroundNeutralBold: Color get() = backgroundSecondary
    val backgroundNeutralSubtle: Color get() = backgroundSecondary
    val backgroundPositive: Color get() = statusSuccessContainer
    val backgroundRedBold: Color get() = backgroundPrimary
    val backgroundRedSubtle: Color get() = backgroundSecondary
    val backgroundSelected: Color get() = surfaceHighlight
    val backgroundSubtle: Color get() = backgroundSecondary
    val backgroundSurface: Color get() = backgroundPrimary
    val backgroundWarning: Color get() = statusWarningContainer
    val backgroundYellowBold: Color get() = backgroundPrimary
    val backgroundYellowSubtle: Color get() = backgroundSecondary
    val badgeBackground: Color get() = badgeContainer
    val badgeBorderEnd: Color get() = outlineDefault
    val badgeBorderStart: Color get() = outlineDefault
    val bannerBackground: Color get() = surfacePrimary
    val berry: Color get() = accentPink
    val berryStrongContainer: Color get() = accentPink
    val berrySubtleContainer: Color get() = accentPink
    val bodyText: Color get() = textPrimary
    val border: Color get() = outlineDefault
    val borderDefault: Color get() = outlineDefault
    val borderStrong: Color get() = outlineDefault
    val borderSubtle: Color get() = outlineDefault
    val brand: Color get() = fillBrand
    val brand01: Color get() = fillBrand
    val brand02: Color get() = fillBrand
    val brand03: Color get() = fillBrand
    val brand04: Color get() = fillBrand
    val brand05: Color get() = fillBrand
    val brand06: Color get() = fillBrand
    val brandOrangeStrongContainer: Color get() = fillBrand
    val brandOrangeSubtleContainer: Color get() = fillBrand
    val buttonBackground: Color get() = fillBrand
    val buttonContent: Color get() = textOnBrand
    val cardBackground: Color get() = surfacePrimary
    val cardBorder: Color get() = outlineDefault
    val cardContainer: Color get() = surfacePrimary
    val cardText: Color get() = textPrimary
    val charcoal: Color get() = backgroundSecondary
    val checkboxChecked: Color get() = fillBrand
    val checkboxCheckmark: Color get() = statusSuccess
    val checkboxUnchecked: Color get() = textSecondary
    val checkmark: Color get() = statusSuccess
    val chipBackground: Color get() = chipContainer
    val chipBorder: Color get() = outlineDefault
    val chipSelectedBackground: Color get() = chipContainer
    val chipSelectedText: Color get() = chipContent
    val chipText: Color get() = chipContent
    val closeButtonBackground: Color get() = fillBrand
    val closeIconColor: Color get() = iconPrimary
    val confirmedIconColor: Color get() = statusSuccess
    val connectionBackground: Color get() = statusSuccessContainer
    val connectionContent: Color get() = statusSuccess
    val container: Color get() = backgroundPrimary
    val containerColor: Color get() = backgroundPrimary
    val containerDefault: Color get() = backgroundPrimary
    val containerError: Color get() = statusErrorContainer
    val containerHighlight: Color get() = surfaceHighlight
    val containerInformation: Color get() = statusInfoContainer
    val containerOffer: Color get() = fillBrand
    val containerSubtle: Color get() = backgroundSecondary
    val content: Color get() = textPrimary
    val contentBrand: Color get() = textBrand
    val contentColor: Color get() = textPrimary
    val contentDark: Color get() = textPrimary
    val contentDefault: Color get() = textPrimary
    val contentDisabled: Color get() = textDisabled
    val contentError: Color get() = statusError
    val contentHighlight: Color get() = textBrand
    val contentInformation: Color get() = statusInfo
    val contentInteractive: Color get() = textBrand
    val contentInverse: Color get() = textInverse
    val contentLight: Color get() = textPrimary
    val contentLink: Color get() = link
    val contentNeutral: Color get() = textSecondary
    val contentOnBanner: Color get() = textOnBrand
    val contentPositive: Color get() = statusSuccess
    val contentPrimary: Color get() = textPrimary
    val contentRed: Color get() = textPrimary
    val contentSecondary: Color get() = textSecondary
    val contentSelected: Color get() = textBrand
    val contentStrong: Color get() = textPrimary
    val contentSubdued: Color get() = textSecondary
    val contentTitle: Color get() = textPrimary
    val contentYellow: Color get() = textPrimary
    val controlChecked: Color get() = fillBrand
    val controlDisabled: Color get() = textDisabled
    val controlError: Color get() = statusError
    val controlUnchecked: Color get() = textSecondary
    val cupcake: Color get() = accentPink
    val cupcakeStrongContainer: Color get() = accentPink
    val cupcakeSubtleContainer: Color get() = accentPink
    val cursor: Color get() = link
    val customerMarker: Color get() = outlineDefault
    val darkBackground: Color get() = backgroundPrimary
    val darkContent: Color get() = textPrimary
    val defaultActiveOverlay: Color get() = scrim
    val defaultTextColor: Color get() = textPrimary
    val destructive: Color get() = statusError
    val destructiveContent: Color get() = statusError
    val destructiveText: Color get() = statusError
    val disabled: Color get() = textDisabled
    val disabledBackground: Color get() = fillSecondary
    val disabledContent: Color get() = textDisabled
    val divider: Color get() = dividerPrimary
    val dividerDark: Color get() = dividerSecondary
    val dividerDefault: Color get() = dividerPrimary
    val dividerInverse: Color get() = dividerPrimary
    val emptyStateBackground: Color get() = backgroundPrimary
    val error: Color get() = statusError
    val errorBackground: Color get() = statusErrorContainer
    val errorContent: Color get() = statusError
    val errorForeground: Color get() = statusError
    val errorWarning: Color get() = statusError
    val fabBackground: Color get() = fillBrand
    val fabIcon: Color get() = textBrand
    val focusIndicator: Color get() = link
    val focusedBorder: Color get() = link
    val footnoteText: Color get() = textSecondary
    val foreground: Color get() = textPrimary
    val formOff: Color get() = textPrimary
    val freeDeliveryContent: Color get() = statusSuccess
    val gradientEnd: Color get() = fillBrand
    val gradientStart: Color get() = fillBrand
    val handleTint: Color get() = fillBrand
    val headerBackground: Color get() = surfacePrimary
    val headingText: Color get() = textPrimary
    val highlight: Color get() = fillBrand
    val highlightBackground: Color get() = surfaceHighlight
    val highlightContent: Color get() = textBrand
    val hint: Color get() = textSecondary
    val hover: Color get() = rippleDark
    val icon: Color get() = iconPrimary
    val iconActive: Color get() = textBrand
    val iconAlert: Color get() = statusError
    val iconBackground: Color get() = fillSecondary
    val iconButtonBackground: Color get() = fillBrand
    val iconColor: Color get() = iconPrimary
    val iconDark: Color get() = iconPrimary
    val iconDefault: Color get() = iconPrimary
    val iconDelete: Color get() = statusError
    val iconDisabled: Color get() = textDisabled
    val iconHighlight: Color get() = textBrand
    val iconInactive: Color get() = iconSecondary
    val iconInverse: Color get() = textInverse
    val iconLight: Color get() = iconPrimary
    val iconNavigation: Color get() = iconSecondary
    val iconNegative: Color get() = statusError
    val iconSuccess: Color get() = statusSuccess
    val iconTint: Color get() = iconPrimary
    val iconWarning: Color get() = statusWarning
    val imageBackground: Color get() = backgroundPrimary
    val imageOverlay: Color get() = scrim
    val inactiveDriverMarkerBackground: Color get() = outlineDefault
    val inactiveDriverMarkerIcon: Color get() = outlineDefault
    val indicatorDefault: Color get() = fillBrand
    val infoBackground: Color get() = statusInfoContainer
    val infoContent: Color get() = statusInfo
    val infoIcon: Color get() = statusInfo
    val infoIconTint: Color get() = statusInfo
    val inputBackground: Color get() = backgroundPrimary
    val interactive: Color get() = fillBrand
    val inverse: Color get() = textInverse
    val label: Color get() = textSecondary
    val labelDisabled: Color get() = textDisabled
    val linkOnColor: Color get() = link
    val linkOnColorDark: Color get() = link
    val linkOnDark: Color get() = link
    val linkTextColor: Color get() = link
    val loadingBubbleContainer: Color get() = backgroundPrimary
    val localLegendBackground: Color get() = surfacePrimary
    val localLegendBorder: Color get() = outlineDefault
    val logoBackground: Color get() = fillSecondary
    val logoBorder: Color get() = outlineDefault
    val mapFeedbackIcon: Color get() = iconPrimary
    val markerBorder: Color get() = outlineDefault
    val neutral: Color get() = textSecondary
    val neutralStrongContainer: Color get() = backgroundSecondary
    val neutralStrongContent: Color get() = textSecondary
    val neutralStrongOverlay: Color get() = scrim
    val neutralSubtleContainer: Color get() = backgroundSecondary
    val newLabelBackground: Color get() = surfaceHighlight
    val newLabelContent: Color get() = textBrand
    val noteText: Color get() = textSecondary
    val notificationWarningBackground: Color get() = statusWarningContainer
    val notificationWarningText: Color get() = statusWarning
    val offerBackground: Color get() = fillBrand
    val offerIcon: Color get() = textBrand
    val offerIconBackground: Color get() = fillBrand
    val onBackground: Color get() = textPrimary
    val onPrimary: Color get() = textOnBrand
    val onPrimaryContainer: Color get() = textOnBrand
    val onSecondary: Color get() = textOnBrand
    val onSurface: Color get() = textPrimary
    val onSurfaceVariant: Color get() = textPrimary
    val optionBackground: Color get() = surfacePrimary
    val optionBackgroundDisabled: Color get() = fillSecondary
    val outline: Color get() = outlineDefault
    val outlineContent: Color get() = outlineDefault
    val panelBackground: Color get() = backgroundPrimary
    val partnerLogoTint: Color get() = iconPrimary
    val partnerLogoTintDisabled: Color get() = textDisabled
    val placeholder: Color get() = textSecondary
    val placeholderBackground: Color get() = fillSecondary
    val plusIconTint: Color get() = iconPrimary
    val positiveContainer: Color get() = statusSuccessContainer
    val positiveIcon: Color get() = statusSuccess
    val primary: Color get() = fillBrand
    val primaryContainer: Color get() = surfaceHighlight
    val primaryScrim: Color get() = scrim
    val primaryText: Color get() = textPrimary
    val primaryTextColor: Color get() = textPrimary
    val progressIndicator: Color get() = fillBrand
    val progressIndicatorColor: Color get() = fillBrand
    val progressIndicatorTrackColor: Color get() = fillBrand
    val pullTabColor: Color get() = fillBrand
    val rating: Color get() = statusWarning
    val ratingColor: Color get() = statusWarning
    val ratingIcon: Color get() = statusWarning
    val refreshIndicator: Color get() = fillBrand
    val ripple: Color get() = rippleDark
    val routeProgress: Color get() = fillBrand
    val salutationText: Color get() = textPrimary
    val screenBackground: Color get() = backgroundPrimary
    val scrimColor: Color get() = scrim
    val secondary: Color get() = textSecondary
    val secondaryText: Color get() = textSecondary
    val secondaryTextColor: Color get() = textSecondary
    val sectionBackground: Color get() = backgroundPrimary
    val selectedBackground: Color get() = surfaceHighlight
    val selectedContent: Color get() = textBrand
    val selectedIconTint: Color get() = textBrand
    val shimmerBaseColor: Color get() = fillSecondary
    val shimmerHighlightColor: Color get() = fillTertiary
    val signalBackground: Color get() = statusInfoContainer
    val signalContent: Color get() = statusInfo
    val skeleton: Color get() = fillSecondary
    val skeletonDefault: Color get() = fillSecondary
    val skeletonDefaultHighlight: Color get() = fillSecondary
    val skeletonStrong: Color get() = fillSecondary
    val skeletonStrongHighlight: Color get() = fillSecondary
    val skeletonSubtle: Color get() = fillSecondary
    val skeletonSubtleHighlight: Color get() = fillSecondary
    val smallAltBackground: Color get() = backgroundSecondary
    val smallAltContent: Color get() = textSecondary
    val spinnerBrand: Color get() = fillBrand
    val spinnerDark: Color get() = fillBrand
    val spinnerInverse: Color get() = textInverse
    val spinnerInverseLight: Color get() = textInverse
    val spinnerSecondary: Color get() = fillBrand
    val sponsoredBackground: Color get() = surfaceHighlight
    val sponsoredText: Color get() = textBrand
    val statusText: Color get() = textPrimary
    val stockBackground: Color get() = statusWarningContainer
    val stockContent: Color get() = statusWarning
    val strongContent: Color get() = textPrimary
    val subtleContent: Color get() = textSecondary
    val success: Color get() = statusSuccess
    val successBackground: Color get() = statusSuccessContainer
    val successContent: Color get() = statusSuccess
    val supportError: Color get() = statusError
    val supportErrorInverse: Color get() = statusError
    val supportInfo: Color get() = statusInfo
    val supportInfoInverse: Color get() = statusInfo
    val supportSuccess: Color get() = statusSuccess
    val supportSuccessInverse: Color get() = statusSuccess
    val supportWarning: Color get() = statusWarning
    val supportWarningInverse: Color get() = statusWarning
    val surface: Color get() = surfacePrimary
    val surfaceAlt: Color get() = surfacePrimary
    val surfaceBackground: Color get() = surfacePrimary
    val surfaceRaised: Color get() = surfacePrimary
    val surfaceVariant: Color get() = surfacePrimary
    val tagBackground: Color get() = surfacePrimary
    val text: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val textDefault: Color get() = textPrimary
    val textLink: Color get() = link
    val textOnColor: Color get() = textOnBrand
    val textOnDark: Color get() = textOnBrand
    val textOnWhiteDark: Color get() = textOnBrand
    val textSelected: Color get() = textBrand
    val textSubdued: Color get() = textSecondary
    val textTertiary: Color get() = textSecondary
    val thumbDisabled: Color get() = textDisabled
    val thumbUnchecked: Color get() = textSecondary
    val tileBackground: Color get() = backgroundPrimary
    val tileBorder: Color get() = outlineDefault
    val tileContent: Color get() = textPrimary
    val tint: Color get() = iconPrimary
    val titleBackgroundColor: Color get() = backgroundPrimary
    val tomatoStrongContainer: Color get() = backgroundPrimary
    val tomatoSubtleContainer: Color get() = backgroundSecondary
    val trackChecked: Color get() = surfaceHighlight
    val trayBackground: Color get() = surfacePrimary
    val turmeric: Color get() = statusWarning
    val turmericStrongContainer: Color get() = statusWarningContainer
    val turmericSubtleContainer: Color get() = statusWarningContainer
    val uiBackground: Color get() = backgroundPrimary
    val unselectedBackground: Color get() = backgroundSecondary
    val unselectedContent: Color get() = textSecondary
    val userBubbleContainer: Color get() = surfaceInverse
    val userBubbleContent: Color get() = textInverse
    val userBubbleText: Color get() = textInverse
    val validatedIconColor: Color get() = statusSuccess
    val validatedTextColor: Color get() = statusSuccess
    val versionText: Color get() = textSecondary
    val warning: Color get() = statusWarning
    val warningBackground: Color get() = statusWarningContainer
    val warningContent: Color get() = statusWarning
    val warningIcon: Color get() = statusWarning
    val warningPrimary: Color get() = statusWarning
    val warningSecondary: Color get() = statusWarning
    val weldeTorBackground: Color get() = backgroundPrimary
    val weldeTorText: Color get() = textPrimary
    val white: Color get() = Color.White
}
