package app.elevation

/**
 * The spacings of [JetTheme]: the steps of the spacing scale, and the names the screens read,
 * each one standing for the step it is laid out with.
 */
object JetSpacings : Spacings by PieSpacings {
    // The one-letter names some screens read: k is the small gap, i the larger content inset.
    val c: Spacing get() = xs
    val f: Spacing get() = small
    val g: Spacing get() = medium
    val h: Spacing get() = xLarge
    val i: Spacing get() = large
    val k: Spacing get() = small
    val xxxs: Spacing get() = xxs
    @get:JvmName("getLargeAlias")
    val Large: Spacing get() = large
    @get:JvmName("getMediumAlias")
    val Medium: Spacing get() = medium
    @get:JvmName("getSmallAlias")
    val Small: Spacing get() = small
    val avatarGap: Spacing get() = small
    val bannerImage: Spacing get() = large
    val barPadding: Spacing get() = large
    val base: Spacing get() = large
    val bottom: Spacing get() = xLarge
    val button: Spacing get() = medium
    val buttonContainer: Spacing get() = medium
    val buttonGap: Spacing get() = small
    val buttonLayout: Spacing get() = medium
    val buttonPadding: Spacing get() = medium
    val buttonVertical: Spacing get() = small
    val buttons: Spacing get() = medium
    val cardTopPadding: Spacing get() = large
    val compact: Spacing get() = large
    val container: Spacing get() = large
    val containerPadding: Spacing get() = large
    val content: Spacing get() = large
    val contentBottom: Spacing get() = xLarge
    val contentGap: Spacing get() = small
    val contentHorizontal: Spacing get() = large
    val contentPadding: Spacing get() = large
    val contentSpacing: Spacing get() = medium
    val corner: Spacing get() = xs
    val extraLarge: Spacing get() = xLarge
    val extraSmall: Spacing get() = xs
    val gap: Spacing get() = small
    val header: Spacing get() = xLarge
    val headerPadding: Spacing get() = xLarge
    val headerTop: Spacing get() = xLarge
    val horizontal: Spacing get() = large
    val horizontalPadding: Spacing get() = large
    val iconGap: Spacing get() = small
    val iconSpacing: Spacing get() = small
    val imageSize: Spacing get() = xLarge
    val inlineGap: Spacing get() = small
    val inset: Spacing get() = large
    val item: Spacing get() = medium
    val itemEnd: Spacing get() = medium
    val itemGap: Spacing get() = small
    val itemSpacing: Spacing get() = medium
    val itemVertical: Spacing get() = small
    val level16: Spacing get() = large
    val level24: Spacing get() = xLarge
    val logoPadding: Spacing get() = large
    val mediumSmall: Spacing get() = small
    val minimal: Spacing get() = xxs
    val none: Spacing get() = zero
    val outer: Spacing get() = xLarge
    val padding: Spacing get() = large
    val paddingBottom: Spacing get() = xLarge
    val paddingExtraLarge: Spacing get() = xLarge
    val paddingSmall: Spacing get() = small
    val paddingTop: Spacing get() = large
    val pageMargin: Spacing get() = large
    val paragraph: Spacing get() = xLarge
    val phoneElevation: Spacing get() = xs
    val regular: Spacing get() = large
    val rowHeight: Spacing get() = huge
    val rowHorizontal: Spacing get() = large
    val rowMinHeight: Spacing get() = huge
    val salutationTop: Spacing get() = large
    val screen: Spacing get() = large
    val screenEdge: Spacing get() = large
    val screenPadding: Spacing get() = large
    val section: Spacing get() = xLarge
    val sectionGap: Spacing get() = xLarge
    val sectionSpacing: Spacing get() = xLarge
    val sectionTop: Spacing get() = xLarge
    val spaceBase: Spacing get() = large
    val spaceMedium: Spacing get() = medium
    val spaceNone: Spacing get() = zero
    val spaceSmall: Spacing get() = small
    val spaceXSmall: Spacing get() = xs
    val spacing: Spacing get() = medium
    val spacing4: Spacing get() = medium
    val spacings: Spacing get() = medium
    val standard: Spacing get() = medium
    val switchHorizontal: Spacing get() = small
    val tabletElevation: Spacing get() = xs
    val tag: Spacing get() = small
    val tagHorizontal: Spacing get() = small
    val tagVertical: Spacing get() = small
    val text: Spacing get() = small
    val textGap: Spacing get() = small
    val textIndent: Spacing get() = small
    val textPadding: Spacing get() = small
    val textSpacing: Spacing get() = small
    val tiny: Spacing get() = xxs
    val titleSpacing: Spacing get() = small
    val topPadding: Spacing get() = large
    val vertical: Spacing get() = small
    val verticalGap: Spacing get() = small
    val x0_5: Spacing get() = xxs
    val x1: Spacing get() = medium
    val x1_5: Spacing get() = medium
    val x2: Spacing get() = xLarge
    val xSmall: Spacing get() = xs
    val xlarge: Spacing get() = xLarge
    val xsmall: Spacing get() = xs
    val xxlarge: Spacing get() = xxLarge
    val xxsmall: Spacing get() = xxs
}
