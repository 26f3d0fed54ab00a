/*
 * A scroll signal: either not fired, or fired with an optional value.
 */
package serp.viewmodel

sealed class ScrollTrigger {
    object NotTriggered : ScrollTrigger()
    data class Triggered<T>(val value: T? = null) : ScrollTrigger()
}
