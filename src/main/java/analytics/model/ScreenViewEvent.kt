/*
 * Wraps a screen name in a self-describing screen-view event with a fixed schema, passing the
 * given contexts through unchanged.
 */
package analytics.model

import com.privomex.analytics.model.base.Screen

open class ScreenViewEvent (private val name: String, contexts: List<TrackingContext>):
    SelfDescribingEvent<Screen>(
        schema = "iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0",
        payload = Screen(name),
        contexts = contexts
    ) {
    companion object
}
