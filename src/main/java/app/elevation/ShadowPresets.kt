/*
 * Holds twelve named shadow presets. Each preset is a read-only list of three Compose Shadow
 * layers, and each layer is black with a small alpha, a purely vertical Offset and a blur radius.
 * The object computes nothing: the lists are built once, when the object is first accessed, and
 * then shared by every reader.
 */
package app.elevation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/**
 * Shadow presets for elevation levels
 */
object ShadowPresets {
    /**
     * Every preset is a list of three layers with the same shape of call. Only the alpha
     * of the black, the Offset and the third Shadow argument differ between layers.
     */
    val primaryShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.03f), Offset(0f, 2f), 2.0f),
        Shadow(Color.Black.copy(alpha = 0.07f), Offset(0f, 3f), 1.0f),
        Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, 1f), 5.0f),
    )

    /**
     * The middle layer has the widest blur radius here (12), double that of the other two layers.
     */
    val secondaryShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.02f), Offset(0f, 4f), 6.0f),
        Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, 2f), 12.0f),
        Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, 3f), 6.0f),
    )

    val tertiaryShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.04f), Offset(0f, 2f), 6.0f),
        Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, 8f), 12.0f),
        Shadow(Color.Black.copy(alpha = 0.04f), Offset(0f, 4f), 6.0f),
    )

    val errorShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.04f), Offset(0f, 8f), 8.0f),
        Shadow(Color.Black.copy(alpha = 0.10f), Offset(0f, 8f), 20.0f),
        Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, 4f), 8.0f),
    )

    /**
     * Mirrors secondaryShadows with every y offset negated (4 becomes -4, 2 becomes -2, 3 becomes
     * -3) and the same alphas and blur radii, so the shadow falls above the shape instead of below
     * it.
     */
    val surfaceShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.02f), Offset(0f, -4f), 6.0f),
        Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, -2f), 12.0f),
        Shadow(Color.Black.copy(alpha = 0.06f), Offset(0f, -3f), 6.0f),
    )

    /**
     * The first and third layers have a zero offset, so their blur spreads evenly on all sides,
     * unlike the downward layers in the other presets.
     */
    val outlineShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.12f), Offset(0f, 0f), 1.0f),
        Shadow(Color.Black.copy(alpha = 0.04f), Offset(0f, 1f), 5.0f),
        Shadow(Color.Black.copy(alpha = 0.10f), Offset(0f, 0f), 4.0f),
    )

    /**
     * Uses the same offsets and blur radii as primaryShadows, with each alpha four times larger:
     * 0.03 becomes 0.12, 0.07 becomes 0.28 and 0.06 becomes 0.24.
     */
    val inverseShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.12f), Offset(0f, 2f), 2.0f),
        Shadow(Color.Black.copy(alpha = 0.28f), Offset(0f, 3f), 1.0f),
        Shadow(Color.Black.copy(alpha = 0.24f), Offset(0f, 1f), 5.0f),
    )

    /**
     * Copies secondaryShadows' geometry with each alpha multiplied by four (0.02 to 0.08, 0.08 to
     * 0.32, 0.06 to 0.24).
     */
    val dividerShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, 4f), 6.0f),
        Shadow(Color.Black.copy(alpha = 0.32f), Offset(0f, 2f), 12.0f),
        Shadow(Color.Black.copy(alpha = 0.24f), Offset(0f, 3f), 6.0f),
    )

    val backgroundShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.12f), Offset(0f, 2f), 6.0f),
        Shadow(Color.Black.copy(alpha = 0.24f), Offset(0f, 8f), 12.0f),
        Shadow(Color.Black.copy(alpha = 0.16f), Offset(0f, 4f), 6.0f),
    )

    val overlayShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.16f), Offset(0f, 8f), 8.0f),
        Shadow(Color.Black.copy(alpha = 0.40f), Offset(0f, 3f), 20.0f),
        Shadow(Color.Black.copy(alpha = 0.24f), Offset(0f, 4f), 8.0f),
    )

    /**
     * Equals dividerShadows with the y offsets negated, just as surfaceShadows negates
     * secondaryShadows.
     */
    val raisedShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, -4f), 6.0f),
        Shadow(Color.Black.copy(alpha = 0.32f), Offset(0f, -2f), 12.0f),
        Shadow(Color.Black.copy(alpha = 0.24f), Offset(0f, -3f), 6.0f),
    )

    /**
     * Shares outlineShadows' offsets and blur radii but uses stronger alphas, such as 0.12 raised
     * to 0.24 on the first layer.
     */
    val floatingShadows = listOf(
        Shadow(Color.Black.copy(alpha = 0.24f), Offset(0f, 0f), 1.0f),
        Shadow(Color.Black.copy(alpha = 0.08f), Offset(0f, 1f), 5.0f),
        Shadow(Color.Black.copy(alpha = 0.16f), Offset(0f, 0f), 4.0f),
    )
}
