/*
 * Gives each Spacings slot a fixed dp size, rising from 0 dp at zero to 64 dp at gigantic.
 */
package app.elevation

import androidx.compose.ui.unit.dp

internal object PieSpacings : Spacings {
    /**
     * Each value is created once, when the object is first used, so every read returns the same
     * Spacing instance.
     */
    override val zero: Spacing = Spacing(0.dp)
    override val xxs: Spacing = Spacing(2.dp)
    override val xs: Spacing = Spacing(4.dp)
    override val small: Spacing = Spacing(8.dp)
    override val medium: Spacing = Spacing(12.dp)
    override val large: Spacing = Spacing(16.dp)
    override val xLarge: Spacing = Spacing(24.dp)
    override val xxLarge: Spacing = Spacing(32.dp)
    override val xxxLarge: Spacing = Spacing(40.dp)
    override val huge: Spacing = Spacing(56.dp)
    override val gigantic: Spacing = Spacing(64.dp)
    private val massive: Spacing = Spacing(80.dp)
}
