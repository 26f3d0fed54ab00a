/*
 * Binds one dish row of a menu list through the DishView calls, plus a placeholder row whose only
 * action is an animation. The caller drives DishViewHolder by calling its show, hide and set
 * methods in turn. Each method touches only a few views, so a row's final look depends on which
 * calls ran last for each view. Because the holder is recycled, every state one bind changes must
 * be set again on the next bind. Images load through ImageLoader while a shimmer covers the image
 * slot, and each bind replaces click listeners rather than adding to them.
 */
package menu.viewholder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.carousel.tracking.CarouselImpressionTracker
import app.icons.IconFactory
import app.icontext.BadgeIcon
import app.icontext.setIconographyText
import app.image.transform.ImageSize
import app.media.ImageLoader
import app.menu.binding.DishView
import app.res2.ThemeAttributes
import app.resources13.R
import app.spans.setGone
import app.spans.setVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.widgets.ShimmerLayout
import io.showNeutral
import io.resolveAttributeData
import io.resolveAttributeResourceId

/**
 * Sealed so code in this package can handle its holder kinds exhaustively in a `when`.
 */
sealed class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Implements DishView by turning each call into visibility, text, style or listener changes on
     * the views found below. As a data class, its equals and hashCode compare the four constructor
     * values.
     */
    data class DishViewHolder(
        private val view: View,
        private val imageLoader: ImageLoader,
        private val tracker: CarouselImpressionTracker,
        private val iconographyFormatFactory: IconFactory
    ) : MenuViewHolder(view), DishView {

        private val container = view.findViewById<ViewGroup>(R.id.dish_container)
        private val dishImageView = view.findViewById<ImageView>(R.id.dish_image)
        private val shimmerLayout = view.findViewById<ShimmerLayout>(R.id.shimmer_layout_dish_image)
        /**
         * Read once from the inflated layout before any bind runs. It keeps the layout's width
         * after showCloudinaryImage has squared the shimmer, and showDishLink and
         * showImageTemplate restore the width from here.
         */
        private val shimmerDefaultWidth = shimmerLayout.layoutParams.width
        private val categoryTextView = view.findViewById<TextView>(R.id.dish_category)
        private val nameTextView = view.findViewById<TextView>(R.id.dish_name)
        private val tagTextView = view.findViewById<TextView>(R.id.dish_tag)
        private val priceTextView = view.findViewById<TextView>(R.id.dish_price)
        private val dishUnavailableTextView = view.findViewById<TextView>(R.id.dish_unavailable)
        private val dishImageUnavailableOverlay =
            view.findViewById<View>(R.id.dish_image_unavailable_overlay)
        private val unavailableOverlay = view.findViewById<View>(R.id.unavailable_overlay)
        private val initialProductInfoTextView =
            view.findViewById<TextView>(R.id.dish_initial_product_info)
        private val addToBasketButton =
            view.findViewById<MaterialButton>(R.id.add_highlights_to_basket)
        private val quickAddQuantityTextView =
            view.findViewById<TextView>(R.id.quick_add_quantity)

        init {
            // Keeps the impression tracker on the root view's tag, so code holding only the item
            // view can reach it. The image methods tag dishImageView, not this view.
            itemView.tag = tracker
        }

        override fun showUnavailableOverlay() {
            // Only the row height changes here, set to the container max-height dimension. The
            // overlay views themselves are shown by hideAddControls and showQuickAddButton.
            itemView.updateLayoutParams {
                height = itemView.context.resources.getDimensionPixelOffset(
                    R.dimen.dish_showcase_container_max_height
                )
            }
        }

        override fun hideInitialProductInfo() {
            initialProductInfoTextView.isVisible = false
        }

        override fun showName(name: String) {
            nameTextView.text = name
        }

        /**
         * Undoes the visibility and style parts of hideAddControls: the price comes back, the
         * unavailable label and both overlays go, and the name gets the heading style. The name
         * colour is left as it is; showQuickAddControls sets it back to the default colour.
         */
        override fun hideLabels() {
            priceTextView.isVisible = true
            dishUnavailableTextView.isVisible = false
            unavailableOverlay.isVisible = false
            dishImageUnavailableOverlay.isVisible = false
            // The appearance is applied before the size because a text appearance can carry its
            // own text size. Setting the size afterwards keeps the name at NAME_TEXT_SIZE_DIMEN.
            TextViewCompat.setTextAppearance(
                nameTextView,
                container.context.resolveAttributeResourceId(
                    ThemeAttributes.jetTextHeadingS
                )
            )
            nameTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_DIMEN
            )
        }

        override fun setPrice(price: String) {
            priceTextView.text = price
        }

        override fun showAlcoholName(name: String) {
            // Draws the name with the age-restricted badge icon beside it, replacing any plain
            // text set by showName.
            nameTextView.setIconographyText(
                container,
                name,
                BadgeIcon.AgeRestrictedIcon(),
                iconographyFormatFactory
            )
        }

        override fun hideUnavailableLabel() {
            // Only restyles the category with the caption appearance; no view changes visibility
            // here.
            TextViewCompat.setTextAppearance(
                categoryTextView,
                container.context.resolveAttributeResourceId(
                    ThemeAttributes.jetTextCaption
                )
            )
        }

        override fun showUnavailable() {
            // Replaces any listener from bindClickListener, so taps show a snackbar instead.
            // Whichever of the two methods runs last on a bind wins.
            container.setOnClickListener {
                Snackbar.make(container, R.string.item_offline_snackbar, Snackbar.LENGTH_LONG).showNeutral()
            }
        }

        override fun hideUnavailableButton() {
            // Hides the tag text and dims the category colour. Only showPopularTag makes the tag
            // visible again.
            tagTextView.isVisible = false
            categoryTextView.setTextColor(
                itemView.context.resolveAttributeData(
                    ThemeAttributes.jetColorContentSubdued
                )
            )
        }

        /**
         * Puts the row into its unavailable look: price hidden, the unavailable label and all
         * overlays shown, and the name in the smaller body style and subdued colour.
         */
        override fun hideAddControls() {
            priceTextView.isVisible = false
            unavailableOverlay.isVisible = true
            dishUnavailableTextView.isVisible = true
            dishImageUnavailableOverlay.isVisible = true
            TextViewCompat.setTextAppearance(
                nameTextView,
                itemView.context.resolveAttributeResourceId(
                    ThemeAttributes.jetTextBodyS
                )
            )
            nameTextView.setTextColor(
                itemView.context.resolveAttributeData(
                    ThemeAttributes.jetColorContentSubdued
                )
            )
            // Both size constants are 16sp. The name therefore keeps the same size in both states
            // while its appearance and colour change.
            nameTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_UNAVAILABLE_DIMEN
            )

        }

        override fun showAddButton() {
            addToBasketButton.setVisible()
        }

        override fun hideQuantityStepper() {
            quickAddQuantityTextView.setGone()
        }

        override fun showQuantityStepper() {
            // Only removes the add button; showQuantity is what shows the quantity text.
            addToBasketButton.setGone()
        }

        override fun showAddToBasket(item: DisplayDishItem, addToBasketListener: (DisplayDishItem) -> Unit) {
            // Both the add button and the quantity text report the same item, so tapping the
            // quantity acts like tapping add. If setupQuickAddControls runs later, it replaces the
            // button's listener.
            addToBasketButton
                .setOnClickListener { addToBasketListener(item) }
            quickAddQuantityTextView
                .setOnClickListener { addToBasketListener(item) }
        }

        override fun showInitialProductInfo(initialProductInfo: String) {
            initialProductInfoTextView.isVisible = true
            initialProductInfoTextView.text = initialProductInfo
        }

        override fun hideQuickAddInfo() {
            // Caps the name at two lines.
            nameTextView.maxLines = 2
        }

        override fun showQuantity(quantity: Int) {
            // Shows the decimal string, for example quantity 3 shows "3". The view becomes visible
            // for any value, including 0.
            quickAddQuantityTextView.setText(quantity.toString())
            quickAddQuantityTextView.setVisible()
        }

        override fun showPopularTag(tag: String) {
            tagTextView.isVisible = true
            tagTextView.text = tag
        }

        override fun showNoPopularTag() {
            tagTextView.isVisible = false
        }

        override fun showCategory(category: String) {
            categoryTextView.text = category
        }

        /**
         * Mirror of showQuickAddButton: the price is shown, the unavailable label and image
         * overlay are hidden, the name uses the default colour and the product info the subdued
         * colour. Neither method touches unavailableOverlay.
         */
        override fun showQuickAddControls() {
            priceTextView.isVisible = true
            dishUnavailableTextView.isVisible = false
            dishImageUnavailableOverlay.isVisible = false
            nameTextView.setTextColor(nameTextView.context.resolveAttributeData(ThemeAttributes.jetColorContentDefault))
            initialProductInfoTextView.setTextColor(initialProductInfoTextView.context.resolveAttributeData(ThemeAttributes.jetColorContentSubdued))
        }

        override fun showQuickAddButton() {
            priceTextView.isVisible = false
            dishUnavailableTextView.isVisible = true
            dishImageUnavailableOverlay.isVisible = true
            nameTextView.setTextColor(nameTextView.context.resolveAttributeData(ThemeAttributes.jetColorContentDisabled))
            initialProductInfoTextView.setTextColor(initialProductInfoTextView.context.resolveAttributeData(ThemeAttributes.jetColorContentDisabled))
        }

        override fun setupQuickAddControls(item: DisplayDishItem, position:Int, clickListener: (DisplayDishItem, Int) -> Unit) {
            // Overwrites the add button listener set by showAddToBasket and passes the position
            // captured at this bind.
            addToBasketButton.setOnClickListener { clickListener(item, position) }
        }

        override fun showNoImage() {
            // Hides the whole shimmer slot and clears the image tag, so no earlier dish key stays
            // on the recycled view.
            shimmerLayout.visibility = View.GONE
            dishImageView.tag = null
        }

        override fun showDishLink(dishSeoName: String, restaurantId: String) {
            // The tag records which image this view was last asked to load. The shimmer width is
            // restored in case showCloudinaryImage squared it on an earlier bind.
            dishImageView.tag = dishSeoName
            shimmerLayout.updateLayoutParams { width = shimmerDefaultWidth }
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
            val imageSize = ImageSize(324, 243)
            // The callback gets a Boolean. The shimmer stops either way; on false the whole
            // shimmer slot is hidden, and on true it stays visible.
            imageLoader.loadDishImage(dishImageView, restaurantId, dishSeoName, imageSize, true) {
                shimmerLayout.stopShimmer()
                if (!it) {
                    shimmerLayout.visibility = View.GONE
                }
            }
        }

        override fun showImageTemplate(urlTemplate: String) {
            dishImageView.tag = urlTemplate
            shimmerLayout.updateLayoutParams { width = shimmerDefaultWidth }
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
            val imageSize = ImageSize(324, 243)
            // Same flow as showDishLink, but the image comes from a URL template instead of a
            // restaurant id and dish name.
            imageLoader.loadDishTemplateImage(
                dishImageView,
                urlTemplate,
                imageSize,
                true
            ) {
                shimmerLayout.stopShimmer()
                if (!it) {
                    shimmerLayout.visibility = View.GONE
                }
            }
        }

        override fun showCloudinaryImage(urlTemplate: String) {
            dishImageView.tag = urlTemplate
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
            // Makes the shimmer square to match the 243x243 request below. The other image paths
            // restore the original width.
            shimmerLayout.updateLayoutParams { width = height }
            val imageSize = ImageSize(243, 243)
            imageLoader.loadDishTemplateImage(
                dishImageView,
                urlTemplate,
                imageSize,
                true
            ) {
                shimmerLayout.stopShimmer()
                if (!it) {
                    shimmerLayout.visibility = View.GONE
                }
            }
        }

        override fun bindClickListener(
            item: DisplayDishItem,
            position: Int,
            clickListener: (DisplayDishItem, Int) -> Unit
        ) {
            // Captures item and position as they are at bind time. This container listener
            // replaces any set by showUnavailable.
            container.setOnClickListener { clickListener(item, position) }
        }
    }

    /**
     * Placeholder row that binds no data. As a data class, equality compares only the view.
     */
    data class DishPlaceHolderViewHolder(private val view: View) : MenuViewHolder(view) {

        private val shimmerLayout = view.findViewById<ViewGroup>(R.id.shimmer_layout_dish)

        fun startShimmer() {
            // Runs the layout animation defined on this ViewGroup, which also requests a relayout.
            // The view is looked up as a plain ViewGroup, so no ShimmerLayout methods are used
            // here.
            shimmerLayout.startLayoutAnimation()
        }
    }

    private companion object {
        /**
         * Private to MenuViewHolder but visible to the nested holders, which apply both values as
         * sp sizes.
         */
        const val NAME_TEXT_SIZE_DIMEN = 16F
        const val NAME_TEXT_SIZE_UNAVAILABLE_DIMEN = 16F
    }
}
