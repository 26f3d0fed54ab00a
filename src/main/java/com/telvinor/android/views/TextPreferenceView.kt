/*
 * A read-only preference row that inflates its layout into itself and shows a title and a
 * description. The constructor resolves each text from XML attributes: a TextProvider lookup when
 * page, section and string names are all present, then the plain attribute, then an empty string.
 * Later assignments to title or description write straight into the child text views.
 */
package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.views.customViews.TakeawayTextView

class TextPreferenceView : FrameLayout {

    /**
     * Inflated root; the property setters find their text views under it, so the constructor
     * inflates before assigning them.
     */
    private val view: View

    var title: String = ""
            set(value) {
                view.findViewById<TakeawayTextView>(R.id.textView).text = value
                field = value
            }

    var description: String = ""
            set(value) {
                view.findViewById<TakeawayTextView>(R.id.textDescription).text = value
                field = value
            }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.preference_text_view, this, true)

        // Attributes are read with no default style, so defStyleAttr only reaches the superclass.
        // Null attrs make every lookup null and leave both texts empty.
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TextPreferenceView,
                0, 0).apply {
            try {
                val titleFallback = getString(R.styleable.TextPreferenceView_textTitle)
                val titlePageName = getString(R.styleable.TextPreferenceView_textTitlePageName)
                val titleSectionName = getString(R.styleable.TextPreferenceView_textTitleSectionName)
                val titleStringName = getString(R.styleable.TextPreferenceView_textTitleStringName)
                val descriptionFallback = getString(R.styleable.TextPreferenceView_textDescription)
                val descriptionPageName = getString(R.styleable.TextPreferenceView_textDescriptionPageName)
                val descriptionSectionName = getString(R.styleable.TextPreferenceView_textDescriptionSectionName)
                val descriptionStringName = getString(R.styleable.TextPreferenceView_textDescriptionStringName)
                // A partial set of names, such as page and section without a string name, is
                // ignored in favour of the plain attribute.
                title = if (titlePageName != null && titleSectionName != null && titleStringName != null) TextProvider.get(titlePageName, titleSectionName, titleStringName) else (titleFallback ?: "")
                description = if (descriptionPageName != null && descriptionSectionName != null && descriptionStringName != null) TextProvider.get(descriptionPageName, descriptionSectionName, descriptionStringName) else (descriptionFallback ?: "")
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)
}
