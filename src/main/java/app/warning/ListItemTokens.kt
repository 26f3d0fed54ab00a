/*
 * Groups the fixed sizes, paddings, colors and text styles that list items use. Fixed dimensions
 * are private values exposed through plain getter functions. Theme-dependent values are
 * @Composable getters that read JetTheme on each access, so they can only be read inside
 * composition.
 */
package app.warning

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import pie.components.LineMode

/*
 * Internal tokens
 */
internal object ListItemTokens {
    private val ListItemHeight = 40.dp
    private val IconSize = 24.dp
    /**
     * The icon container is 32 by 24 dp, which makes it 8 dp wider than the 24 dp icon at the same
     * height.
     */
    private val IconContainerSize = DpSize(32.dp, 24.dp)

    val primaryTextStyle: TextStyle
        @Composable
        get() {
            return JetTheme.typography.body.copy(color = JetTheme.colors.textPrimary)
        }

    val secondaryTextStyle: TextStyle
        @Composable
        get() {
            return JetTheme.typography.caption.copy(color = JetTheme.colors.textSecondary)
        }

    /**
     * This resolves to the same caption style and secondary color as secondaryTextStyle.
     */
    val metaTextStyle: TextStyle
        @Composable
        get() {
            return JetTheme.typography.caption.copy(color = JetTheme.colors.textSecondary)
        }

    val iconTint: Color
        @Composable
        get() = JetTheme.colors.textSecondary // default tint color

    val rippleColor: Color
        @Composable
        get() {
            return JetTheme.colors.ripple
        }

    val backgroundColor: Color
        @Composable
        get() = JetTheme.colors.surface

    fun getListItemHeight(): Dp = ListItemHeight

    /**
     * SingleLine and MultiLine share medium spacing, and only Compact drops to xxs. Because the
     * when is used as an expression, it must cover every LineMode value.
     */
    @Composable fun contentPaddingVertical(variant: LineMode): Dp =
        when (variant) {
            LineMode.SingleLine, LineMode.MultiLine -> JetTheme.spacings.medium.value
            LineMode.Compact -> JetTheme.spacings.xxs.value
        }

    val contentPaddingHorizontal: Dp
        @Composable
        get() = JetTheme.spacings.medium.value

    fun getIconSize(): Dp = IconSize

    fun getIconContainerSize(): DpSize = IconContainerSize
}
