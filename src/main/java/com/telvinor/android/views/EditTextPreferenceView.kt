/*
 * A labelled text-input row that inflates its layout into itself and exposes title, description,
 * hint, input type, text, error and a text watcher as properties that write straight through to
 * the child views. Its constructor reads XML attributes. For title, description and hint, it
 * prefers a TextProvider lookup when page, section and string names are all given, then the plain
 * attribute, then an empty string. Enabled state is forwarded to the inner TakeawayEditText and
 * read back from it, so that child holds the real state.
 */
package com.telvinor.android.views

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.views.customViews.TakeawayTextView

class EditTextPreferenceView : FrameLayout {

    /**
     * Root of the inflated layout; each property finds its child view by id under it on every
     * access.
     */
    private val view: View

    /**
     * Property initializers store defaults without running setters, so the child views keep their
     * layout state until a value is assigned. A blank title such as "  " hides the title view.
     */
    var title: String = ""
            set(value) {
                view.findViewById<TakeawayTextView>(R.id.editTextTitleView).isVisible = value.isNotBlank()
                view.findViewById<TakeawayTextView>(R.id.editTextTitleView).text = value
                field = value
            }

    var description: String = ""
            set(value) {
                view.findViewById<TakeawayTextView>(R.id.editTextDescription).isVisible = value.isNotBlank()
                view.findViewById<TakeawayTextView>(R.id.editTextDescription).text = value
                field = value
            }

    /**
     * The default is only stored; the EditText receives an input type only when this property is
     * assigned.
     */
    var inputType: Int = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            set(value) {
                view.findViewById<TakeawayEditText>(R.id.editText).setInputType(value)
                field = value
            }

    /**
     * There is no backing field: reads and writes go straight to the EditText, so the value always
     * matches what the field currently holds.
     */
    var text: String
            get() = view.findViewById<TakeawayEditText>(R.id.editText).text
            set(value) {
                view.findViewById<TakeawayEditText>(R.id.editText).text = value
            }

    var hint: String = ""
            set(value) {
                view.findViewById<TakeawayEditText>(R.id.editText).label = value
                field = value
            }

    /**
     * Null turns the error state off; any non-null string, even an empty one, turns it on and
     * shows that text.
     */
    var error: String? = null
            set(value) {
                field = value
                if (value == null) {
                    view.findViewById<TakeawayEditText>(R.id.editText).isErrorEnabled = false
                } else {
                    view.findViewById<TakeawayEditText>(R.id.editText).isErrorEnabled = true
                    view.findViewById<TakeawayEditText>(R.id.editText).setErrorText(value)
                }
            }

    /**
     * Only a non-null watcher is passed on to the EditText.
     */
    var changeListener: TextWatcher? = null
            set(value) {
                field = value
                if (value != null) {
                    view.findViewById<TakeawayEditText>(R.id.editText).setTextChangedListener(value)
                }
            }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // Inflation must come before the attribute block, because the setters called there write
        // into the inflated children.
        view = inflater.inflate(R.layout.preference_edittext_view, this, true)

        // Attributes are read with no default style, so defStyleAttr only reaches the superclass.
        // With null attrs every lookup yields null and each text falls back to an empty string.
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EditTextPreferenceView,
                0, 0).apply {
            try {
                val titleFallback = getString(R.styleable.EditTextPreferenceView_edit_title)
                val titlePageName = getString(R.styleable.EditTextPreferenceView_edit_titlePageName)
                val titleSectionName = getString(R.styleable.EditTextPreferenceView_edit_titleSectionName)
                val titleStringName = getString(R.styleable.EditTextPreferenceView_edit_titleStringName)
                val descriptionFallback = getString(R.styleable.EditTextPreferenceView_edit_description)
                val descriptionPageName = getString(R.styleable.EditTextPreferenceView_edit_descriptionPageName)
                val descriptionSectionName = getString(R.styleable.EditTextPreferenceView_edit_descriptionSectionName)
                val descriptionStringName = getString(R.styleable.EditTextPreferenceView_edit_descriptionStringName)
                val hintFallback = getString(R.styleable.EditTextPreferenceView_edit_hint)
                val hintPageName = getString(R.styleable.EditTextPreferenceView_edit_hintPageName)
                val hintSectionName = getString(R.styleable.EditTextPreferenceView_edit_hintSectionName)
                val hintStringName = getString(R.styleable.EditTextPreferenceView_edit_hintStringName)
                title = if (titlePageName != null && titleSectionName != null && titleStringName != null) TextProvider.get(titlePageName, titleSectionName, titleStringName) else (titleFallback ?: "")
                description = if (descriptionPageName != null && descriptionSectionName != null && descriptionStringName != null) TextProvider.get(descriptionPageName, descriptionSectionName, descriptionStringName) else (descriptionFallback ?: "")
                hint = if (hintPageName != null && hintSectionName != null && hintStringName != null) TextProvider.get(hintPageName, hintSectionName, hintStringName) else (hintFallback ?: "")

                // The plain title attribute doubles as the content description of the input
                titleFallback?.let {
                    // This is set only when the plain attribute exists, so a title that comes
                    // solely from TextProvider leaves the content description untouched.
                    view.findViewById<TakeawayEditText>(R.id.editText).contentDescription = it
                }
            } finally {
                // The finally block recycles the TypedArray even if a TextProvider lookup throws.
                recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        view.findViewById<TakeawayEditText>(R.id.editText).isEnabled = enabled
    }

    /**
     * Reports the inner EditText's flag, not the frame's own, so changes made directly to the
     * child show up here.
     */
    override fun isEnabled(): Boolean {
        return view.findViewById<TakeawayEditText>(R.id.editText).isEnabled
    }
}
