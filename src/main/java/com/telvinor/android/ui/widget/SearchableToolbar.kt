/*
 * A Toolbar that switches between a normal mode showing its own child views and a search mode
 * showing a text input with a clear button, animating the background, navigation icon and contents
 * between the two. Construction reads styled attributes and inflates a layout, then waits for the
 * first global layout. At that point it moves id-bearing children into the layout's contents row,
 * wires the text watcher and click handlers, attaches the layout and applies the XML default mode
 * unless a caller already chose one. Callers register lambdas through the setters; each is held in
 * a nullable field and invoked from the watcher, editor action, clear button or navigation click.
 * The mode changes only through setSearchModeEnabled, which casts the background to
 * TransitionDrawable, and keyboard hiding casts the context to Activity.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.searchable_toolbar.view.*

class SearchableToolbar @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyle: Int = R.attr.searchableToolbarStyle) :
        Toolbar(context, attrs, defStyle) {

    // The inflated search layout, which every lookup of the input, clear button and contents row
    // goes through. It becomes a child of the toolbar only in the first layout pass, so the
    // toolbar's own findViewById calls in setProgressBarVisibility and setClearButtonVisibility
    // return null before then, and their safe calls do nothing.
    private val view: ViewGroup
    // Receives the text, start, before and count values exactly as onTextChanged gets them.
    private var searchQueryListener: ((String, Int, Int, Int) -> Unit)? = null
    private var onUpButtonClickListener: ((String) -> Unit)? = null
    private var searchConfirmListener: ((String) -> Unit)? = null
    private var clearButtonListener: ((String) -> Unit)? = null
    private var onDrawerButtonClickListener: (() -> Unit?)? = null
    private var afterTextChangedListener: ((String) -> Unit)? = null
    // Stays null until setSearchModeEnabled first runs. The layout callback checks for null, so an
    // explicit call made before layout takes precedence over the XML default.
    var searchModeEnabled: Boolean? = null
        private set

    var searchQuery: String
        get() = view.searchInput?.text.toString()
        set(value) {
            // Setting the text fires the text watcher, so the listeners and the clear-button
            // animation run as if the user had typed.
            view.searchInput.setText(value)
            // Puts the cursor at the end, e.g. "abc" gives selection 3.
            view.searchInput.setSelection(value.length)
        }

    var hint: String
        get() = view.searchInput.hint.toString()
        set(value) {
            view.searchInput.hint = value
        }

    // Usable before layout, since the layout is inflated in init even though it is attached later.
    val searchInput: EditText
        get() = view.searchInput

    init {
        // Pads the left, top and right sides by the system window insets and leaves the bottom at
        // 0, so the contents sit below the status bar. It returns the insets unchanged.
        setOnApplyWindowInsetsListener { _, insets ->
            setPadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, 0)
            insets
        }
    }

    init {
        // Read with a default style of 0, so the defStyle constructor argument is not used here. A
        // null theme falls through to an all-null SearchableToolbarAttrs.
        val attr = context.theme?.obtainStyledAttributes(attrs, R.styleable.SearchableToolbar, 0, 0)
        val attrs = attr?.let {
            try {
                SearchableToolbarAttrs(it.getBoolean(R.styleable.SearchableToolbar_searchViewEnabled, false),
                        it.getString(R.styleable.SearchableToolbar_hintText),
                        it.getString(R.styleable.SearchableToolbar_hintTextPage),
                        it.getString(R.styleable.SearchableToolbar_hintTextSection),
                        it.getString(R.styleable.SearchableToolbar_hintTextString))
            } finally {
                // Recycled in finally, so the TypedArray is released even if a getter throws.
                it.recycle()
            }
        } ?: SearchableToolbarAttrs()

        // Inflated without attaching it, so the XML children can be moved into it before it is
        // added.
        view = LayoutInflater.from(context).inflate(R.layout.searchable_toolbar, this, false) as ViewGroup
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first thing so the setup below runs only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Walking the children in reverse and inserting each at index 0 keeps their
                // original order: children A, B are handled as B and then A, and the row ends up
                // A, B. Children without an id stay where they are.
                children.reversed()
                        .filter { it.id != View.NO_ID }
                        .forEach { child ->
                            removeView(child)
                            view.findViewById<LinearLayout>(R.id.toolbarContents)
                                    .addView(child, 0)
                        }

                // Runs before the watcher is added, so it notifies no listener.
                view.searchInput.setText(searchQuery)
                view.searchInput.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        editable?.let {
                            afterTextChangedListener?.invoke(editable.toString())
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Forwards each change, then scales the clear button to 1 or 0 over 100 ms.
                    // The listener shows the button at the start of the animation or hides it at
                    // the end.
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                        charSequence?.let {
                            val txt = charSequence.toString()
                            searchQueryListener?.invoke(txt, start, before, count)
                            val clearButtonVisible = !(txt.isNullOrEmpty())
                            view.findViewById<AppCompatImageView>(R.id.searchClearButton).animate()
                                    .scaleX(if (clearButtonVisible) 1f else 0f)
                                    .scaleY(if (clearButtonVisible) 1f else 0f)
                                    .setStartDelay(0)
                                    .setDuration(100)
                                    .setListener(VisibilityAnimatorListener(view.findViewById<AppCompatImageView>(R.id.searchClearButton), clearButtonVisible))
                                    .start()
                        }
                    }

                })
                // Any editor action reports the text and hides the keyboard. It returns true,
                // marking the action handled, only when a confirm listener is set.
                view.findViewById<AppCompatEditText>(R.id.searchInput).setOnEditorActionListener { inputView, _, _ ->
                    searchConfirmListener?.invoke(inputView.text.toString())
                    hideKeyboard()
                    searchConfirmListener != null
                }
                // The listener gets the text before it is erased. The setText("") call then fires
                // the watcher, which reports the empty query and shrinks the button.
                view.findViewById<AppCompatImageView>(R.id.searchClearButton).setOnClickListener {
                    clearButtonListener?.invoke(view.findViewById<AppCompatEditText>(R.id.searchInput).text.toString())
                    view.findViewById<AppCompatEditText>(R.id.searchInput).setText("")
                }
                attrs.hintText?.run {
                    view.searchInput.hint = this
                }
                // Applied after the plain hint, so it runs last.
                safeLet(attrs.hintPage, attrs.hintSection, attrs.hintString) { page, section, string ->
                    view.searchInput.setTranslatableText(page, section, string)
                }

                // Attached only after the children have been moved into it.
                addView(view)
                if (searchModeEnabled == null) {
                    // The initial state is applied without animation or focus; a null attribute
                    // counts as off.
                    setSearchModeEnabled(enabled = attrs.enabled == true, animate = false, focusEditText = false)
                }
            }
        })
    }

    // @JvmOverloads gives Java callers overloads for the defaulted animate and focusEditText
    // parameters.
    @JvmOverloads
    fun setSearchModeEnabled(enabled: Boolean, animate: Boolean = true, focusEditText: Boolean = true) {
        searchModeEnabled = enabled
        // Describes the navigation button as back in search mode and as menu otherwise, matching
        // the click handler set at the end.
        navigationContentDescription = if (enabled) {
            "${TextProvider.get("accessibility", "header", "back_button")}. " +
                    TextProvider.get("accessibility", "header", "back_hint")
        } else {
            "${TextProvider.get("accessibility", "header", "menu_button")}. " +
                    TextProvider.get("accessibility", "header", "menu_hint")
        }
        if (!enabled) {
            // Clearing fires the watcher, so listeners see "" on leaving search mode.
            view.findViewById<EditText>(R.id.searchInput).setText("")
        }
        // Throws ClassCastException unless the background is a TransitionDrawable.
        val drawable = background as TransitionDrawable
        val animationDuration = if (animate) 500 else 0
        if (enabled) {
            drawable.startTransition(animationDuration)
        } else {
            // Jumps to the end layer first so reverseTransition always animates from the search
            // background back to the normal one, even if the forward transition never ran.
            drawable.startTransition(0)
            drawable.reverseTransition(animationDuration)
        }
        // With animation, the contents fade out over 150 ms, the input fades in over 350 ms after
        // a 150 ms delay, and the clear button scales in after 250 ms.
        toggleToolbarContent(enabled, animate)
        if (animate) {
            val icon = AnimatedVectorDrawableCompat.create(context, if (enabled) R.drawable.menu_to_arrow_white_to_spruce else R.drawable.arrow_to_menu_spruce_to_white)
            navigationIcon = icon
            icon?.start()
        } else {
            setNavigationIcon(if (enabled) R.drawable.ic_action_up else R.drawable.ic_action_menu_white)
        }
        toggleInput(enabled, animate)
        // The clear button is shown only in search mode with non-empty text. When leaving search
        // mode the text was already cleared above.
        val clearButtonShown = enabled && ((view.findViewById<EditText>(R.id.searchInput).text?.length ?: 0) > 0)
        toggleClearButton(clearButtonShown, animate)
        if (enabled && focusEditText) {
            focusSearchView()
        } else {
            hideKeyboard()
        }
        if (enabled) {
            // The navigation listener is replaced on every call. In search mode it hides the
            // keyboard and passes the current query.
            setNavigationOnClickListener {
                hideKeyboard()
                onUpButtonClickListener?.invoke(view.findViewById<EditText>(R.id.searchInput).text.toString())
            }
        } else {
            setNavigationOnClickListener {
                onDrawerButtonClickListener?.invoke()
            }
        }
    }

    private fun toggleToolbarContent(enabled: Boolean, animate: Boolean) {
        // The moved XML children are hidden in search mode and shown otherwise.
        val toolbarContent = (view.findViewById<LinearLayout>(R.id.toolbarContents))
        val finalAlpha = if (enabled) 0f else 1f
        if (animate) {
            toolbarContent.animate()
                    .alpha(finalAlpha)
                    .setListener(VisibilityAnimatorListener(toolbarContent, visible = !enabled))
                    .setDuration(150)
                    .start()
        } else {
            // Without animation, alpha and visibility are set directly so the end state matches
            // what the animated path reaches.
            toolbarContent.alpha = finalAlpha
            toolbarContent.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }

    private fun toggleInput(enabled: Boolean, animate: Boolean) {
        val finalAlpha = if (enabled) 1f else 0f
        if (animate) {
            view.findViewById<EditText>(R.id.searchInput).animate()
                    .alpha(finalAlpha)
                    .setListener(VisibilityAnimatorListener(view.findViewById<EditText>(R.id.searchInput), enabled))
                    .setDuration(350)
                    .setStartDelay(/*delay=*/if (enabled) 150 else 0)
                    .start()
        } else {
            view.findViewById<EditText>(R.id.searchInput).also {
                it.alpha = finalAlpha
                it.visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }
    }

    private fun toggleClearButton(enabled: Boolean, animate: Boolean) {
        val finalScale = if (enabled) 1f else 0f
        if (animate) {
            view.findViewById<AppCompatImageView>(R.id.searchClearButton)
                    .animate()
                    .scaleX(finalScale)
                    .scaleY(finalScale)
                    .setStartDelay(/*delay=*/if (enabled) 250 else 0)
                    .setListener(VisibilityAnimatorListener(view.findViewById<AppCompatImageView>(R.id.searchClearButton), enabled))
                    .setDuration(100)
                    .start()
        } else {
            view.findViewById<AppCompatImageView>(R.id.searchClearButton).also {
                it.scaleX = finalScale
                it.scaleY = finalScale
                it.visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }
    }

    fun clear() {
        // Clearing the Editable fires the watcher, so listeners get "" and the clear button
        // shrinks; clearButtonListener is not called.
        searchInput.text?.clear()
    }

    // Makes a view VISIBLE when a showing animation starts, so it can be seen animating in. It
    // sets the view GONE only when a hiding animation ends, after the fade or shrink has played.
    class VisibilityAnimatorListener(val view: View, val visible: Boolean) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            if (!visible) {
                view.visibility = View.GONE
            }
        }

        override fun onAnimationStart(animation: Animator?) {
            if (visible) {
                view.visibility = View.VISIBLE
            }
        }
    }

    fun setOnSearchQueryChangeListener(listener: ((String, Int, Int, Int) -> Unit)?) {
        searchQueryListener = listener
    }

    fun setAfterTextChangedListener(listener: ((String) -> Unit)?) {
        afterTextChangedListener = listener
    }

    fun setClearButtonListener(listener: ((String) -> Unit)?) {
        clearButtonListener = listener
    }

    fun setOnDrawerButtonClickListener(listener: (() -> Unit?)?) {
        onDrawerButtonClickListener = listener
    }

    fun setOnUpButtonClickListener(listener: ((String) -> Unit)?) {
        onUpButtonClickListener = listener
    }

    fun setOnSearchQueryConfirmListener(listener: ((String) -> Unit)?) {
        searchConfirmListener = listener
    }

    fun setSearchInputCursorPosition(position: Int) {
        searchInput.requestFocus()
        // Clamps the position to the query length, e.g. query "abc" and position 10 give 3. It
        // requests focus first so the selection applies to the focused input.
        searchInput.setSelection(if (position >= searchQuery.length) searchQuery.length else position)
    }

    fun setProgressBarVisibility(visibility: Int) {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = visibility
    }

    fun setClearButtonVisibility(visibility: Int) {
        findViewById<AppCompatImageView>(R.id.searchClearButton)?.visibility = visibility
    }

    private fun hideKeyboard() {
        // The cast requires the toolbar to be created with an Activity context. When nothing has
        // focus, a new detached View supplies the window token.
        val currentActivity = context as Activity
        val inputManager = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow((currentActivity.currentFocus ?: View(currentActivity)).windowToken, 0)
    }

    fun focusSearchView() {
        // Focus and the soft keyboard are requested 300 ms later. By then the input's 150 ms
        // delayed fade-in has begun, so the input is VISIBLE.
        view.searchInput.postDelayed({
            view.searchInput.let {
                it.requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 300)
    }

    // Holds the values read from XML. The all-null defaults stand in when no attributes could be
    // read, and enabled is compared with true, so null means off.
    private data class SearchableToolbarAttrs (
            val enabled: Boolean? = null,
            val hintText: String? = null,
            val hintPage: String? = null,
            val hintSection: String? = null,
            val hintString: String? = null
    )
}
