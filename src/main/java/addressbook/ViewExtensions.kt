package addressbook

import address.form.FieldRequirement
import android.view.View
import android.widget.TextView

/** Hides the view when [condition] is true, shows it otherwise, and returns [condition]. */
fun View.setGone(condition: Boolean): Boolean {
    visibility = if (condition) View.GONE else View.VISIBLE
    return condition
}

/** Hides the view when [condition] is true; otherwise shows it and runs [block] to fill it. */
fun View.setVisible(condition: Boolean, block: () -> Unit) {
    if (!setGone(condition)) block()
}

fun TextView.setTextOrHide(text: String?, requirement: FieldRequirement) {
    // A blank or null text hides the view even when the field is required.
    val isGone = text.isNullOrBlank() || requirement == FieldRequirement.GONE
    setGone(isGone).also { isHidden ->
        if (!isHidden) {
            this.text = text
        }
    }
}
