package state2

import runtime.ProvidableLocal
import runtime.staticLocalOf

/**
 * The default is null, so readers see null wherever no set has been provided.
 */
private val sets: ProvidableLocal<Set<AppState>?> = staticLocalOf { null }

val Sets: ProvidableLocal<Set<AppState>?>
    get() = sets
