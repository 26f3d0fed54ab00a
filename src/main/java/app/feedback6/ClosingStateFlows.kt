/*
 * Supplies two h0_2 properties that default to the IO and Main dispatchers.
 */
package app.feedback6

import vy0.h0_2
import kotlinx.coroutines.Dispatchers
interface ClosingStateFlows {
    val primaryFlow: h0_2
        get() = Dispatchers.IO

    val secondaryFlow: h0_2
        get() = Dispatchers.Main
}
