/*
 * Edits a mutable copy of a list, leaving the original intact, and underlines TextView text.
 */
package app.resources13

import android.graphics.Paint
import android.widget.TextView

fun <T> List<T>.copyAndTransform(
    transformation: MutableList<T>.() -> Unit
): List<T> = this.toMutableList().apply {
    transformation()
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
