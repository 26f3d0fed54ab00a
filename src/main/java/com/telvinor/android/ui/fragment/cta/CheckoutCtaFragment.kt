/*
 * Runs one checkout call-to-action area that switches between an enabled and a blocked button,
 * styles the enabled one with a black or default background, and reports clicks to a single
 * listener. Callers register a listener and then call set with text, state and action. The
 * black-background choice survives recreation through the saved-instance Bundle, and the button
 * and listener references are dropped with the view.
 */
package com.telvinor.android.ui.fragment.cta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.setForegroundResource
import kotlinx.android.synthetic.main.checkout_button.*

class CheckoutCtaFragment : Fragment() {

    private var callback: OnCtaButtonClickedListener? = null
    private var currentCtaButton: TakeawayButton? = null
    // The setter applies drawables at once, so it can only run after enabledCta has been inflated.
    private var blackBackground = false
    private set(value) {
        field = value
        if (value) {
            enabledCta.setBackgroundResource(R.drawable.button_background_black_fullwidth)
            enabledCta.setForegroundResource(R.drawable.button_foreground_dark)
        } else {
            enabledCta.setBackgroundResource(R.drawable.button_background_fullwidth)
            enabledCta.setForegroundResource(R.drawable.button_foreground)
        }
    }

    enum class ButtonState {
        LOADING,
        ENABLED,
        BLOCKED,
        DISABLED,
    }

    enum class ButtonAction {
        PROCEED,
        EXIT
    }

    interface OnCtaButtonClickedListener {
        fun onCtaButtonClicked(action: ButtonAction)
    }

    companion object {

        const val BLACK_BACKGROUND = "black_background"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.checkout_button, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the saved styling. With no saved state, the default background is applied.
        blackBackground = savedInstanceState?.getBoolean(BLACK_BACKGROUND) ?: false
    }

    fun setOnCtaButtonClickedListener(caller: OnCtaButtonClickedListener) {
        this.callback = caller
    }

    fun setLoading(loading: Boolean) {
        enabledCta.isLoading = loading
    }

    fun set(text: CharSequence, state: ButtonState = ButtonState.ENABLED, action: ButtonAction = ButtonAction.PROCEED, blackBackground: Boolean = false) {
        // Both buttons are hidden first, and only currentCtaButton is shown again, so at most one
        // is ever visible.
        enabledCta.visibility = View.GONE
        blockedCta.visibility = View.GONE

        // DISABLED and LOADING keep the button chosen by an earlier call. For example, ENABLED
        // followed by DISABLED shows enabledCta again with the new text, but turned off. If no
        // earlier call chose a button, nothing becomes visible.
        when (state) {
            ButtonState.ENABLED -> currentCtaButton = enabledCta
            ButtonState.BLOCKED -> currentCtaButton = blockedCta
            ButtonState.DISABLED -> enabled = false
            ButtonState.LOADING -> { /* Empty */ }
        }

        this.blackBackground = blackBackground

        currentCtaButton?.apply {
            this.text = text
            contentDescription = getContentDescription(text.toString())
            this.visibility = View.VISIBLE
            setOnClickListener {
                // Checked at click time, so a later enabled = false stops the callback without
                // removing the listener.
                if (currentCtaButton?.isEnabled == true) {
                    callback?.onCtaButtonClicked(action)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(BLACK_BACKGROUND, blackBackground)
        super.onSaveInstanceState(outState)
    }

    var enabled: Boolean?
        get() = currentCtaButton?.isEnabled
        set(enabled) {
            // A null value disables the button, the same as false.
            currentCtaButton?.isEnabled = enabled != null && enabled
        }

    private fun getContentDescription(title: String): String {
        return TextProvider["accessibility", "checkout", "buy_button"] + ", " + title
    }

    // After a new view is created, set must be called again before any button shows or reports
    // clicks.
    override fun onDestroyView() {
        super.onDestroyView()
        callback = null
        currentCtaButton = null
    }
}
