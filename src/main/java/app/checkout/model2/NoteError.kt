package app.checkout.model2

/** A note the restaurant or courier does not accept. */
sealed class NoteError : CustomerDetailsError() {
    object OrderNoteNotAccepted : NoteError()
    object KitchenNoteNotAccepted : NoteError()
    object CourierNoteNotAccepted : NoteError()
}
