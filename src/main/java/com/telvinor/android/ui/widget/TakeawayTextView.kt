/*
 * Reads six optional string attributes at construction and hands them, in order, to
 * setTranslatableText: a page, section and string for the shown text plus a matching triple for
 * accessibility. Any attribute left unset arrives as null.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telvinor.android.ui.R

open class TakeawayTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.TakeawayTextView,
            0, 0
        )?.apply {
            // The finally block recycles the TypedArray even if setTranslatableText throws.
            try {
                val page = getString(R.styleable.TakeawayTextView_textPage)
                val section = getString(R.styleable.TakeawayTextView_textSection)
                val string = getString(R.styleable.TakeawayTextView_textString)
                val accessibilityPage = getString(R.styleable.TakeawayTextView_accessibilityPage)
                val accessibilitySection = getString(R.styleable.TakeawayTextView_accessibilitySection)
                val accessibilityString = getString(R.styleable.TakeawayTextView_accessibilityString)

                setTranslatableText(page, section, string, accessibilityPage, accessibilitySection, accessibilityString)
            } finally {
                recycle()
            }
        }
    }
}
