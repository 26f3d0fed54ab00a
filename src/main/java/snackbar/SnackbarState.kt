package snackbar

/** A message the help centre shows in its snackbar: a phone number that couldn't be dialled. */
sealed class SnackbarState {
    data class DialUnavailable(val phoneNumber: String) : SnackbarState()
}
