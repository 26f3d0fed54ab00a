package app.norvirex

/**
 * Events from dialogs; dismissing is the only one.
 */
internal sealed class DialogEvent {
    object Dismiss : DialogEvent()
}
