package app.elevation

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The text styles of [JetTheme]: a type scale (sizes in sp, line heights a third larger), and the
 * names the screens read, each one standing for the step of the scale it is drawn with. Links are
 * underlined body text.
 */
object JetTypography {
    private fun style(size: Int, weight: FontWeight) =
        TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = (size * 4 / 3).sp)

    val display: TextStyle = style(32, FontWeight.Bold)
    val heading: TextStyle = style(24, FontWeight.Bold)
    val title: TextStyle = style(20, FontWeight.Bold)
    val subheading: TextStyle = style(18, FontWeight.Bold)
    val subtitle: TextStyle = style(16, FontWeight.Bold)
    val body: TextStyle = style(16, FontWeight.Normal)
    val bodyStrong: TextStyle = style(16, FontWeight.Bold)
    val bodySmall: TextStyle = style(14, FontWeight.Normal)
    val bodySmallStrong: TextStyle = style(14, FontWeight.Bold)
    val label: TextStyle = style(14, FontWeight.Medium)
    val labelSmall: TextStyle = style(12, FontWeight.Medium)
    val labelLarge: TextStyle = style(16, FontWeight.Medium)
    val labelStrong: TextStyle = style(14, FontWeight.Bold)
    val caption: TextStyle = style(12, FontWeight.Normal)
    val captionStrong: TextStyle = style(12, FontWeight.Bold)
    val link: TextStyle = body.copy(textDecoration = TextDecoration.Underline)
    val linkSmall: TextStyle = bodySmall.copy(textDecoration = TextDecoration.Underline)
    val B2: TextStyle get() = bodySmall
    @get:JvmName("getBodyMediumAlias")
    val BodyMedium: TextStyle get() = body
    @get:JvmName("getBodySmallAlias")
    val BodySmall: TextStyle get() = bodySmall
    val H4: TextStyle get() = heading
    val action: TextStyle get() = label
    val actionLabel: TextStyle get() = label
    val appBarTitle: TextStyle get() = title
    val availabilityBanner: TextStyle get() = label
    val avatarExtraLarge: TextStyle get() = labelLarge
    val avatarLabel: TextStyle get() = label
    val avatarLarge: TextStyle get() = labelLarge
    val avatarMedium: TextStyle get() = label
    val avatarSmall: TextStyle get() = caption
    val badge: TextStyle get() = label
    val body1: TextStyle get() = body
    val body1Bold: TextStyle get() = bodyStrong
    val body2: TextStyle get() = bodySmall
    val bodyBold: TextStyle get() = bodyStrong
    val bodyDefault: TextStyle get() = body
    val bodyEmphasised: TextStyle get() = bodyStrong
    val bodyLarge: TextStyle get() = body
    val bodyMedium: TextStyle get() = body
    val bodyRegular: TextStyle get() = body
    val bodyS: TextStyle get() = bodySmall
    val bodySStrong: TextStyle get() = bodySmallStrong
    val bodyStyle: TextStyle get() = bodySmall
    val button: TextStyle get() = label
    val captionDefault: TextStyle get() = caption
    val captionStyle: TextStyle get() = caption
    val chipLabel: TextStyle get() = label
    val description: TextStyle get() = bodySmall
    val descriptionStyle: TextStyle get() = bodySmall
    val displayMedium: TextStyle get() = display
    val extraSmall: TextStyle get() = caption
    val freeDeliveryLabel: TextStyle get() = label
    val groupTitle: TextStyle get() = subheading
    val h3: TextStyle get() = heading
    val h5: TextStyle get() = subheading
    val h6: TextStyle get() = subheading
    val header: TextStyle get() = heading
    val headerStyle: TextStyle get() = heading
    val headingM: TextStyle get() = heading
    val headingS: TextStyle get() = title
    val headingSmall: TextStyle get() = title
    val headingStyle: TextStyle get() = heading
    val headline: TextStyle get() = heading
    val headlineSmall: TextStyle get() = heading
    val input: TextStyle get() = body
    val itemDescription: TextStyle get() = bodySmall
    val itemPrice: TextStyle get() = label
    val itemTitle: TextStyle get() = subheading
    val itemTitleStyle: TextStyle get() = subheading
    val labelBold: TextStyle get() = labelStrong
    val labelMedium: TextStyle get() = label
    val labelRegular: TextStyle get() = label
    val large: TextStyle get() = body
    val legacyRowTitle: TextStyle get() = subheading
    val linkStyle: TextStyle get() = link
    val messageStyle: TextStyle get() = bodySmall
    val newLabel: TextStyle get() = label
    val noteStyle: TextStyle get() = caption
    val offer: TextStyle get() = label
    val offerDescription: TextStyle get() = label
    val overline: TextStyle get() = caption
    val paragraph: TextStyle get() = body
    val paragraphM: TextStyle get() = body
    val primaryText: TextStyle get() = body
    val quantityText: TextStyle get() = label
    val readout: TextStyle get() = caption
    val rowTitle: TextStyle get() = subheading
    val salutation: TextStyle get() = subheading
    val secondaryText: TextStyle get() = body
    val sectionTitle: TextStyle get() = subheading
    val selectedBody: TextStyle get() = bodyStrong
    val slabBold: TextStyle get() = display
    val small: TextStyle get() = caption
    val statusText: TextStyle get() = caption
    val subheadingStrong: TextStyle get() = title
    val subtitle1: TextStyle get() = subheading
    val tagLabel: TextStyle get() = label
    val text4: TextStyle get() = body
    val text4Emphasis: TextStyle get() = bodyStrong
    val textM: TextStyle get() = body
    val textS: TextStyle get() = caption
    val tileTitle: TextStyle get() = subheading
    val titleBold: TextStyle get() = title
    val titleLarge: TextStyle get() = title
    val titleMedium: TextStyle get() = subheading
    val titleSmall: TextStyle get() = subheading
    val titleStyle: TextStyle get() = title
    val versionLabel: TextStyle get() = caption
}
