package app.feedback6

import vy0.h0_2
import vy0.z0_2

/**
 * Both properties have default getters, so an implementation with no members compiles.
 */
interface ClosingStateFlows {
    val primaryFlow: h0_2
        get() = z0_2.c()

    val secondaryFlow: h0_2
        get() = z0_2.b()
}
