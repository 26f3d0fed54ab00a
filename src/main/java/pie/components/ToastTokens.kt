/*
 * Holds the design values for a toast: fixed sizes and resources, plus functions that map a
 * Severity to a button variant, a background variant, colors and an icon. Every SeverityOrNeutral
 * value sits on the inverse background with a colored icon, while each SeverityNoNeutral value
 * uses a support color as its background. The composable getters read PieTheme, so they must be
 * called inside a composition.
 */
package pie.components

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.PieTheme
import app.res2.DrawableIds
import pie.components.Severity.SeverityNoNeutral
import pie.components.Severity.SeverityOrNeutral

internal object ToastTokens {
    val defaultSize: ButtonSize = ButtonSize.ExtraSmall
    val closeIconRes: Int = DrawableIds.ic_pie_functionality_close
    val defaultTextSize: ComponentSize = ComponentSize.ExtraSmall
    val horizontalPadding: Dp = 18.dp
    val minHeight: Dp = 48.dp

    /**
     * Every SeverityOrNeutral value, and the SeverityNoNeutral cases with contentInverse text,
     * share InverseGhost. Warning and Error get their own variants to match their contentDark and
     * contentLight text. With no else branch, adding a new Severity value stops this from
     * compiling until the value is mapped.
     */
    fun buttonStyle(severity: Severity): ButtonVariant =
        when (severity) {
            SeverityOrNeutral.Neutral,
            SeverityOrNeutral.Info,
            SeverityOrNeutral.Warning,
            SeverityOrNeutral.Success,
            SeverityOrNeutral.Error,
            SeverityNoNeutral.Info,
            SeverityNoNeutral.Success,
            -> ButtonVariant.InverseGhost

            SeverityNoNeutral.Warning -> ButtonVariant.GhostSecondaryDark
            SeverityNoNeutral.Error -> ButtonVariant.InverseGhostLight
        }

    /**
     * Splits the cases the same way as buttonStyle but returns a ButtonVariant2, where Warning
     * maps to GhostDark.
     */
    fun backgroundStyle(severity: Severity): ButtonVariant2 =
        when (severity) {
            SeverityOrNeutral.Neutral,
            SeverityOrNeutral.Info,
            SeverityOrNeutral.Warning,
            SeverityOrNeutral.Success,
            SeverityOrNeutral.Error,
            SeverityNoNeutral.Info,
            SeverityNoNeutral.Success,
            -> ButtonVariant2.InverseGhost

            SeverityNoNeutral.Warning -> ButtonVariant2.GhostDark
            SeverityNoNeutral.Error -> ButtonVariant2.InverseGhostLight
        }

    /**
     * iconColor defaults to textColor, so Neutral and every SeverityNoNeutral case tint the icon
     * the same as the text.
     */
    data class Colors(
        val backgroundColor: Color,
        val textColor: Color,
        val iconColor: Color = textColor,
    )

    @Composable
    fun colors(variant: Severity): Colors =
        when (variant) {
            /**
             * The arguments are positional, with background first and then text; the icon follows
             * the text color.
             */
            SeverityOrNeutral.Neutral ->
                Colors(PieTheme.colors.backgroundInverse, PieTheme.colors.contentInverse)
            SeverityOrNeutral.Info ->
                Colors(
                    backgroundColor = PieTheme.colors.backgroundInverse,
                    iconColor = PieTheme.colors.supportInfoInverse,
                    textColor = PieTheme.colors.contentInverse,
                )
            SeverityOrNeutral.Warning ->
                Colors(
                    backgroundColor = PieTheme.colors.backgroundInverse,
                    iconColor = PieTheme.colors.supportWarningInverse,
                    textColor = PieTheme.colors.contentInverse,
                )
            SeverityOrNeutral.Success ->
                Colors(
                    backgroundColor = PieTheme.colors.backgroundInverse,
                    iconColor = PieTheme.colors.supportSuccessInverse,
                    textColor = PieTheme.colors.contentInverse,
                )
            SeverityOrNeutral.Error ->
                Colors(
                    backgroundColor = PieTheme.colors.backgroundInverse,
                    iconColor = PieTheme.colors.supportErrorInverse,
                    textColor = PieTheme.colors.contentInverse,
                )
            /**
             * On a support-colored background the text color varies by case: Warning uses
             * contentDark, Error uses contentLight, and Info and Success use contentInverse.
             */
            SeverityNoNeutral.Info ->
                Colors(PieTheme.colors.supportInfo, PieTheme.colors.contentInverse)
            SeverityNoNeutral.Warning ->
                Colors(PieTheme.colors.supportWarning, PieTheme.colors.contentDark)
            SeverityNoNeutral.Success ->
                Colors(PieTheme.colors.supportSuccess, PieTheme.colors.contentInverse)
            SeverityNoNeutral.Error ->
                Colors(PieTheme.colors.supportError, PieTheme.colors.contentLight)
        }

    @Composable
    fun getShape(): CornerBasedShape = PieTheme.shapes.small

    /**
     * Returns the same small spacing as getPaddingVertical; .value unwraps the theme spacing to a
     * Dp.
     */
    @Composable
    fun getContentPadding(): Dp = PieTheme.spacings.small.value

    @Composable
    fun getShadows(): List<Shadow> = PieTheme.elevations.raised

    @Composable
    fun getTextStyle(): TextStyle = PieTheme.typography.bodySmall

    /**
     * Matches both Severity families by equality, so each info, warning, success or error case
     * shares one drawable. The else branch returns null, meaning no leading icon, for
     * SeverityOrNeutral.Neutral and any other value.
     */
    fun getIcon(variant: Severity): Int? =
        when {
            variant == SeverityNoNeutral.Info || variant == SeverityOrNeutral.Info ->
                DrawableIds.ic_pie_alert_info_info_circle

            variant == SeverityOrNeutral.Warning || variant == SeverityNoNeutral.Warning ->
                DrawableIds.ic_pie_alert_info_alert_triangle

            variant == SeverityOrNeutral.Success || variant == SeverityNoNeutral.Success ->
                DrawableIds.ic_pie_functionality_check_circle

            variant == SeverityNoNeutral.Error || variant == SeverityOrNeutral.Error ->
                DrawableIds.ic_pie_alert_info_alert_circle

            else -> null
        }

    @Composable
    fun getPaddingVertical(): Dp = PieTheme.spacings.small.value

    /**
     * Horizontal padding takes the medium spacing while vertical padding takes the small one,
     * separate from the fixed 18.dp horizontalPadding above.
     */
    @Composable
    fun getPaddingHorizontal(): Dp = PieTheme.spacings.medium.value
}
