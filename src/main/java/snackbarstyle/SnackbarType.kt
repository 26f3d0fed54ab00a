package snackbarstyle

import android.graphics.Color

/** The kind of message a snackbar gives, told apart by its background colour. */
enum class SnackbarType(val backgroundColor: Int) {
    Success(Color.rgb(0x1B, 0x7F, 0x3B)),
    Error(Color.rgb(0xB3, 0x26, 0x1E)),
}
