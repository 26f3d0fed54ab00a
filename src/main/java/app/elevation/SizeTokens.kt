package app.elevation

import androidx.compose.ui.unit.sp

/**
 * Fixed size steps, each holding two sp values in which the second is always larger than the
 * first. Both values grow with the level, for example from 12/16 at level 0 to 48/56 at level 7.
 */
object SizeTokens {
    /**
     * Levels 0 to 6 rise by small steps. Level 7 jumps by 16sp in its first value, from 32 to 48.
     */
    private val sizeLevel0: FontSize = FontSize(12.sp, 16.sp)
    private val sizeLevel1: FontSize = FontSize(14.sp, 20.sp)
    private val sizeLevel2: FontSize = FontSize(16.sp, 24.sp)
    private val sizeLevel3: FontSize = FontSize(20.sp, 28.sp)
    private val sizeLevel4: FontSize = FontSize(24.sp, 32.sp)
    private val sizeLevel5: FontSize = FontSize(28.sp, 36.sp)
    private val sizeLevel6: FontSize = FontSize(32.sp, 40.sp)
    private val sizeLevel7: FontSize = FontSize(48.sp, 56.sp)

    /**
     * Each getter returns the single shared instance for its level, never a new one.
     */
    val getSizeLevel0: FontSize
        get() = this.sizeLevel0
    val getSizeLevel1: FontSize
        get() = this.sizeLevel1
    val getSizeLevel2: FontSize
        get() = SizeTokens.sizeLevel2
    val getSizeLevel3: FontSize
        get() = SizeTokens.sizeLevel3
    val getSizeLevel4: FontSize
        get() = SizeTokens.sizeLevel4
    val getSizeLevel5: FontSize
        get() = SizeTokens.sizeLevel5
    val getSizeLevel6: FontSize
        get() = SizeTokens.sizeLevel6
}
