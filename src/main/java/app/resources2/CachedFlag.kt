@file:JvmName("CachedFlag")

package app.resources2

import locals.ProvidableLocal
import locals.localOf

/**
 * Boolean value that defaults to false.
 */
val cachedFlag: ProvidableLocal<Boolean> = localOf {
    // Reads of this local with no provided value get false.
    false
}
