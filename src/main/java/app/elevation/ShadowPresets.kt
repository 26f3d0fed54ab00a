package app.elevation

import p2.g_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/**
 * Shadow presets for elevation levels
 */
object ShadowPresets {
    /**
     * Every preset is a list of three layers with the same shape of call. Only the first float
     * passed to Color.r, the g_2.a offset and the third Shadow argument differ between layers.
     */
    val primaryShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.03f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 2f), 2.0f, null),
        Shadow(Color.r(Color.b.a(), 0.07f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 3f), 1.0f, null),
        Shadow(Color.r(Color.b.a(), 0.06f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 1f), 5.0f, null),
    )

    val secondaryShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.02f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 4f), 6.0f, null),
        Shadow(Color.r(Color.b.a(), 0.08f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 2f), 12.0f, null),
        Shadow(Color.r(Color.b.a(), 0.06f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 3f), 6.0f, null),
    )

    val tertiaryShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.04f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 2f), 6.0f, null),
        Shadow(Color.r(Color.b.a(), 0.06f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 8f), 12.0f, null),
        Shadow(Color.r(Color.b.a(), 0.04f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 4f), 6.0f, null),
    )

    val errorShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.04f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 8f), 8.0f, null),
        Shadow(Color.r(Color.b.a(), 0.10f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 8f), 20.0f, null),
        Shadow(Color.r(Color.b.a(), 0.06f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 4f), 8.0f, null),
    )

    /**
     * These layers use negative second offsets where the secondary list uses positive ones. Their
     * other arguments match the secondary list.
     */
    val surfaceShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.02f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, -4f), 6.0f, null),
        Shadow(Color.r(Color.b.a(), 0.08f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, -2f), 12.0f, null),
        Shadow(Color.r(Color.b.a(), 0.06f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, -3f), 6.0f, null),
    )

    val outlineShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.12f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 0f), 1.0f, null),
        Shadow(Color.r(Color.b.a(), 0.04f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 1f), 5.0f, null),
        Shadow(Color.r(Color.b.a(), 0.10f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 0f), 4.0f, null),
    )

    /**
     * This list uses the same offsets and third arguments as the primary list, with each first
     * factor four times larger: 0.03 becomes 0.12, 0.07 becomes 0.28 and 0.06 becomes 0.24.
     */
    val inverseShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.12f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 2f), 2.0f, null),
        Shadow(Color.r(Color.b.a(), 0.28f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 3f), 1.0f, null),
        Shadow(Color.r(Color.b.a(), 0.24f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 1f), 5.0f, null),
    )

    /**
     * This list uses the same offsets and third arguments as the secondary list, with each first
     * factor multiplied by four: 0.02 becomes 0.08.
     */
    val dividerShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.08f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 4f), 6.0f, null),
        Shadow(Color.r(Color.b.a(), 0.32f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 2f), 12.0f, null),
        Shadow(Color.r(Color.b.a(), 0.24f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 3f), 6.0f, null),
    )

    val backgroundShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.12f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 2f), 6.0f, null),
        Shadow(Color.r(Color.b.a(), 0.24f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 8f), 12.0f, null),
        Shadow(Color.r(Color.b.a(), 0.16f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 4f), 6.0f, null),
    )

    /**
     * This list matches the error list except for the middle offset, which is 3 instead of 8, and
     * first factors four times larger.
     */
    val overlayShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.16f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 8f), 8.0f, null),
        Shadow(Color.r(Color.b.a(), 0.40f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 3f), 20.0f, null),
        Shadow(Color.r(Color.b.a(), 0.24f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 4f), 8.0f, null),
    )

    /**
     * This list has the surface list's negative offsets and third arguments, with its factors
     * multiplied by four.
     */
    val raisedShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.08f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, -4f), 6.0f, null),
        Shadow(Color.r(Color.b.a(), 0.32f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, -2f), 12.0f, null),
        Shadow(Color.r(Color.b.a(), 0.24f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, -3f), 6.0f, null),
    )

    val floatingShadows = listOf(
        Shadow(Color.r(Color.b.a(), 0.24f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 0f), 1.0f, null),
        Shadow(Color.r(Color.b.a(), 0.08f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 1f), 5.0f, null),
        Shadow(Color.r(Color.b.a(), 0.16f, 0.0f, 0f, 0f, 14, null), g_2.a(0f, 0f), 4.0f, null),
    )
}
