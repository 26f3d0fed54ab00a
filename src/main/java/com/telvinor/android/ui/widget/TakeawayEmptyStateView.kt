/*
 * Shows an empty-state panel made of a title, a message, a button, an icon and a loader animation,
 * all inflated from one layout into this frame and each shown only when it has content. The XML
 * attributes are read once in init and passed to the same public setters that callers use later,
 * so the setters are the only place that decides visibility. The icon and the loader take turns in
 * one slot: whichever setter shows one of them hides the other. The whole panel can be shown or
 * hidden with an optional fade through setVisible.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart

open class TakeawayEmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.emptystate, this, true)
        // A background set while the View constructor runs was stored on the frame, because the
        // inner layout did not exist yet. It is taken here, cleared from the frame so it is not
        // drawn twice, and passed again to the override, which now finds the inner layout.
        background?.let { super.setBackground(null); setBackground(it) }
        // These locals are assigned inside the try below, so the setters later use plain values
        // instead of the typed array, which is recycled by then.
        var titleText: String?
        var titlePage: String?
        var titleSection: String?
        var titleString: String?
        var messageText: String?
        var messagePage: String?
        var messageSection: String?
        var messageString: String?
        var buttonText: String?
        var buttonTextPage: String?
        var buttonTextSection: String?
        var buttonTextString: String?
        var loaderVisible: Boolean
        var icon: Int?

        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayEmptyStateView, 0, 0)?.apply {
            // Recycling in finally returns the typed array even if a read throws. All values are
            // copied out before any setter runs.
            try {
                titleText = getString(R.styleable.TakeawayEmptyStateView_emptyStateTitle)
                titlePage = getString(R.styleable.TakeawayEmptyStateView_emptyStateTitlePage)
                titleSection = getString(R.styleable.TakeawayEmptyStateView_emptyStateTitleSection)
                titleString = getString(R.styleable.TakeawayEmptyStateView_emptyStateTitleString)
                messageText = getString(R.styleable.TakeawayEmptyStateView_emptyStateMessage)
                messagePage = getString(R.styleable.TakeawayEmptyStateView_emptyStateMessagePage)
                messageSection = getString(R.styleable.TakeawayEmptyStateView_emptyStateMessageSection)
                messageString = getString(R.styleable.TakeawayEmptyStateView_emptyStateMessageString)
                buttonText = getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonText)
                buttonTextPage = getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonTextPage)
                buttonTextSection = getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonTextSection)
                buttonTextString = getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonTextString)
                loaderVisible = getBoolean(R.styleable.TakeawayEmptyStateView_emptyStateLoaderVisible, false)
                // A resource id of 0 means no icon was set
                icon = getResourceId(R.styleable.TakeawayEmptyStateView_emptyStateIcon, 0).let { if (it == 0) null else it }
            } finally {
                recycle()
            }

            // The plain text is applied first. When the page, section and string block runs, its
            // translatable text is set afterwards and replaces the plain text. The message and the
            // button follow the same order.
            titleText?.let {
                setTitle(it)
            }
            safeLet(titlePage, titleSection, titleString) { page, section, string ->
                setTitle(page, section, string)
            }

            messageText?.let {
                setMessage(it)
            }
            safeLet(messagePage, messageSection, messageString) { page, section, string ->
                setMessage(page, section, string)
            }

            buttonText?.let {
                setButtonText(it)
            }
            safeLet(buttonTextPage, buttonTextSection, buttonTextString) { page, section, string ->
                setButtonText(page, section, string)
            }

            // The order matters when the loader and an icon are both set. For loaderVisible true
            // with an icon id, the loader is shown and the icon hidden, then setIcon shows the
            // icon and hides the loader, so the icon wins. With no icon, setIcon hides only the
            // icon and the loader stays.
            setLoaderVisible(loaderVisible)
            setIcon(icon)
        }
    }

    /**
     * Null hides the title and also clears its text. Any other value, including an empty string,
     * shows it.
     */
    fun setTitle(text: String?) {
        findViewById<TakeawayTextView>(R.id.emptyStateTitle).apply {
            visibility = if (text == null) {
                GONE
            } else {
                VISIBLE
            }

            this.text = text
        }
    }

    /**
     * Always shows the title, even though the text comes from setTranslatableText.
     */
    fun setTitle(page: String, section: String, string: String) {
        findViewById<TakeawayTextView>(R.id.emptyStateTitle).apply {
            visibility = VISIBLE
            setTranslatableText(page, section, string)
        }
    }

    fun setMessage(text: String?) {
        findViewById<TakeawayTextView>(R.id.emptyStateMessage).apply {
            visibility = if (text == null) {
                GONE
            } else {
                VISIBLE
            }
            this.text = text
        }
    }

    fun setMessage(page: String, section: String, string: String) {
        findViewById<TakeawayTextView>(R.id.emptyStateMessage).apply {
            visibility = VISIBLE
            setTranslatableText(page, section, string)
        }
    }

    /**
     * Hiding the loader does not bring back an icon that showing it had hidden. Call setIcon again
     * to restore the icon.
     */
    fun setLoaderVisible(visible: Boolean) {
        findViewById<LottieAnimationView>(R.id.emptyStateLoader).apply {
            visibility = if (visible) {
                VISIBLE
            } else {
                GONE
            }
        }
        if (visible) {
            findViewById<AppCompatImageView>(R.id.emptyStateIcon).apply {
                visibility = GONE
            }
        }
    }

    /**
     * Null hides only the icon and leaves the loader as it was. A resource id shows the icon and
     * hides the loader.
     */
    fun setIcon(@DrawableRes icon: Int?) {
        findViewById<AppCompatImageView>(R.id.emptyStateIcon).apply {
            visibility = if (icon == null) {
                GONE
            } else {
                VISIBLE
            }
        }
        if (icon != null) {
            findViewById<AppCompatImageView>(R.id.emptyStateIcon).setImageResource(icon)
            findViewById<LottieAnimationView>(R.id.emptyStateLoader).apply {
                visibility = GONE
            }
        }
    }

    fun setButtonText(text: String?) {
        findViewById<TakeawayButton>(R.id.emptyStateButton).apply {
            visibility = if (text == null) {
                GONE
            } else {
                VISIBLE
            }

            this.text = text
        }
    }

    fun setButtonText(page: String, section: String, string: String) {
        findViewById<TakeawayButton>(R.id.emptyStateButton).apply {
            visibility = VISIBLE
            setTranslatableText(page, section, string)
        }
    }

    /**
     * The wrapper is installed even for a null listener. In that case the button stays clickable,
     * but a click does nothing.
     */
    fun setOnButtonClickListener(listener: ((View) -> Unit)?) {
        findViewById<TakeawayButton>(R.id.emptyStateButton).apply {
            setOnClickListener { listener?.invoke(it) }
        }
    }

    // The inner layout may not be inflated yet when this is called
    override fun setBackground(background: Drawable?) {
        // setBackground can be called by the View constructor before init has inflated the layout,
        // so the lookup can return null; the FrameLayout then holds the background until init
        // moves it to the inner layout.
        val layout = findViewById<ConstraintLayout>(R.id.emptyStateConstraintLayout)
        if (layout != null) layout.background = background else super.setBackground(background)
    }

    /**
     * Visibility changes instantly, while alpha is faded over 350 ms when fade is true.
     */
    fun setVisible(visible: Boolean, fade: Boolean = true) {
        // Stops any fade still running, so the new request starts from the current alpha and an
        // older animation's listener does not keep acting.
        animate().cancel()
        if (visible) {
            if (fade) {
                // Alpha is reset only when the view is not already visible. If a fade-out is half
                // done at alpha 0.4, the view still counts as visible, so it fades back from 0.4
                // to 1 without flashing to 0.
                if (visibility != VISIBLE) {
                    alpha = 0f
                    visibility = VISIBLE
                }
                animate()
                    .alpha(1f)
                    .setDuration(350L)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(ShowOnAnimationStart(this))
                    .start()
            } else {
                // Alpha is forced to 1 because a cancelled fade can leave it at a partial value.
                visibility = VISIBLE
                alpha = 1F
            }
        } else {
            if (fade) {
                // Visibility is not changed here. The listener passed to the animator is left to
                // handle it, so the view stays VISIBLE while it fades.
                animate()
                    .alpha(0f)
                    .setDuration(350L)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(HideOnAnimationEnd(this))
                    .start()
            } else {
                // Alpha is left as it is. A later fading show that finds the view not visible
                // resets it to 0 first, and a later instant show sets it to 1.
                visibility = GONE
            }
        }
    }
}
