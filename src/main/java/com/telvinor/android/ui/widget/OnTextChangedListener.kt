package com.telvinor.android.ui.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that passes each change of the text on to [onTextChanged].
 */
class OnTextChangedListener(private val onTextChanged: (CharSequence) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = onTextChanged(s)

    override fun afterTextChanged(s: Editable) = Unit
}
