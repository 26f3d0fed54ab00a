/*
 * Sealed, Serializable base type for stored location history entries.
 */
package app.location

import java.io.Serializable

sealed class LocationHistory : Serializable
