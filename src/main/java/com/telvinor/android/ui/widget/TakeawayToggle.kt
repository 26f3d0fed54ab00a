/*
 * Wraps an inflated layout holding a description text, a switch and a loading animation,
 * configured from XML attributes for the text keys and the initial switch state. The loading flag
 * swaps the switch for the animation, while the other methods forward text, colour, checked and
 * enabled state to those child views, looking each one up on every call.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.lottie.LottieAnimationView
import com.telvinor.android.ui.R

/**
 * Toggle widget
 */
class TakeawayToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Setting true hides the switch and shows the animation; setting false does the reverse, so it
     * makes the switch visible again even after setSwitchVisible(false) hid it.
     */
    var loading = false
        set(value) {
            if (value) {
                findViewById<SwitchCompat>(R.id.switchView).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.VISIBLE
            } else {
                findViewById<SwitchCompat>(R.id.switchView).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
            }

            field = value
        }

    private var checked: Boolean = false

    init {
        // The layout must be inflated first, because the attribute block below looks up
        // descriptionView and switchView inside it.
        LayoutInflater.from(context).inflate(R.layout.takeaway_toggle, this)
        context.theme?.let { theme ->
            theme.obtainStyledAttributes(attrs, R.styleable.TakeawayToggle, 0, 0)?.apply {
                try {
                    val textPage = getString(R.styleable.TakeawayToggle_textPage)
                    val textSection = getString(R.styleable.TakeawayToggle_textSection)
                    val textString = getString(R.styleable.TakeawayToggle_textString)

                    findViewById<TakeawayTextView>(R.id.descriptionView).setTranslatableText(
                        page = textPage,
                        section = textSection,
                        string = textString
                    )

                    // A missing enabled attribute leaves the switch unchecked.
                    val enabled = getBoolean(R.styleable.TakeawayToggle_enabled, false)
                    setChecked(enabled)

                } finally {
                    // recycle runs in finally so the typed array is released even if reading an
                    // attribute throws.
                    recycle()
                }
            }
        }

        checked = true
    }

    fun setText(description: String?) {
        findViewById<TakeawayTextView>(R.id.descriptionView).text = description
    }


    fun setTextColor(color: String?) {

        // A null colour leaves the text colour unchanged; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        color?.let {
            findViewById<TakeawayTextView>(R.id.descriptionView).setTextColor(Color.parseColor(color))
        }
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        findViewById<SwitchCompat>(R.id.switchView).isChecked = checked
    }

    /**
     * Reads the switch itself, so user taps and toggle() are reflected here, not only values
     * passed to setChecked.
     */
    fun getChecked(): Boolean {
        return findViewById<SwitchCompat>(R.id.switchView).isChecked
    }

    fun toggle() {
        findViewById<SwitchCompat>(R.id.switchView).toggle()
    }

    fun setSwitchVisible(visible: Boolean) {
        findViewById<SwitchCompat>(R.id.switchView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the switch is enabled or disabled; the description view is left as it is.
        findViewById<SwitchCompat>(R.id.switchView).isEnabled = enabled
    }
}
