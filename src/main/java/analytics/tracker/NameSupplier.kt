/*
 * Supplies the fixed name "EventTracker", which EventTracker2 returns when it is invoked.
 */
package analytics.tracker

internal object NameSupplier : () -> String {

    override fun invoke(): String {
        return "EventTracker"
    }
}
