/*
 * Inflates a restaurant card layout into this frame and offers setters that each look up one child
 * view by id and write text, colour, visibility, background, image or rating into it. Each text
 * setter, except those for name, cuisines and rating text, has two forms: one takes a finished
 * String, the other takes three string resource ids plus an optional replacement map and suffix
 * and sends them through the private setTextView helper. No child views are cached, so every call
 * runs findViewById again, and all setters depend on the views that init inflates. setOrderMode
 * chooses whether the pickup or the delivery detail group is shown, and the pickup setters search
 * inside the pickup group.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R

/**
 * Reusable UI component for displaying restaurant details.
 */
class TakeawayRestaurantCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout's views as children of this FrameLayout,
     * which gives findViewById in every setter something to find.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.restaurant_item, this)
    }

    /**
     * On API levels below Lollipop this method does nothing, because state-list animators are not
     * available there.
     */
    fun setShadowEnabled(enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing true loads the map item animator and passing false loads the list item
            // animator, so both states replace whatever animator was set before.
            val animator = AnimatorInflater.loadStateListAnimator(
                context,
                if (enabled) R.animator.restaurant_map_item_animator else R.animator.restaurant_list_item_animator
            )
            // The animator is placed on the first child, which is the first view added by the
            // inflate in init, not on this frame.
            getChildAt(0).stateListAnimator = animator
        }
    }

    fun setRestaurantName(name: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemName)
        textView.text = name
    }

    fun setCuisines(cuisines: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemCuisines)
        textView.text = cuisines
    }

    fun setFavorite(favorite: Boolean) {
        val favoriteIcon = findViewById<AppCompatImageView>(R.id.restaurantListItemFavourite)
        // GONE removes the icon from layout, so neighbouring views can move into its space.
        favoriteIcon.visibility = if (favorite) View.VISIBLE else View.GONE
    }

    fun setOpensAtText(text: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemOpensAt)
        textView.text = text
    }

    @JvmOverloads
    fun setOpensAtText(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemOpensAt)
        setTextView(textView, page, section, string, replaceWords, suffix)
    }

    fun setOpensAtColor(@ColorRes color: Int) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemOpensAt)
        textView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setOpensAtVisible(visible: Boolean) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemOpensAt)
        textView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDeliveryCosts(deliveryCosts: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemDeliveryCost)
        textView.text = deliveryCosts
    }

    /**
     * Same resource-based path as the opens-at overload, aimed at the delivery cost view.
     */
    @JvmOverloads
    fun setDeliveryCosts(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemDeliveryCost)
        setTextView(textView, page, section, string, replaceWords, suffix)
    }

    fun setDeliveryTime(deliveryTime: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemDeliveryTime)
        textView.text = deliveryTime
    }

    /**
     * Same resource-based path, aimed at the delivery time view.
     */
    @JvmOverloads
    fun setDeliveryTime(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemDeliveryTime)
        setTextView(textView, page, section, string, replaceWords, suffix)
    }

    fun setMinimumOrderValueText(mov: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemOrderCost)
        textView.text = mov
    }

    /**
     * Same resource-based path, aimed at the minimum order value view.
     */
    @JvmOverloads
    fun setMinimumOrderValueText(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemOrderCost)
        setTextView(textView, page, section, string, replaceWords, suffix)
    }

    fun setMinimumOrderValueVisible(visible: Boolean) {
        val orderCostContainer = findViewById<LinearLayout>(R.id.restaurantListItemOrderCostContainer)
        // INVISIBLE rather than GONE keeps the container's space, so the views around it keep
        // their positions when it is hidden.
        orderCostContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setBadgeVisible(visible: Boolean) {
        val newTag = findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        newTag.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBadgeText(text: String) {
        val newTag = findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        newTag.text = text
    }

    /**
     * The badge text set here is independent of its visibility, so callers must also call
     * setBadgeVisible to show it.
     */
    @JvmOverloads
    fun setBadgeText(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val newTag = findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        setTextView(newTag, page, section, string, replaceWords, suffix)
    }

    /**
     * This replaces the badge background drawable and leaves its text unchanged.
     */
    fun setBadgeBackground(@DrawableRes background: Int) {
        val newTag = findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        newTag.setBackgroundResource(background)
    }

    fun setRestaurantLogo(logoUrl: String) {
        // Only remote URLs are loaded
        if (logoUrl.startsWith("http://") || logoUrl.startsWith("https://")) {
            val imageView = findViewById<AppCompatImageView>(R.id.restaurantListItemImage)
            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(context)
                .load(logoUrl)
                .into(imageView)
        }
    }

    fun setRatingStars(rating: Float) {
        val ratingBar = findViewById<TakeawayRatingBar>(R.id.restaurantListItemRatingBar)
        ratingBar.rating = rating
    }

    fun setRatingText(text: String) {
        val textView = findViewById<TakeawayTextView>(R.id.restaurantListItemRatingText)
        textView.text = text
    }

    /**
     * There are two modes, so exactly one of the two groups is VISIBLE after this call. For
     * example, PICKUP makes the pickup group VISIBLE and the delivery group GONE.
     */
    fun setOrderMode(orderMode: OrderMode) {
        val pickupDetails = findViewById<View>(R.id.restaurantListItemPickupDetails)
        pickupDetails.visibility = if (orderMode == OrderMode.PICKUP) View.VISIBLE else View.GONE

        val deliveryDetails = findViewById<View>(R.id.restaurantListItemDeliveryDetails)
        deliveryDetails.visibility = if (orderMode == OrderMode.DELIVERY) View.VISIBLE else View.GONE
    }

    fun setPickupAddressText(text: String) {
        val pickupDetails = findViewById<View>(R.id.restaurantListItemPickupDetails)
        // The lookup is scoped to the pickup group, so the address id only has to be found inside
        // that group.
        val textView = pickupDetails.findViewById<TakeawayTextView>(R.id.restaurantListItemPickupAddress)
        textView.text = text
    }

    @JvmOverloads
    fun setPickupAddressText(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        // Same scoped lookup as the String overload, followed by the resource-based path.
        val pickupDetails = findViewById<View>(R.id.restaurantListItemPickupDetails)
        val textView: TakeawayTextView =
            pickupDetails.findViewById(R.id.restaurantListItemPickupAddress)
        setTextView(textView, page, section, string, replaceWords, suffix)
    }

    fun setPickupDistanceText(text: String) {
        val pickupDetails = findViewById<View>(R.id.restaurantListItemPickupDetails)
        // Scoped to the pickup group, like the address setter.
        val textView = pickupDetails.findViewById<TakeawayTextView>(R.id.restaurantListItemPickupDistance)
        textView.text = text
    }

    @JvmOverloads
    fun setPickupDistanceText(
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val pickupDetails = findViewById<View>(R.id.restaurantListItemPickupDetails)
        val textView: TakeawayTextView =
            pickupDetails.findViewById(R.id.restaurantListItemPickupDistance)
        setTextView(textView, page, section, string, replaceWords, suffix)
    }

    /**
     * Each public resource overload calls this helper with all five arguments. It resolves the
     * three ids with context.getString, passes that triple twice in the same order to
     * setTranslatableText, then applies replacements and the suffix to the same view.
     */
    private fun setTextView(
        textView: TextView,
        @StringRes page: Int,
        @StringRes section: Int,
        @StringRes string: Int,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        textView.setTranslatableText(
            context.getString(page),
            context.getString(section),
            context.getString(string),
            context.getString(page),
            context.getString(section),
            context.getString(string)
        )
        // A null map skips replacement. Otherwise each entry is passed as a name and value pair,
        // in the map's iteration order.
        replaceWords?.let {
            for ((variableName: String, value: String) in it) {
                textView.setTranslatableTextValueReplacement(variableName, value)
            }
        }
        // A null suffix skips this call. When a suffix is given, null is passed as the second
        // argument.
        suffix?.let { textView.setTranslatableTextSuffix(it, null) }
    }

    /**
     * These two values drive setOrderMode's choice of detail group.
     */
    enum class OrderMode {
        DELIVERY,
        PICKUP
    }
}
