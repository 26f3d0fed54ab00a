/*
 * Builds a vertical input widget from an inflated layout that holds an inner AppCompatEditText
 * plus label, link, error and max-chars indicator views. The constructor reads styled attributes,
 * resolves page/section/string triples through TextProvider into label, placeholder, link and
 * error text, and copies length, caps, input type, IME and line settings onto the inner field.
 * Properties and setters forward to the child views, looking each one up by id on every call. A
 * built-in watcher hides the error and refreshes the counter on every edit. Callers can add one
 * replaceable watcher and keyed debounced callbacks, and saved state keeps only the text and
 * focus.
 */
package com.telvinor.android.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class TakeawayEditText : LinearLayout {

    /**
     * The one caller-supplied watcher from setTextChangedListener, kept so that it can be detached
     * before a replacement is added.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Debounce entries keyed by callbackCode, each holding its attached watcher and the runnable
     * currently posted for it, if any.
     */
    private val afterStopTypingCallbacks = mutableMapOf<Int, AfterStopTypingCallback>()
    /**
     * Read from attributes before the label is set, because the label setter decides from it
     * whether to append the optional suffix.
     */
    private var isOptionalField = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflation has to come before the attribute handling, since every later step finds child
     * views by id inside the inflated layout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.edittext, this, true)
        isFocusableInTouchMode = true
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.TakeawayEditText,
            0,
            0
        )?.apply {
            try {
                // Read first so that setLabel, called just below, already sees the optional flag.
                isOptionalField = getBoolean(R.styleable.TakeawayEditText_isOptionalField, false)

                safeLet(
                    getString(R.styleable.TakeawayEditText_editTextLabelPage),
                    getString(R.styleable.TakeawayEditText_editTextLabelSection),
                    getString(R.styleable.TakeawayEditText_editTextLabelString),
                ) { page, section, string -> setLabel(page, section, string) }

                safeLet(
                    getString(R.styleable.TakeawayEditText_editTextPlaceholderPage),
                    getString(R.styleable.TakeawayEditText_editTextPlaceholderSection),
                    getString(R.styleable.TakeawayEditText_editTextPlaceholderString),
                ) { page, section, string -> placeholder = TextProvider.get(page, section, string) }

                safeLet(
                    getString(R.styleable.TakeawayEditText_editTextLinkPage),
                    getString(R.styleable.TakeawayEditText_editTextLinkSection),
                    getString(R.styleable.TakeawayEditText_editTextLinkString),
                ) { page, section, string -> link = TextProvider.get(page, section, string) }

                safeLet(
                    getString(R.styleable.TakeawayEditText_editTextErrorPage),
                    getString(R.styleable.TakeawayEditText_editTextErrorSection),
                    getString(R.styleable.TakeawayEditText_editTextErrorString),
                ) { page, section, string -> setErrorText(page, section, string) }

                // Unlike the triples above, these three are passed on individually even when any
                // of them is null.
                val accessibilityPage = getString(R.styleable.TakeawayEditText_accessibilityPage)
                val accessibilitySection = getString(R.styleable.TakeawayEditText_accessibilitySection)
                val accessibilityString = getString(R.styleable.TakeawayEditText_accessibilityString)
                this@TakeawayEditText.setTranslatableText(
                    accessibilityPage = accessibilityPage,
                    accessibilitySection = accessibilitySection,
                    accessibilityString = accessibilityString
                )

                // A value of -1 marks the attribute as absent. With maxLength 50, a
                // LengthFilter(50) is installed and the counter is shown; without it, no filter is
                // set and the counter stays hidden.
                val maxLength = getInt(R.styleable.TakeawayEditText_android_maxLength, -1)
                    .takeIf { it != -1 }
                maxLength?.let { findViewById<AppCompatEditText>(R.id.internalEditText).filters = arrayOf(InputFilter.LengthFilter(it)) }
                findViewById<TextView>(R.id.editTextMaxCharsIndicator).isVisible = maxLength != null

                val allCaps = getBoolean(R.styleable.TakeawayEditText_android_textAllCaps, false)
                findViewById<AppCompatEditText>(R.id.internalEditText).isAllCaps = allCaps

                getInt(R.styleable.TakeawayEditText_android_inputType, -1)
                    .takeIf { it != -1 }?.let { inputType ->
                        findViewById<AppCompatEditText>(R.id.internalEditText).setInputType(inputType)
                    }

                // When the attribute is absent, the default disables extract UI and fullscreen
                // editing.
                val imeOptions = getInt(
                    R.styleable.TakeawayEditText_android_imeOptions,
                    EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
                )
                findViewById<AppCompatEditText>(R.id.internalEditText).imeOptions = imeOptions

                getInt(R.styleable.TakeawayEditText_android_maxLines, -1)
                    .takeIf { it != -1 }?.let { maxLines ->
                        findViewById<AppCompatEditText>(R.id.internalEditText).maxLines = maxLines
                    }

                getInt(R.styleable.TakeawayEditText_android_minLines, -1)
                    .takeIf { it != -1 }?.let { minLines ->
                        findViewById<AppCompatEditText>(R.id.internalEditText).minLines = minLines
                    }

                // Horizontal scrolling defaults to on when the attribute is absent.
                getBoolean(R.styleable.TakeawayEditText_android_scrollHorizontally, true)
                    .let { scrollHorizontally ->
                        findViewById<AppCompatEditText>(R.id.internalEditText)
                            .setHorizontallyScrolling(scrollHorizontally)
                    }

                // This watcher is never stored in textWatcher, so setTextChangedListener cannot
                // remove it, and it stays attached for the view's lifetime.
                findViewById<AppCompatEditText>(R.id.internalEditText).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Any edit hides a visible error and restores the normal background. The
                        // guard skips the setter when the error is already off.
                        if (isErrorEnabled) {
                            isErrorEnabled = false
                        }
                        // The counter turns red once the length reaches maxLength. With a max of
                        // 50, 49 characters show brown-grey and 50 show light red.
                        val colorId = if (s?.length == maxLength) R.color.light_red else R.color.brown_grey
                        findViewById<TextView>(R.id.editTextMaxCharsIndicator).setTextColor(
                            ResourcesCompat.getColor(context.resources, colorId, null)
                        )
                        // Renders, for example, "12 / 50". Without a max length, the indicator was
                        // hidden above, so this text is not seen.
                        findViewById<TextView>(R.id.editTextMaxCharsIndicator).text = "${s?.length} / $maxLength"
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // do nothing
                    }
                })
            } finally {
                // Runs in finally, so the TypedArray is recycled even if one of the setters above
                // throws.
                recycle()
            }
        }
    }

    /**
     * Writing text calls setText on the inner field, which fires every attached watcher, including
     * the built-in one that clears the error.
     */
    var text: String
        get() = findViewById<AppCompatEditText>(R.id.internalEditText).text.toString()
        set(value) {
            findViewById<AppCompatEditText>(R.id.internalEditText).setText(value)
        }

    var label: String?
        get() = findViewById<TextView>(R.id.editTextLabel).text?.toString()
        set(value) {
            // Null hides the label view. Non-null shows it and sets its text.
            if (value == null) {
                findViewById<TextView>(R.id.editTextLabel).isVisible = false
            } else {
                findViewById<TextView>(R.id.editTextLabel).isVisible = true
                findViewById<TextView>(R.id.editTextLabel).text = if (isOptionalField) {
                    // For optional fields the value becomes "value (suffix)", where the suffix is
                    // a fixed TextProvider entry.
                    value + " (${TextProvider.get("checkout2", "delivery_address", "placeholder_optional")})"
                } else {
                    value
                }
            }
        }

    var link: String?
        get() = findViewById<TextView>(R.id.editTextLink).text?.toString()
        set(value) {
            findViewById<TextView>(R.id.editTextLink).setTextOrHide(value)
        }

    var placeholder: String
        get() = findViewById<AppCompatEditText>(R.id.internalEditText).hint.toString()
        set(value) {
            findViewById<AppCompatEditText>(R.id.internalEditText).hint = value
        }

    fun setLabel(page: String, section: String, string: String) {
        label = TextProvider.get(page, section, string)
    }

    @Deprecated(
        message = "use setErrorText(String, String, String)"
    )
    /**
     * Resolves the three resource ids to strings and delegates to the String overload, passing the
     * replacements through.
     */
    fun setErrorText(@StringRes page: Int, @StringRes section: Int, @StringRes string: Int, replaceWords: Map<String, String>? = null) {
        setErrorText(
            page = resources.getString(page),
            section = resources.getString(section),
            string = resources.getString(string),
            replaceWords = replaceWords
        )
    }

    @SuppressLint("SetTextI18n")
    fun setErrorText(string: String) {
        // Sets plain text without a translation lookup. Visibility is unchanged, because only
        // isErrorEnabled shows or hides the error view.
        findViewById<TakeawayTextView>(R.id.editTextError).text = string
    }

    @JvmOverloads
    fun setErrorText(page: String, section: String, string: String, replaceWords: Map<String, String>? = null) {
        // The lookup happens first, then each replacement is applied in the map's iteration order.
        findViewById<TakeawayTextView>(R.id.editTextError)
            .setTranslatableText(page, section, string)
        replaceWords?.entries?.forEach { (oldValue, newValue) ->
            findViewById<TakeawayTextView>(R.id.editTextError).setTranslatableTextValueReplacement(oldValue, newValue)
        }
    }

    fun getErrorText() = findViewById<TakeawayTextView>(R.id.editTextError).text

    /**
     * Toggles the error view and the field background together. The usual order is to set the
     * error text, then set this to true; the next edit turns it off again.
     */
    var isErrorEnabled = false
        set(value) {
            field = value
            if (value) {
                findViewById<TakeawayTextView>(R.id.editTextError).isVisible = true
                findViewById<AppCompatEditText>(R.id.internalEditText)
                    .setBackgroundResource(R.drawable.edittext_background_error)
            } else {
                findViewById<TakeawayTextView>(R.id.editTextError).isVisible = false
                findViewById<AppCompatEditText>(R.id.internalEditText)
                    .setBackgroundResource(R.drawable.edittext_background)
            }
        }

    /**
     * Resolves the resource ids to strings and delegates to the String overload below.
     */
    fun setLinkText(page: Int, section: Int, string: Int, replaceWords: Map<String, String>? = null) {
        setLinkText(
            page = resources.getString(page),
            section = resources.getString(section),
            string = resources.getString(string),
            replaceWords = replaceWords
        )
    }

    fun setLinkText(page: String, section: String, string: String, replaceWords: Map<String, String>? = null) {
        findViewById<TextView>(R.id.editTextLink)
            .setTranslatableText(page, section, string)
        replaceWords?.entries?.forEach { (oldValue, newValue) ->
            findViewById<TextView>(R.id.editTextLink)
                .setTranslatableTextValueReplacement(oldValue, newValue)
        }
    }

    /**
     * Swaps only the previously registered caller watcher. The built-in watcher and the
     * stop-typing watchers are left attached.
     */
    fun setTextChangedListener(textWatcher: TextWatcher) {
        this.textWatcher?.let { findViewById<AppCompatEditText>(R.id.internalEditText).removeTextChangedListener(it) }
        this.textWatcher = textWatcher
        findViewById<AppCompatEditText>(R.id.internalEditText).addTextChangedListener(textWatcher)
    }

    /**
     * Debounces edits: each time the watcher fires, the pending runnable is cancelled and a new
     * one is posted delayMs later. With delayMs 300 and changes 100 ms apart, only the last one
     * survives, and the callback runs once, 300 ms after it.
     */
    fun addAfterStopTypingListener(callbackCode: Int = 0, delayMs: Long, callback: (TakeawayEditText, CharSequence) -> Unit) {
        val newTextWatcher = OnTextChangedListener { s: CharSequence ->
            val callbackWrapper = afterStopTypingCallbacks[callbackCode] ?: return@OnTextChangedListener
            callbackWrapper.runnable?.let { removeCallbacks(it) }
            // Captures the sequence from this firing, so the callback receives the text as of the
            // last change.
            val runnable = Runnable { callback(this, s) }
            postDelayed(runnable, delayMs)
            afterStopTypingCallbacks[callbackCode] = callbackWrapper.copy(
                runnable = runnable
            )
        }

        findViewById<AppCompatEditText>(R.id.internalEditText).addTextChangedListener(newTextWatcher)
        // The entry must exist before the first change, otherwise the watcher finds nothing and
        // returns early.
        afterStopTypingCallbacks[callbackCode] = AfterStopTypingCallback(
            runnable = null,
            textWatcher = newTextWatcher
        )
    }

    /**
     * Detaches the watcher, cancels any pending callback and drops the entry. An unknown code does
     * nothing.
     */
    fun removeAfterStopTypingListener(callbackCode: Int) {
        val callbackWrapper = afterStopTypingCallbacks[callbackCode] ?: return
        val runnable = callbackWrapper.runnable
        val textWatcher = callbackWrapper.textWatcher

        findViewById<AppCompatEditText>(R.id.internalEditText).removeTextChangedListener(textWatcher)
        runnable?.let { removeCallbacks(it) }
        afterStopTypingCallbacks.remove(callbackCode)
    }

    /**
     * Focus is requested at once. After 100 ms the keyboard is shown and the cursor moves to the
     * end, so "abc" gives selection 3.
     */
    fun focus() {
        findViewById<AppCompatEditText>(R.id.internalEditText).requestFocus()
        findViewById<AppCompatEditText>(R.id.internalEditText).postDelayed(
            {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    findViewById(R.id.internalEditText),
                    InputMethodManager.SHOW_FORCED
                )
                findViewById<AppCompatEditText>(R.id.internalEditText).setSelection(
                    findViewById<AppCompatEditText>(R.id.internalEditText).text.toString().length
                )
            },
            100
        )
    }

    /**
     * Redirected, so the listener sees focus changes of the inner field, not of the container.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        findViewById<AppCompatEditText>(R.id.internalEditText).onFocusChangeListener = listener
    }

    /**
     * The description is applied to the inner field rather than to the container.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        findViewById<AppCompatEditText>(R.id.internalEditText).contentDescription = contentDescription
    }

    fun setInputType(inputType: Int) {
        findViewById<AppCompatEditText>(R.id.internalEditText).setInputType(inputType)
    }

    fun setRawInputType(inputType: Int) {
        findViewById<AppCompatEditText>(R.id.internalEditText).setRawInputType(inputType)
    }

    fun setSelection(selection: Int) {
        findViewById<AppCompatEditText>(R.id.internalEditText).setSelection(selection)
    }

    fun setOnLinkClickListener(listener: ((View) -> Unit)?) {
        findViewById<TextView>(R.id.editTextLink).setOnClickListener(
            listener?.let { function -> OnClickListener { view -> function(view) } }
        )
    }

    /**
     * The container is not focusable in touch mode while attached; the constructor and
     * onDetachedFromWindow set it back to true.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFocusableInTouchMode = false
    }

    override fun onDetachedFromWindow() {
        isFocusableInTouchMode = true
        super.onDetachedFromWindow()
    }

    /**
     * When super returns null, nothing of this widget is saved either.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let {
            TakeawayEditTextSavedState(it).apply {
                textState = text
                focused = findViewById<AppCompatEditText>(R.id.internalEditText).isFocused
            }
        }
    }

    /**
     * Restoring the text fires the watchers, which clears any error state. If the field was
     * focused, focus() runs after 100 ms and then waits its own 100 ms before showing the
     * keyboard.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is TakeawayEditTextSavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            text = state.textState ?: ""
            if (state.focused) {
                postDelayed(
                    {
                        focus()
                    },
                    100
                )
            }
        }
    }

    /**
     * Only the container freezes itself, so child views never save state. Several instances share
     * the same child ids, and per-child state would otherwise collide in the container array.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Mirrors the save side: only this view thaws, and it restores the text itself.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only the inner field is enabled or disabled, and isEnabled reads it back from there, not
     * from the container's own flag.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<AppCompatEditText>(R.id.internalEditText).isEnabled = enabled
        findViewById<AppCompatEditText>(R.id.internalEditText).isFocusableInTouchMode = enabled
    }

    override fun isEnabled(): Boolean {
        return findViewById<AppCompatEditText>(R.id.internalEditText).isEnabled
    }

    /**
     * Immutable record. Updates replace the map entry through copy.
     */
    private data class AfterStopTypingCallback(
        val runnable: Runnable?,
        val textWatcher: TextWatcher
    )

    /**
     * Parcel layout is the super state, then the text string, then focus as an int of 1 or 0; the
     * Parcel constructor reads back in the same order.
     */
    class TakeawayEditTextSavedState : BaseSavedState {
        internal var textState: String? = null
        internal var focused: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        @Suppress("DEPRECATION")
        constructor(source: Parcel) : super(source) {
            textState = source.readString()
            // Any value other than 1 reads as not focused.
            focused = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(textState)
            out.writeInt(if (focused) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TakeawayEditTextSavedState> =
                object : Parcelable.Creator<TakeawayEditTextSavedState> {
                    override fun createFromParcel(source: Parcel): TakeawayEditTextSavedState =
                        TakeawayEditTextSavedState(source)

                    override fun newArray(size: Int): Array<TakeawayEditTextSavedState?> =
                        arrayOfNulls(size)
                }
        }
    }
}
