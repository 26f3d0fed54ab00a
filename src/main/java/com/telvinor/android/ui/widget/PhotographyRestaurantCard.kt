/*
 * A FrameLayout card that inflates the restaurant layout into itself and exposes setters that
 * write straight to its child views: name, cuisines, rating and count, badge, four detail rows,
 * and header and logo images loaded with Glide. Each property setter stores the value and then
 * pushes it to its view, so a read returns the last value assigned. Detail rows are chosen by
 * index 0 to 3, and only the arguments that are not null change that row. onViewRecycled clears
 * both image requests so the card can be reused in a list.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.photography_restaurant_card.view.*

class PhotographyRestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    init {
        // Passing this as the root attaches the inflated views as children, so the synthetic view
        // references used below resolve only after this runs.
        LayoutInflater.from(context).inflate(R.layout.photography_restaurant_card, this)
    }

    companion object {
        /**
         * These are the only indexes setDetailView accepts, and any other value throws.
         */
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
    }

    /**
     * Restaurant Name
     */
    var restaurantName: String? = null
        set(value) {
            field = value
            restaurantCardName.text = restaurantName
        }

    /**
     * Restaurant Logo image
     * HeaderImage and logo image must be URLs
     */
    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            // Each assignment starts a new Glide request into the logo view, which replaces any
            // earlier request on it, and it shows no placeholder, unlike the header.
            Glide.with(context).load(restaurantLogoImage).into(restaurantCardLogo)
        }

    /**
     * Rating
     */
    var rating: String? = null
        set(value) {
            field = value
            restaurantCardRating.setRating(rating)
        }

    /**
     * Total Ratings
     */
    var totalRatings: String = ""
        set(value) {
            field = value
            // The raw string is handed to the rating view as is, with no formatting here.
            restaurantCardRating.count = value
        }

    /**
     * Header image
     * HeaderImage and logo image must be URLs
     */
    var headerImageUrl: String? = null
        set(url) {
            field = url
            // The fallback drawable is shown while the URL loads.
            Glide.with(context).load(headerImageUrl).placeholder(R.drawable.restaurant_header_fallback)
                .into(restaurantCardHeaderImage)
        }

    fun setCuisines(cuisines: String?) {
        setTextOrHide(restaurantCardCuisines, cuisines)
    }

    /**
     * Details (0 until 4)
     */
    fun setDetailView(
        detailIndex: Int,
        text: String? = null,
        redColor: Boolean? = null,
        iconRes: Int? = null,
        visible: Boolean? = null
    ) {
        // The Triple is destructured into the row's container, icon and text view; for example,
        // detailIndex 2 selects the views whose names end in 3.
        val (container, icon, textView) = when (detailIndex) {
            DETAIL_INDEX_0 -> Triple(restaurantCardContainer1, restaurantCardIcon1, restaurantCardText1)
            DETAIL_INDEX_1 -> Triple(restaurantCardContainer2, restaurantCardIcon2, restaurantCardText2)
            DETAIL_INDEX_2 -> Triple(restaurantCardContainer3, restaurantCardIcon3, restaurantCardText3)
            DETAIL_INDEX_3 -> Triple(restaurantCardContainer4, restaurantCardIcon4, restaurantCardText4)
            else -> throw IllegalArgumentException("detailIndex must be one of $DETAIL_INDEX_0, $DETAIL_INDEX_1, $DETAIL_INDEX_2, $DETAIL_INDEX_3 (received: $detailIndex)")
        }

        // A null argument means leave that attribute as it is, so callers can change one part of a
        // row without resetting the others.
        if (visible != null) {
            container.visibility = if (visible) View.VISIBLE else View.GONE
        }

        if (iconRes != null) {
            icon.setImageResource(iconRes)
        }

        // For red, the icon and the text both use light_red; otherwise the icon uses brown_grey
        // and the text uses brownish_grey. MULTIPLY tints the icon's own pixels.
        if (redColor != null) {
            icon.setColorFilter(
                ContextCompat.getColor(context, if (redColor) R.color.light_red else R.color.brown_grey),
                PorterDuff.Mode.MULTIPLY
            )
            textView.setTextColor(
                ContextCompat.getColor(context, if (redColor) R.color.light_red else R.color.brownish_grey)
            )
        }
        // Text is applied on every call, unlike the other arguments, so a call that passes only
        // visible still sends a null text to setTextOrHide.
        setTextOrHide(textView, text)
    }

    /**
     * Badge
     */
    fun setBadgeText(text: String?) {
        setTextOrHide(restaurantCardBadge, text)
    }
    fun setBadgeText(
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        // No prefix is passed, so the badge only ever receives a suffix this way.
        setTextView(restaurantCardBadge, page, section, string, replaceWords = replaceWords, suffix = suffix)
    }
    fun setBadgeBackground(background: Int) {
        restaurantCardBadge.setBackgroundResource(background)
    }
    /**
     * Badge View
     */
    fun setBadgeVisible(visible: Boolean) {
        restaurantCardBadge.isVisible = visible
    }

    private fun setTextView(
        textView: TextView,
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
        prefix: String? = null,
        suffix: String? = null
    ) {
        // The same page, section and string triple is passed to both argument groups, and
        // replacements, prefix and suffix are applied after it.
        textView.setTranslatableText(page, section, string, page, section, string)
        replaceWords?.forEach { (replaceWordKey, replaceWordValue) ->
            textView.setTranslatableTextValueReplacement(replaceWordKey, replaceWordValue)
        }
        prefix?.let {
            textView.setTranslatableTextPrefix(it)
        }
        suffix?.let {
            textView.setTranslatableTextSuffix(it)
        }
    }

    /**
     * Clears glide requests for recycling
     */
    fun onViewRecycled() {
        // The application context is used here rather than the view's context.
        Glide.with(context.applicationContext).clear(restaurantCardHeaderImage)
        Glide.with(context.applicationContext).clear(restaurantCardLogo)
    }
}
