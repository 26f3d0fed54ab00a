/*
 * Marker that wraps the TrackingId of a removed entry and prints as Removed[ref].
 */
package concurrency

internal class Removed(@JvmField val ref: TrackingId
) {
    override fun toString(): String = "Removed[$ref]"
}
