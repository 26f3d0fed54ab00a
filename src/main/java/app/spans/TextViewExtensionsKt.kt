/*
 * Sets the given string on a TextView as struck-through text and returns the view.
 */
package app.spans

import android.widget.TextView
import com.renvalio.utilities.text.SpannableStyles

fun TextView.setSpannableText(text: String) = apply {
    setText(
        SpannableStyles.build {
            SpannableStyles.strikethrough(text)
        }
    )
}
