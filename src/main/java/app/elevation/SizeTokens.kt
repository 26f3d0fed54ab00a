package app.elevation

import androidx.compose.ui.unit.dp

/**
 * Fixed size steps, each holding two dp values in which the second is always larger than the
 * first. Both values grow with the level, for example from 12/16 at level 0 to 48/56 at level 7.
 */
object SizeTokens {
    /**
     * Levels 0 to 6 rise by small steps. Level 7 jumps by 16dp in its first value, from 32 to 48.
     */
    private val sizeLevel0: SearchItemsMediator = SearchItemsMediator(12.dp, 16.dp)
    private val sizeLevel1: SearchItemsMediator = SearchItemsMediator(14.dp, 20.dp)
    private val sizeLevel2: SearchItemsMediator = SearchItemsMediator(16.dp, 24.dp)
    private val sizeLevel3: SearchItemsMediator = SearchItemsMediator(20.dp, 28.dp)
    private val sizeLevel4: SearchItemsMediator = SearchItemsMediator(24.dp, 32.dp)
    private val sizeLevel5: SearchItemsMediator = SearchItemsMediator(28.dp, 36.dp)
    private val sizeLevel6: SearchItemsMediator = SearchItemsMediator(32.dp, 40.dp)
    private val sizeLevel7: SearchItemsMediator = SearchItemsMediator(48.dp, 56.dp)

    /**
     * Each getter returns the single shared instance for its level, never a new one.
     */
    val getSizeLevel0: SearchItemsMediator
        get() = this.sizeLevel0
    val getSizeLevel1: SearchItemsMediator
        get() = this.sizeLevel1
    val getSizeLevel2: SearchItemsMediator
        get() = SizeTokens.sizeLevel2
    val getSizeLevel3: SearchItemsMediator
        get() = SizeTokens.sizeLevel3
    val getSizeLevel4: SearchItemsMediator
        get() = SizeTokens.sizeLevel4
    val getSizeLevel5: SearchItemsMediator
        get() = SizeTokens.sizeLevel5
    val getSizeLevel6: SearchItemsMediator
        get() = SizeTokens.sizeLevel6
}
