/*
 * Text view that reads the htmlText attribute from XML, parses it as HTML and shows the styled
 * result.
 */
package com.renvalio.offers.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.parseAsHtml
import offers.R

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributes, defStyleAttr) {

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attributes, R.styleable.HtmlTextView
        )
        try {
            // A missing attribute leaves text null.
            text = typedArray.getString(R.styleable.HtmlTextView_htmlText)?.parseAsHtml()
        } finally {
            // Runs in finally so the array is freed even if parsing throws.
            typedArray.recycle()
        }
    }

}
