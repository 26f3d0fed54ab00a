/*
 * Gathers a bottom sheet's sizes, shape, colors, shadows and paddings in one object, with nested
 * objects for the content illustration and the title. Fixed dimensions are plain Dp values.
 * Theme-based values are @Composable getters or functions, so they can only be read during
 * composition and follow the current JetTheme. getWidthFraction is the only member that depends on
 * the screen.
 */
package pie.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.ui.screen.DeviceType
import app.ui.screen.Orientation
import app.ui.screen.ScreenConfig
import app.ui.screen.Top

object PieBottomSheetTokens {
    val sheetMaxWidth: Dp = 768.dp

    val shape: Shape
        /**
         * Re-read on every access, so a theme change yields the new shape.
         */
        @Composable get() = JetTheme.shapes.medium.Top()

    // Portrait phones use the full width, landscape tablets half of it, everything else 85%.
    fun getWidthFraction(screen: ScreenConfig): Float = when (screen.size) {
        // Being a when expression without else, this compiles only while Phone and Tablet cover
        // every DeviceType.
        DeviceType.Phone -> if (screen.orientation == Orientation.Portrait) 1.0f else .85f
        DeviceType.Tablet -> if (screen.orientation == Orientation.Portrait) .85f else 0.5f
    }

    /**
     * Only horizontal insets are set; top and bottom default to zero.
     */
    @Composable
    fun contentPaddingValues(): PaddingValues = PaddingValues(
        start = JetTheme.spacings.medium.size,
        end = JetTheme.spacings.medium.size
    )

    val colors: Colors
        /**
         * Builds a new Colors instance from the current theme on each read.
         */
        @Composable get() = Colors(
            backgroundColor = JetTheme.colors.backgroundColor,
            contentColor = JetTheme.colors.contentColor,
            scrimColor = JetTheme.colors.scrimColor,
        )

    /**
     * Marks instances as unchanging so Compose can skip recomposing readers that receive an equal
     * value.
     */
    @Immutable
    data class Colors(
        val backgroundColor: Color,
        val contentColor: Color,
        val scrimColor: Color
    )

    val shadowTop: List<Shadow>
        @Composable get() = JetTheme.elevations.shadowTop
    val shadowBottom: List<Shadow>
        @Composable get() = JetTheme.elevations.shadowBottom

    object Contents {

        val illustrationSmallHeight: Dp = 154.dp
        val illustrationMediumHeight: Dp = 180.dp
        val illustrationLargeHeight: Dp = 120.dp

        val illustrationPaddingValues: PaddingValues
            /**
             * Leaves space below the illustration only.
             */
            @Composable get() = PaddingValues(bottom = JetTheme.spacings.medium.size)
    }

    object Title {
        val spacing: Dp = 24.dp
        val iconSize: Dp = 24.dp

        val textStyle: TextStyle
            @Composable get() = JetTheme.typography.title

        val color: Color
            @Composable get() = JetTheme.colors.contentColor

        val contentSpacing: Dp
            @Composable get() = JetTheme.spacings.medium.size

        @Composable
        fun paddingValues(hasIllustration: Boolean): PaddingValues =
            PaddingValues(
                start = JetTheme.spacings.medium.size,
                top = if (hasIllustration)
                    JetTheme.spacings.large.size
                else
                    JetTheme.spacings.medium.size,
                end = JetTheme.spacings.medium.size,
                bottom = JetTheme.spacings.medium.size
            )
    }
}
