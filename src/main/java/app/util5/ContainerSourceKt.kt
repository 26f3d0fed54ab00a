/*
 * Returns c() when it is an e_2, otherwise e_2.i.
 */
package app.util5

import mx0.e_2
import zx0.l_2

@Suppress("NOTHING_TO_INLINE")
inline fun l_2.getClassOrDefault(): e_2 {
    val source = c()
    return if (source is e_2) source else e_2.i
}
