/*
 * Collects the fields of one tracking event. Each string property is a delegate, so assigning it
 * writes the value into the wrapped TrackingEvent.Builder, under the property's own name or an
 * explicit key. Callers set fields in any order, then call build to get the event.
 */
package auth.tracking

import app.tracking.TrackingEvent
import kotlin.reflect.KProperty

internal class AuthFormBuilder(
    private val type: String,
    val builder: TrackingEvent.Builder = TrackingEvent.newBuilder(type)
) {

    var screenName: String? by createDelegate()
    var eventCategory: String? by createDelegate()
    var eventAction: String? by createDelegate()
    var eventLabel: String? by createDelegate()

    /**
     * Stored under a data key instead of the property name: authType = "login" puts "login" at
     * userData_authType.
     */
    var authType: String? by createDelegate("userData_authType")
    var signInType: String? by createDelegate("userData_signinType")

    var conversationId: String? by createDelegate()

    // Writes the value into the builder under the given key, or under the property name when no key is given
    inner class BuilderStringDelegate(private val dataKey: String?) : PropertyDelegate<String?>() {

        override operator fun setValue(thisRef: AuthFormBuilder?, property: KProperty<*>, value: String?) {
            builder.putString(dataKey ?: property.name, value)
        }

    }

    fun build(): TrackingEvent = builder.build()

    private fun createDelegate(dataKey: String? = null) = BuilderStringDelegate(dataKey)

    abstract class PropertyDelegate<T> {

        private var value: T? = null

        abstract operator fun setValue(thisRef: AuthFormBuilder?, property: KProperty<*>, value: T?)

        operator fun getValue(thisRef: AuthFormBuilder?, property: KProperty<*>): T? = value

    }

}
