/*
 * Names the sections that telemetry events are nested under.
 */
package app.telemetry

sealed class EventSection {
    abstract fun getName(): String
    object ScreenshotAnnotationsSection : EventSection() {
        override fun getName(): String = "screenshot_annotations"
    }
}
