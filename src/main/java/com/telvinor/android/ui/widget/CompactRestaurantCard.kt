/*
 * A restaurant list card that inflates its layout into itself and exposes setters that write
 * straight into child views looked up by id. The card keeps no state of its own beyond those
 * views, so setters can be called in any order once construction has finished. Four detail rows
 * are addressed by index through setDetailView. Badge text can be set directly, or set through the
 * translatable-text calls grouped in setTextView. setShadowEnabled swaps the press animation on
 * the layout's root child.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage

class CompactRestaurantCard @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    init {
        // Inflating with this as the root attaches the layout's views as children of this
        // FrameLayout; every setter's findViewById depends on this having run first.
        LayoutInflater.from(context).inflate(R.layout.compact_restaurant_card, this)
    }

    enum class OrderMode {
        DELIVERY,
        PICKUP
    }

    companion object {
        /**
         * Indices 0 to 3 select the layout's rows numbered 1 to 4; setDetailView rejects any other
         * value.
         */
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
    }

    fun setShadowEnabled(enabled: Boolean) {
        // Child 0 is the root of the layout inflated in init; true picks the map item animator,
        // false the list item animator.
        getChildAt(0).stateListAnimator = AnimatorInflater
                .loadStateListAnimator(
                        context,
                        if (enabled) R.animator.restaurant_map_item_animator
                        else R.animator.card_list_item_animator
                )
    }

    fun setRestaurantName(name: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemName).text = name
    }

    fun setCuisines(cuisines: String?) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemCuisines).text = cuisines
    }

    /**
     * A null argument leaves that aspect of the row untouched, except text, which is always
     * assigned; setDetailView(1, redColor = true) turns row 2 red and also blanks its text.
     */
    @JvmOverloads
    fun setDetailView(
            detailIndex: Int,
            text: String? = null,
            redColor: Boolean? = null,
            iconRes: Int? = null,
            visible: Boolean? = null
    ) {
        // The views are resolved before anything is changed, so an out-of-range index throws
        // IllegalArgumentException without touching any row.
        val (container, icon, detail) = when (detailIndex) {
            DETAIL_INDEX_0 -> Triple(
                    findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer1),
                    findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon1),
                    findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText1)
            )
            DETAIL_INDEX_1 -> Triple(
                    findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer2),
                    findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon2),
                    findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText2)
            )
            DETAIL_INDEX_2 -> Triple(
                    findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer3),
                    findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon3),
                    findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText3)
            )
            DETAIL_INDEX_3 -> Triple(
                    findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer4),
                    findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon4),
                    findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText4)
            )
            else -> throw IllegalArgumentException(
                    "detailIndex must be one of $DETAIL_INDEX_0, $DETAIL_INDEX_1, $DETAIL_INDEX_2, $DETAIL_INDEX_3 (received: $detailIndex)"
            )
        }

        // Inside apply, this is the Boolean argument, so the container is shown only for true.
        visible?.apply { container.visibility = if (this) VISIBLE else GONE }

        iconRes?.apply { icon.setImageResource(this) }

        // True tints both the icon and the text light_red; false uses brown_grey for the icon and
        // brownish_grey for the text. MULTIPLY blends the tint with the icon's own pixels.
        redColor?.apply {
            icon.setColorFilter(
                    ContextCompat.getColor(
                            context,
                            if (this) R.color.light_red else R.color.brown_grey
                    ),
                    PorterDuff.Mode.MULTIPLY
            )
            detail.setTextColor(
                    ContextCompat.getColor(
                            context,
                            if (this) R.color.light_red else R.color.brownish_grey
                    )
            )
        }

        // Assigned even when null, which clears any earlier text in the row.
        detail.text = text
    }

    fun setBadgeVisible(visible: Boolean) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).visibility = if (visible) VISIBLE else GONE
    }

    fun setBadgeText(text: String?) {


        // Sets the raw string directly, bypassing the translatable-text calls used by the other
        // overload.
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).text = text

    }

    @JvmOverloads
    fun setBadgeText(
            page: String,
            section: String,
            string: String,
            replaceWords: Map<String, String>? = null,
            suffix: String? = null
    ) {
        val newBadge = findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)

        // No prefix is passed here, so only replacements and the suffix can be applied to the
        // badge.
        setTextView(newBadge, page, section, string, replaceWords, null, suffix)

    }

    fun setBadgeBackground(background: Int) {
        findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag).setBackgroundResource(background)
    }

    fun setRestaurantLogo(logoUrl: String?) {
        if (logoUrl == null) {
            findViewById<AppCompatImageView>(
                    R.id.restaurantListItemImage
            ).setImageDrawable(null)
        } else if (context.isValidForGlide()
                && (logoUrl.startsWith("http://") || logoUrl.startsWith("https://"))
        ) {
            findViewById<AppCompatImageView>(
                    R.id.restaurantListItemImage
            ).loadImage(logoUrl)
        }
    }

    fun setRatingStars(rating: String) {
        findViewById<RatingView>(R.id.restaurantListItemRatingBar).rating = rating
    }

    fun setTotalRatings(text: String) {
        findViewById<RatingView>(R.id.restaurantListItemRatingBar).count = text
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
        // The key is set first; the value replacements, prefix and suffix follow in that order,
        // each only when non-null.
        textView.setTranslatableText(page, section, string, page, section, string)
        replaceWords?.let { words ->
            for ((target, value) in words) {
                // Every map entry is applied as its own replacement call, in the map's iteration
                // order.
                textView.setTranslatableTextValueReplacement(target, value)
            }
        }
        prefix?.let {
            textView.setTranslatableTextPrefix(prefix)
        }
        suffix?.let {
            textView.setTranslatableTextSuffix(suffix, null)
        }
    }
}
