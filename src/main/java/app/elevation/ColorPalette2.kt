package app.elevation

import q2.r1_2

/**
 * Color palette tokens
 */
object ColorPalette2 {
    /**
     * Each token is built once, when this object is first accessed. Tokens given the same
     * argument, such as the primary text, icon and heading tokens, stay in step only while their
     * arguments match, so edit each one when a value changes.
     */
    val backgroundPrimary: Long = r1_2.d(4294769916L)
    val backgroundSecondary: Long = r1_2.d(4294308849L)
    val backgroundInverse: Long = r1_2.d(4279900697L)
    val surfacePrimary: Long = r1_2.d(4294967295L)
    val surfaceSecondary: Long = r1_2.d(4294308849L)
    val surfaceTertiary: Long = r1_2.d(4293914090L)
    val textPrimary: Long = r1_2.d(4280690214L)
    val iconPrimary: Long = r1_2.d(4280690214L)
    val textHeading: Long = r1_2.d(4280690214L)
    val divider: Long = r1_2.d(4293914090L)
    val inputBackground: Long = r1_2.d(4294308849L)
    val border: Long = r1_2.d(4292598231L)
    val textSecondary: Long = r1_2.d(4283913813L)
    val textTertiary: Long = r1_2.d(4288584858L)
    val brandPrimary: Long = r1_2.d(4294141957L)
    /**
     * The overlay tokens go through r1_2.b with an Int argument, while the other tokens go through
     * r1_2.d with a Long argument. Moving a token from one group to the other changes which
     * conversion it passes through.
     */
    val overlayPressed: Long = r1_2.b(335544320)
    val overlayPressedInverse: Long = r1_2.b(872415231)
    val buttonPrimaryBackground: Long = r1_2.d(4294141957L)
    val buttonSecondaryContent: Long = r1_2.d(4280690214L)
    val buttonSecondaryBackground: Long = r1_2.d(4294308849L)
    val buttonPrimaryContent: Long = r1_2.d(4294967295L)
    val textOnBrand: Long = r1_2.d(4294967295L)
    val textDisabled: Long = r1_2.d(4286150774L)
    val textError: Long = r1_2.d(4292150565L)
    /**
     * The scrim argument is the only d argument here that is below the common range of the other d
     * arguments.
     */
    val scrim: Long = r1_2.d(2348810240L)

    /**
     * Several status tokens share arguments with tokens above. The error status uses the same
     * argument as textError, badgeBackground and destructive, and the success status uses the same
     * argument as positive.
     */
    val statusError: Long = r1_2.d(4292150565L)
    val statusWarning: Long = r1_2.d(4294361667L)
    val statusSuccess: Long = r1_2.d(4278286905L)
    val statusInfo: Long = r1_2.d(4279394250L)
    val statusNeutral: Long = r1_2.d(4293914090L)
    val statusErrorContainer: Long = r1_2.d(4294961642L)
    val statusWarningContainer: Long = r1_2.d(4294965727L)
    val statusSuccessContainer: Long = r1_2.d(4293262063L)
    val statusInfoContainer: Long = r1_2.d(4293654266L)

    /**
     * The chartYellow, statusWarning and tagYellow tokens share one argument.
     */
    val chartBlue: Long = r1_2.d(4286230006L)
    val chartGreen: Long = r1_2.d(4280467301L)
    val chartGray: Long = r1_2.d(4293914090L)
    val chartRed: Long = r1_2.d(4293012542L)
    val chartYellow: Long = r1_2.d(4294361667L)

    val tagOrange: Long = r1_2.d(4294934528L)
    val tagOrangeBackground: Long = r1_2.d(4294961876L)
    val tagTeal: Long = r1_2.d(4290894558L)
    val tagTealBackground: Long = r1_2.d(4293391606L)
    val tagPink: Long = r1_2.d(4294092464L)
    val tagPinkBackground: Long = r1_2.d(4294961131L)
    val tagYellow: Long = r1_2.d(4294361667L)
    val tagYellowBackground: Long = r1_2.d(4294965726L)
    val tagPurple: Long = r1_2.d(4284169563L)
    val tagPurpleBackground: Long = r1_2.d(4293383911L)
    val tagCoral: Long = r1_2.d(4294401576L)
    val tagCoralBackground: Long = r1_2.d(4294955967L)

    /**
     * The header, toolbar, navigation, status bar, tooltip and snackbar backgrounds all share one
     * argument.
     */
    val headerBackground: Long = r1_2.d(4280561200L)
    val headerBorder: Long = r1_2.d(4282141775L)
    val headerAccent: Long = r1_2.d(4294141957L)
    val headerTitle: Long = r1_2.d(4294967295L)
    val headerIcon: Long = r1_2.d(4294967295L)
    val toolbarBackground: Long = r1_2.d(4280561200L)
    val toolbarSurface: Long = r1_2.d(4281351487L)
    val toolbarTextSecondary: Long = r1_2.d(4284313716L)
    val navigationBackground: Long = r1_2.d(4280561200L)
    val statusBarBackground: Long = r1_2.d(4280561200L)
    val badgeBackground: Long = r1_2.d(4292150565L)
    val badgeContent: Long = r1_2.d(4294967295L)
    val tooltipBackground: Long = r1_2.d(4280561200L)
    val tooltipContent: Long = r1_2.d(4294967295L)
    val snackbarBackground: Long = r1_2.d(4280561200L)
    val snackbarAction: Long = r1_2.d(4279394250L)
    val snackbarContent: Long = r1_2.d(4294967295L)
    val snackbarIcon: Long = r1_2.d(4294967295L)
    val highlightPurple: Long = r1_2.d(4286578816L)
    val highlightLavender: Long = r1_2.d(4291136249L)
    val destructive: Long = r1_2.d(4292150565L)
    val positive: Long = r1_2.d(4278286905L)
    val inactive: Long = r1_2.d(4287404443L)
    val focusRing: Long = r1_2.d(4294141957L)

    /**
     * Hover and focus overlays share an argument, and so do selected and dragged, in both the
     * normal and inverse forms.
     */
    val hoverOverlay: Long = r1_2.b(167772160)
    val focusOverlay: Long = r1_2.b(167772160)
    val hoverOverlayInverse: Long = r1_2.b(352321535)
    val focusOverlayInverse: Long = r1_2.b(352321535)
    val selectedOverlay: Long = r1_2.b(503316480)
    val draggedOverlay: Long = r1_2.b(503316480)
    val selectedOverlayInverse: Long = r1_2.b(872415231)
    val draggedOverlayInverse: Long = r1_2.b(872415231)
    val transparent: Long = r1_2.b(16777215)

    val cardBackground: Long = r1_2.d(4294967295L)
    val textLink: Long = r1_2.d(4278799788L)
    val cardBorder: Long = r1_2.d(4293914090L)
    val textEmphasis: Long = r1_2.d(4282071609L)
    val listItemBackground: Long = r1_2.d(4294308849L)
    val listItemDivider: Long = r1_2.d(4293914090L)
    val sheetBackground: Long = r1_2.d(4294967295L)
    val screenBackground: Long = r1_2.d(4294769916L)
    val dialogBackground: Long = r1_2.d(4294769916L)
    val chipBackground: Long = r1_2.d(4294308849L)

    val black: Long = r1_2.d(4278190080L)

    /**
     * The roles that lightTheme and darkTheme give AppColors, under the names of ColorPalette, each one
     * taken from the token above that it is drawn with; the last six are the slots MaterialPieTheme reads.
     */
    val accentGray: Long = inactive
    val accentGreen: Long = positive
    val accentOrange: Long = tagOrange
    val accentPink: Long = tagPink
    val accentPurple: Long = highlightLavender
    val accentPurpleStrong: Long = highlightPurple
    val badgeContainer: Long = badgeBackground
    val borderInverse: Long = headerBorder
    val borderPrimary: Long = border
    val chipContainer: Long = chipBackground
    val chipContent: Long = textPrimary
    val chipSelectedContent: Long = textOnBrand
    val dialogContainer: Long = dialogBackground
    val dialogContent: Long = textPrimary
    val dividerPrimary: Long = divider
    val dividerSecondary: Long = listItemDivider
    val fillBrand: Long = brandPrimary
    val fillInverse: Long = backgroundInverse
    val fillInverseSecondary: Long = toolbarSurface
    val fillPrimary: Long = surfaceTertiary
    val fillSecondary: Long = surfaceSecondary
    val fillTertiary: Long = border
    val focusDark: Long = focusOverlay
    val focusLight: Long = focusOverlayInverse
    val highlightAccent: Long = highlightPurple
    val hoverDark: Long = hoverOverlay
    val hoverLight: Long = hoverOverlayInverse
    val iconBrand: Long = brandPrimary
    val iconSecondary: Long = textSecondary
    val link: Long = textLink
    val outlineDefault: Long = border
    val outlineDisabled: Long = divider
    val outlineStrong: Long = textTertiary
    val outlineSubtle: Long = divider
    val overlayDark: Long = overlayPressed
    val overlayLight: Long = overlayPressedInverse
    val pressedDark: Long = overlayPressed
    val pressedLight: Long = overlayPressedInverse
    val rippleDark: Long = hoverOverlay
    val rippleLight: Long = hoverOverlayInverse
    val snackbarContainer: Long = snackbarBackground
    val statusErrorStrong: Long = destructive
    val statusInfoStrong: Long = statusInfo
    val statusNeutralContainer: Long = backgroundSecondary
    val statusSuccessStrong: Long = statusSuccess
    val statusWarningStrong: Long = statusWarning
    val surfaceElevated: Long = cardBackground
    val surfaceHighlight: Long = listItemBackground
    val surfaceInverse: Long = backgroundInverse
    val tagOrangeContainer: Long = tagOrangeBackground
    val tagPinkContainer: Long = tagPinkBackground
    val tagPurpleContainer: Long = tagPurpleBackground
    val tagRed: Long = tagCoral
    val tagRedContainer: Long = tagCoralBackground
    val tagTealContainer: Long = tagTealBackground
    val tagYellowContainer: Long = tagYellowBackground
    val textBrand: Long = brandPrimary
    val textInverse: Long = surfacePrimary
    val toastContainer: Long = snackbarBackground
    val toastContent: Long = snackbarContent
    val tooltipContainer: Long = tooltipBackground
    val shadow: Long = black
    val primaryFixed: Long = brandPrimary
    val primaryLight: Long = backgroundPrimary
    val tertiaryDark: Long = surfacePrimary
    val surfaceContainerHighest: Long = statusError
    val primaryDarkFixed: Long = textOnBrand
    val surfaceVariantLight: Long = textPrimary
}
