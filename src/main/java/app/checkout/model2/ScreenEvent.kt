/*
 * Eight stateless screen events in a sealed hierarchy, letting a when over ScreenEvent cover every
 * case without else.
 */
package app.checkout.model2

sealed class ScreenEvent : CustomerDetailsError() {
    object Begun : ScreenEvent()
    object Halted : ScreenEvent()
    object Woken : ScreenEvent()
    object Suspended : ScreenEvent()
    object Prompted : ScreenEvent()
    object Rejected : ScreenEvent()
    object Submitted : ScreenEvent()
    object Abandoned : ScreenEvent()
}
