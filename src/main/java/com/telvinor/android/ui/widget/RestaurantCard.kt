/*
 * A restaurant list card that inflates restaurant_card into itself in init and then drives its
 * child views through findViewById. The property setters send the logo and header URLs to Glide,
 * and the name, rating and rating count to their views. At construction only the backing fields
 * are assigned, so no setter runs before inflation. Detail rows are addressed by DETAIL_INDEX
 * constants through layoutViews. The badge, favourite icon, Telle Nia label and closed-state scrim
 * each have their own setter. onViewRecycled cancels the card's Glide loads when the card is
 * reused.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class RestaurantCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Each assignment starts a new Glide load into restaurantCardLogo, and the placeholder shows
     * while the load runs.
     */
    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_ta_logo)
                .into(findViewById<AppCompatImageView>(R.id.restaurantCardLogo))
        }

    var restaurantName: String? = null
        set(value) {
            field = value
            findViewById<TakeawayTextView>(R.id.restaurantCardName).text = restaurantName
        }

    var rating: String? = null
        set(value) {
            field = value
            findViewById<RatingView>(R.id.restaurantCardRating).rating = value
        }

    /**
     * The placeholder colour shows while the image loads, and restaurant_header_fallback replaces
     * it if the load fails.
     */
    var headerImageUrl: String? = null
        set(value) {
            field = value
            Glide.with(context).load(value)
                .error(R.drawable.restaurant_header_fallback)
                .placeholder(R.color.very_light_pink_2)
                .into(findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage))
        }

    /**
     * This is non-null with an empty default, unlike rating, so the RatingView count always
     * receives a String.
     */
    var totalRatings: String = ""
        set(value) {
            field = value
            findViewById<RatingView>(R.id.restaurantCardRating).count = totalRatings
        }

    fun setCuisines(cuisines: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantCardCuisines).setTextOrHide(cuisines)
    }

    /**
     * When the flag is true, the label is shown and its text is read from TextProvider again on
     * every call. When it is false, the label is only set to GONE and its text is left unchanged.
     */
    fun setWeldeTorInfo(hasTelleNia: Boolean) {
        if (hasTelleNia) {
            findViewById<TakeawayTextView>(R.id.weldeTorLabel).visibility = VISIBLE
            setupTelleNiaTranslation()
        } else {
            findViewById<TakeawayTextView>(R.id.weldeTorLabel).visibility = GONE
        }
    }

    private fun setupTelleNiaTranslation() {
        findViewById<TakeawayTextView>(R.id.weldeTorLabel).text = TextProvider.get("restaurants", "filter", "tellenia")
    }

    /**
     * This must run before any setter or findViewById call, because the looked-up views only exist
     * once restaurant_card has been inflated into this card.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.restaurant_card, this)
    }

    /**
     * Every nullable argument except text means "leave as is" when null. For example,
     * setDetailView(DETAIL_INDEX_2, text = "x") changes only restaurantCardText3, and the
     * container visibility, icon and colours of that row keep their earlier values. A recycled
     * card must therefore pass every attribute it relies on.
     */
    fun setDetailView(detailIndex: Int, text: String? = null, @ColorRes textColor: Int? = null, @ColorRes iconColor: Int? = null,
                      @DrawableRes iconRes: Int? = null, visible: Boolean? = null) {
        val (detailContainerView, detailIconView, detailTextView) = layoutViews(detailIndex)

        visible?.let { detailContainerView.isVisible = visible }
        iconRes?.let(detailIconView::setImageResource)
        // The colour resource is resolved to an actual colour value against the card's context
        // before it is used as the icon's colour filter.
        iconColor?.let { detailIconView.setColorFilter(ContextCompat.getColor(context, iconColor)) }
        textColor?.let { detailTextView.setTextColor(ContextCompat.getColor(context, textColor)) }

        detailTextView.setTextOrHide(text)
    }

    /**
     * This maps index n to the container, icon and text views whose ids end in n + 1, so
     * DETAIL_INDEX_0 gives restaurantCardContainer1, restaurantCardIcon1 and restaurantCardText1.
     * Any other index throws IllegalArgumentException.
     */
    private fun layoutViews(detailIndex: Int): Triple<LinearLayout, AppCompatImageView, TakeawayTextView> {
        return when (detailIndex) {
            DETAIL_INDEX_0 -> Triple(
                findViewById(R.id.restaurantCardContainer1),
                findViewById(R.id.restaurantCardIcon1),
                findViewById(R.id.restaurantCardText1)
            )
            DETAIL_INDEX_1 -> Triple(
                findViewById(R.id.restaurantCardContainer2),
                findViewById(R.id.restaurantCardIcon2),
                findViewById(R.id.restaurantCardText2)
            )
            DETAIL_INDEX_2 -> Triple(
                findViewById(R.id.restaurantCardContainer3),
                findViewById(R.id.restaurantCardIcon3),
                findViewById(R.id.restaurantCardText3)
            )
            DETAIL_INDEX_3 -> Triple(
                findViewById(R.id.restaurantCardContainer4),
                findViewById(R.id.restaurantCardIcon4),
                findViewById(R.id.restaurantCardText4)
            )
            DETAIL_INDEX_4 -> Triple(
                findViewById(R.id.restaurantCardContainer5),
                findViewById(R.id.restaurantCardIcon5),
                findViewById(R.id.restaurantCardText5)
            )
            DETAIL_INDEX_5 -> Triple(
                findViewById(R.id.restaurantCardContainer6),
                findViewById(R.id.restaurantCardIcon6),
                findViewById(R.id.restaurantCardText6)
            )
            else -> throw IllegalArgumentException("detailIndex must be one of $DETAIL_INDEX_0, $DETAIL_INDEX_1, $DETAIL_INDEX_2, $DETAIL_INDEX_3 (received: $detailIndex)")
        }
    }

    fun setBadgeText(text: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantCardBadge).setTextOrHide(text)
    }

    /**
     * The page, section and string arguments name a translatable text key. Each entry in
     * replaceWords becomes a value replacement, and suffix is appended. No prefix can be passed
     * from here.
     */
    fun setBadgeText(page: String, section: String, string: String, replaceWords: Map<String, String>? = null, suffix: String? = null) {
        setTextView(findViewById<TakeawayTextView>(R.id.restaurantCardBadge), page, section, string, replaceWords, suffix = suffix)
    }

    fun setBadgeBackground(@DrawableRes background: Int) {
        findViewById<TakeawayTextView>(R.id.restaurantCardBadge).setBackgroundResource(background)
    }

    fun setTextBadgeVisible(visible: Boolean) {
        findViewById<TakeawayTextView>(R.id.restaurantCardBadge).isVisible = visible
    }

    fun setFavoriteIconVisible(visible: Boolean) {
        findViewById<TakeawayImageView>(R.id.favoriteIcon).isVisible = visible
    }

    /**
     * The base key is set first, and the replacements, prefix and suffix are applied to it
     * afterwards. The same page, section and string triple fills both key slots of
     * setTranslatableText.
     */
    private fun setTextView(textView: TextView, page: String, section: String, string: String,
                            replaceMap: Map<String, String>? = null, prefix: String? = null, suffix: String? = null) {
        textView.setTranslatableText(page, section, string, page, section, string)
        replaceMap?.let { map ->
            map.forEach { textView.setTranslatableTextValueReplacement(it.key, it.value) }
        }
        prefix?.let { textView.setTranslatableTextPrefix(it) }
        suffix?.let { textView.setTranslatableTextSuffix(it, null) }
    }

    /**
     * This clears the pending or finished Glide requests for the header and logo, so an earlier
     * load cannot land in the views after the card is bound to another restaurant.
     */
    fun onViewRecycled() {
        Glide.with(context.applicationContext).clear(findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage))
        Glide.with(context.applicationContext).clear(findViewById<AppCompatImageView>(R.id.restaurantCardLogo))
    }

    /**
     * SRC_OVER paints the 20 percent black colour over the whole header image to darken a closed
     * restaurant. false removes the filter so that a reused card does not stay dark.
     */
    fun setHeaderScrimEnabled(isRestaurantClosed: Boolean) {
        if (isRestaurantClosed) {
            findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.black_20_percent_overlay
                    ), PorterDuff.Mode.SRC_OVER
                )
        } else {
            findViewById<ShapeableImageView>(R.id.restaurantCardHeaderImage).clearColorFilter()
        }
    }

    /**
     * These are the only indices layoutViews accepts, one for each of the six detail rows.
     */
    companion object {
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
        const val DETAIL_INDEX_4 = 4
        const val DETAIL_INDEX_5 = 5
    }
}
