/*
 * A destination that also exposes a KClass for a destination type.
 */
package app.navigation

import kotlin.reflect.KClass

interface TypedDestination<T : Destination> : Destination {
    val type: KClass<T>
}
