package com.renvalio.utilities.text

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A hyperlink in the text which can be clicked to have an effect.
 *
 * This class is like [URLSpan] but with no underline styling.
 */
class UrlSpanWithoutUnderline : URLSpan {
    protected constructor() : super(null as String?)

    constructor(url: String?) : super(url)

    /**
     * The base class sets the underline first, so clearing it must come after the super call.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
