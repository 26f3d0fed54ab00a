/*
 * Exposes a static composition local holding a set of AppState, which reads null where nothing
 * provides it.
 */
package state2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val sets: ProvidableCompositionLocal<Set<AppState>?> = staticCompositionLocalOf { null }

val Sets: ProvidableCompositionLocal<Set<AppState>?>
    get() = sets
