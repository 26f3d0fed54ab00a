/*
 * Holds one mutable process-wide debug switch, off by default.
 */
package app.debugflags

object DebugFlags {
    var enabled = false
}
