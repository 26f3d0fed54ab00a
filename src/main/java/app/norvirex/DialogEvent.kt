/*
 * Sealed dialog event set whose only case is dismissal, so a when over it stays exhaustive.
 */
package app.norvirex

sealed class DialogEvent {
    object Dismiss : DialogEvent()
}
