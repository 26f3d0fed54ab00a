/*
 * Defines the app's Compose Color constants. The first part holds raw tokens written as packed
 * ARGB integer literals. The second part holds aliases that only name a raw token and carry no
 * literal of their own. Many raw tokens repeat the same literal, but each literal is separate, so
 * editing one token leaves its twins unchanged, while editing a token that an alias names changes
 * the alias as well.
 */
package app.elevation

import androidx.compose.ui.graphics.Color

/**
 * Color palette tokens
 */
object ColorPalette2 {
    /**
     * Compose's Color(Long) reads the low 32 bits as packed ARGB, with alpha in the top byte. The
     * literal used here is repeated in screenBackground and dialogBackground, which primaryLight
     * also aliases.
     */
    val backgroundPrimary: Color = Color(4294769916L)
    /**
     * The same literal is repeated in surfaceSecondary, inputBackground,
     * buttonSecondaryBackground, listItemBackground and chipBackground, so a change meant for all
     * of them must be made in each one.
     */
    val backgroundSecondary: Color = Color(4294308849L)
    val backgroundInverse: Color = Color(4279900697L)
    /**
     * This literal is repeated in buttonPrimaryContent, textOnBrand, headerTitle, headerIcon,
     * badgeContent, tooltipContent, snackbarContent, snackbarIcon, cardBackground and
     * sheetBackground; textInverse and tertiaryDark alias this token.
     */
    val surfacePrimary: Color = Color(4294967295L)
    val surfaceSecondary: Color = Color(4294308849L)
    val surfaceTertiary: Color = Color(4293914090L)
    /**
     * iconPrimary, textHeading and buttonSecondaryContent repeat this literal; chipContent and
     * dialogContent alias this token and follow any change to it.
     */
    val textPrimary: Color = Color(4280690214L)
    val iconPrimary: Color = Color(4280690214L)
    val textHeading: Color = Color(4280690214L)
    val divider: Color = Color(4293914090L)
    val inputBackground: Color = Color(4294308849L)
    val border: Color = Color(4292598231L)
    val textSecondary: Color = Color(4283913813L)
    val textTertiary: Color = Color(4288584858L)
    /**
     * buttonPrimaryBackground, headerAccent and focusRing repeat this literal as separate copies,
     * while fillBrand, iconBrand, textBrand and primaryFixed alias this token and change with it.
     */
    val brandPrimary: Color = Color(4294141957L)
    /**
     * The overlay tokens go through Color with an Int argument, while the other tokens go through
     * Color with a Long argument. Moving a token from one group to the other changes which
     * conversion it passes through.
     */
    val overlayPressed: Color = Color(335544320)
    /**
     * selectedOverlayInverse and draggedOverlayInverse repeat this literal, so they match the
     * pressed inverse overlay only as long as all three are edited together.
     */
    val overlayPressedInverse: Color = Color(872415231)
    val buttonPrimaryBackground: Color = Color(4294141957L)
    val buttonSecondaryContent: Color = Color(4280690214L)
    val buttonSecondaryBackground: Color = Color(4294308849L)
    val buttonPrimaryContent: Color = Color(4294967295L)
    val textOnBrand: Color = Color(4294967295L)
    val textDisabled: Color = Color(4286150774L)
    /**
     * statusError, badgeBackground and destructive repeat this literal; statusErrorStrong aliases
     * destructive, not this token.
     */
    val textError: Color = Color(4292150565L)
    /**
     * The scrim argument is the only Long argument here that is below the common range of the other Long
     * arguments.
     */
    val scrim: Color = Color(2348810240L)

    val statusError: Color = Color(4292150565L)
    val statusWarning: Color = Color(4294361667L)
    val statusSuccess: Color = Color(4278286905L)
    val statusInfo: Color = Color(4279394250L)
    val statusNeutral: Color = Color(4293914090L)
    val statusErrorContainer: Color = Color(4294961642L)
    val statusWarningContainer: Color = Color(4294965727L)
    val statusSuccessContainer: Color = Color(4293262063L)
    val statusInfoContainer: Color = Color(4293654266L)

    val chartBlue: Color = Color(4286230006L)
    val chartGreen: Color = Color(4280467301L)
    /**
     * Repeats the literal of surfaceTertiary, divider, statusNeutral, cardBorder and
     * listItemDivider.
     */
    val chartGray: Color = Color(4293914090L)
    val chartRed: Color = Color(4293012542L)
    val chartYellow: Color = Color(4294361667L)

    val tagOrange: Color = Color(4294934528L)
    val tagOrangeBackground: Color = Color(4294961876L)
    val tagTeal: Color = Color(4290894558L)
    val tagTealBackground: Color = Color(4293391606L)
    val tagPink: Color = Color(4294092464L)
    val tagPinkBackground: Color = Color(4294961131L)
    val tagYellow: Color = Color(4294361667L)
    val tagYellowBackground: Color = Color(4294965726L)
    val tagPurple: Color = Color(4284169563L)
    val tagPurpleBackground: Color = Color(4293383911L)
    val tagCoral: Color = Color(4294401576L)
    val tagCoralBackground: Color = Color(4294955967L)

    /**
     * toolbarBackground, navigationBackground, statusBarBackground, tooltipBackground and
     * snackbarBackground repeat this literal.
     */
    val headerBackground: Color = Color(4280561200L)
    val headerBorder: Color = Color(4282141775L)
    val headerAccent: Color = Color(4294141957L)
    val headerTitle: Color = Color(4294967295L)
    val headerIcon: Color = Color(4294967295L)
    val toolbarBackground: Color = Color(4280561200L)
    val toolbarSurface: Color = Color(4281351487L)
    val toolbarTextSecondary: Color = Color(4284313716L)
    val navigationBackground: Color = Color(4280561200L)
    val statusBarBackground: Color = Color(4280561200L)
    val badgeBackground: Color = Color(4292150565L)
    val badgeContent: Color = Color(4294967295L)
    val tooltipBackground: Color = Color(4280561200L)
    val tooltipContent: Color = Color(4294967295L)
    val snackbarBackground: Color = Color(4280561200L)
    val snackbarAction: Color = Color(4279394250L)
    val snackbarContent: Color = Color(4294967295L)
    val snackbarIcon: Color = Color(4294967295L)
    val highlightPurple: Color = Color(4286578816L)
    val highlightLavender: Color = Color(4291136249L)
    val destructive: Color = Color(4292150565L)
    val positive: Color = Color(4278286905L)
    val inactive: Color = Color(4287404443L)
    val focusRing: Color = Color(4294141957L)

    /**
     * Every Int literal in this group is below Int.MAX_VALUE, so it fits the Int overload. The
     * hover and focus tokens share one literal per variant, and so do the selected and dragged
     * tokens.
     */
    val hoverOverlay: Color = Color(167772160)
    val focusOverlay: Color = Color(167772160)
    val hoverOverlayInverse: Color = Color(352321535)
    val focusOverlayInverse: Color = Color(352321535)
    val selectedOverlay: Color = Color(503316480)
    val draggedOverlay: Color = Color(503316480)
    val selectedOverlayInverse: Color = Color(872415231)
    val draggedOverlayInverse: Color = Color(872415231)
    val transparent: Color = Color(16777215)

    val cardBackground: Color = Color(4294967295L)
    val textLink: Color = Color(4278799788L)
    val cardBorder: Color = Color(4293914090L)
    val textEmphasis: Color = Color(4282071609L)
    val listItemBackground: Color = Color(4294308849L)
    val listItemDivider: Color = Color(4293914090L)
    val sheetBackground: Color = Color(4294967295L)
    val screenBackground: Color = Color(4294769916L)
    val dialogBackground: Color = Color(4294769916L)
    val chipBackground: Color = Color(4294308849L)

    /**
     * This token exists to feed the shadow alias below.
     */
    val black: Color = Color(4278190080L)

    /**
     * The roles that lightTheme and darkTheme give AppColors, under the names of ColorPalette, each one
     * taken from the token above that it is drawn with; the last six are the slots MaterialPieTheme reads.
     */
    val accentGray: Color = inactive
    /**
     * Each alias copies a token declared above it when the object initializes. For example, border
     * feeds borderPrimary, fillTertiary and outlineDefault, so those three are always equal.
     */
    val accentGreen: Color = positive
    val accentOrange: Color = tagOrange
    val accentPink: Color = tagPink
    val accentPurple: Color = highlightLavender
    val accentPurpleStrong: Color = highlightPurple
    val badgeContainer: Color = badgeBackground
    val borderInverse: Color = headerBorder
    val borderPrimary: Color = border
    val chipContainer: Color = chipBackground
    val chipContent: Color = textPrimary
    val chipSelectedContent: Color = textOnBrand
    val dialogContainer: Color = dialogBackground
    val dialogContent: Color = textPrimary
    val dividerPrimary: Color = divider
    val dividerSecondary: Color = listItemDivider
    val fillBrand: Color = brandPrimary
    val fillInverse: Color = backgroundInverse
    val fillInverseSecondary: Color = toolbarSurface
    val fillPrimary: Color = surfaceTertiary
    val fillSecondary: Color = surfaceSecondary
    val fillTertiary: Color = border
    val focusDark: Color = focusOverlay
    val focusLight: Color = focusOverlayInverse
    val highlightAccent: Color = highlightPurple
    val hoverDark: Color = hoverOverlay
    val hoverLight: Color = hoverOverlayInverse
    val iconBrand: Color = brandPrimary
    val iconSecondary: Color = textSecondary
    val link: Color = textLink
    val outlineDefault: Color = border
    /**
     * outlineDisabled and outlineSubtle both take divider, so they cannot differ unless one of
     * them is pointed at another token.
     */
    val outlineDisabled: Color = divider
    val outlineStrong: Color = textTertiary
    val outlineSubtle: Color = divider
    /**
     * The overlay and pressed aliases draw from the same two tokens: overlayDark and pressedDark
     * from overlayPressed, and overlayLight and pressedLight from overlayPressedInverse.
     */
    val overlayDark: Color = overlayPressed
    val overlayLight: Color = overlayPressedInverse
    val pressedDark: Color = overlayPressed
    val pressedLight: Color = overlayPressedInverse
    /**
     * The ripple aliases take the hover overlays, so they equal hoverDark and hoverLight.
     */
    val rippleDark: Color = hoverOverlay
    val rippleLight: Color = hoverOverlayInverse
    val snackbarContainer: Color = snackbarBackground
    val statusErrorStrong: Color = destructive
    val statusInfoStrong: Color = statusInfo
    /**
     * This alias takes backgroundSecondary rather than statusNeutral.
     */
    val statusNeutralContainer: Color = backgroundSecondary
    val statusSuccessStrong: Color = statusSuccess
    val statusWarningStrong: Color = statusWarning
    val surfaceElevated: Color = cardBackground
    val surfaceHighlight: Color = listItemBackground
    val surfaceInverse: Color = backgroundInverse
    val tagOrangeContainer: Color = tagOrangeBackground
    val tagPinkContainer: Color = tagPinkBackground
    val tagPurpleContainer: Color = tagPurpleBackground
    /**
     * tagRed and tagRedContainer draw from the coral tokens, because no token above carries the
     * name red.
     */
    val tagRed: Color = tagCoral
    val tagRedContainer: Color = tagCoralBackground
    val tagTealContainer: Color = tagTealBackground
    val tagYellowContainer: Color = tagYellowBackground
    val textBrand: Color = brandPrimary
    val textInverse: Color = surfacePrimary
    val toastContainer: Color = snackbarBackground
    val toastContent: Color = snackbarContent
    val tooltipContainer: Color = tooltipBackground
    val shadow: Color = black
    val primaryFixed: Color = brandPrimary
    val primaryLight: Color = backgroundPrimary
    val tertiaryDark: Color = surfacePrimary
    val surfaceContainerHighest: Color = statusError
    val primaryDarkFixed: Color = textOnBrand
    val surfaceVariantLight: Color = textPrimary
}
