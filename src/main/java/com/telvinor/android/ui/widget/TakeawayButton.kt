/*
 * Swaps the button's label for a looping Lottie spinner while loading, restores the label
 * afterwards, and reads its text and accessibility text from custom XML attributes. Turning
 * isLoading on saves the current text in textCache and blocks clicks. It then loads a white or
 * black animation asset chosen by isDarkButton and shows it as the top compound drawable with the
 * text emptied. Turning isLoading off removes the drawable, puts the cached text back and makes
 * the button clickable again. isDarkButton is read in init, before any caller can set isLoading.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.CenteredImageSpan

open class TakeawayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle) : AppCompatButton(context, attrs, defStyleAttr) {

    var isLoading: Boolean = false
        set(value) {
            // Only a false-to-true change starts loading and only a true-to-false change ends it.
            // Assigning the same value again just stores it, so a repeated true never overwrites
            // textCache with the empty text.
            if (!field && value) {
                textCache = text
                isClickable = false
                // Set before the request: a cached composition is delivered synchronously, and the
                // callback below checks isLoading.
                field = true
                val loadingAsset = if (isDarkButton) "loading_white.json" else "loading_black.json"

                LottieComposition.Factory.fromAssetFileName(context, loadingAsset) { composition ->
                    if (!isLoading) return@fromAssetFileName
                    val lottieDrawable = LottieDrawable()
                    lottieDrawable
                        .run {
                            setComposition(composition)
                            repeatMode = LottieDrawable.RESTART
                            repeatCount = LottieDrawable.INFINITE
                            // Scales the spinner to 65% of its natural size. For example, a 100 by
                            // 40 composition gets bounds 0, 0, 65, 26.
                            setBounds(0, 0, (intrinsicWidth * 0.65f).toInt(), (intrinsicHeight * 0.65f).toInt())
                            playAnimation()
                        }
                    setCompoundDrawables(null, lottieDrawable, null, null)
                    // The text is cleared only once the drawable is ready, so the label stays
                    // visible while the asset loads.
                    text = ""
                }
            } else if (field && !value) {
                // Removes the animation drawable; a composition still loading when this runs is
                // ignored once it arrives.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textCache?.let {
                    text = it
                }
                isClickable = true
            }
            field = value
        }

    /**
     * Holds the label captured when loading starts. It stays after loading ends and is overwritten
     * on the next start.
     */
    private var textCache: CharSequence? = null

    private var isDarkButton: Boolean = false

    init {
        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayButton, 0, 0)?.apply {
            try {
                val textPage = getString(R.styleable.TakeawayButton_textPage)
                val textSection = getString(R.styleable.TakeawayButton_textSection)
                val textString = getString(R.styleable.TakeawayButton_textString)

                val accessibilityPage = getString(R.styleable.TakeawayButton_accessibilityPage)
                val accessibilitySection = getString(R.styleable.TakeawayButton_accessibilitySection)
                val accessibilityString = getString(R.styleable.TakeawayButton_accessibilityString)

                // Defaults to true when the attribute is absent, which selects the white loading
                // animation.
                isDarkButton = getBoolean(R.styleable.TakeawayButton_isDarkButton, true)

                setTranslatableText(
                    page = textPage,
                    section = textSection,
                    string = textString,
                    accessibilityPage = accessibilityPage,
                    accessibilitySection = accessibilitySection,
                    accessibilityString = accessibilityString
                )
            } finally {
                // Calling recycle in finally releases the TypedArray even if reading an attribute
                // or setting the text throws.
                recycle()
            }
        }
    }

    /**
     * Prefixes four spaces to the current text and puts the image span over the first one, leaving
     * three spaces as a gap. For example, Login becomes four spaces plus Login, with the icon on
     * character 0. The string template flattens text to a plain string, so a second call drops the
     * earlier span and adds four more spaces.
     */
    fun setIcon(@DrawableRes socialLoginIcon: Int) = with(SpannableString("    $text")) {
        setSpan(CenteredImageSpan(context, socialLoginIcon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = this
    }

    /**
     * Sets only the label through the page, section and string keys. setContentDescription below
     * does the same through the accessibility parameters.
     */
    fun setText(page: String, section: String, string: String) {
        setTranslatableText(page = page, section = section, string = string)
    }

    fun setContentDescription(page: String, section: String, string: String) {
        setTranslatableText(accessibilityPage = page, accessibilitySection = section, accessibilityString = string)
    }
}
