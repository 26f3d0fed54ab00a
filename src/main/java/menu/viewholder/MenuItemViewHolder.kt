/*
 * Binds menu rows for a RecyclerView through a family of holders that implement the
 * CategoryItemView, BasketItemView, GroceryGridView, GroceryGridLoadingView and GroceryItemView
 * interfaces, which callers use to push text, prices, images and click handlers into child views.
 * Each holder looks its children up once in the constructor and afterwards only changes their
 * text, visibility, colors, layout params and listeners. A recycled row therefore keeps whatever
 * earlier calls set until the matching opposite call undoes it. Alcohol names get an icon span
 * drawn over badge text appended to the title. After layout, the title is rebuilt shorter if its
 * last line is ellipsized. A private offline flag, set by the unavailable-state calls and read at
 * tap time, makes row clicks show a snackbar instead of invoking the listener.
 */
package menu.viewholder

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ProductItem
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.widgets.ShimmerLayout

import app.menu.binding.BasketItemView
import app.menu.binding.CategoryItemView
import app.menu.binding.GroceryGridLoadingView
import app.menu.binding.GroceryGridView
import app.menu.binding.GroceryItemView

import app.res2.DimenResources
import app.res2.DrawableIds
import app.res2.ThemeAttributes

import app.resources13.R

import app.icons.IconFactory as IconographyFormatFactory
import app.resources2.IconSpan
import app.image.transform.ImageSize
import app.media.ImageLoader

import app.spans.setGone
import app.spans.setSpannableText
import app.spans.setVisible

import io.showNeutral
import io.resolveAttributeData
import io.resolveAttributeResourceId

/**
 * Holds no state of its own; each subclass caches the child views of its own layout and defines
 * equality by the wrapped itemView plus its constructor arguments.
 */
sealed class MenuItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    
    /**
     * Restaurant menu product row. restaurantId is handed to the image loader for dish-id lookups
     * and takes part in equals and hashCode. The show and hide calls come in pairs that toggle the
     * same views, so a binder must call one of each pair on every bind or the row keeps the
     * previous item's state.
     */
    class ProductViewHolder(
        view: View,
        private val restaurantId: String
    ) : MenuItemViewHolder(view), CategoryItemView {
        
        private val container: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        private val bottomDivider: View = view.findViewById(R.id.bottomDivider)
        private val dishImageView: ImageView = view.findViewById(R.id.dishImageView)
        private val dishImageShimmerView: ShimmerLayout = view.findViewById(R.id.dishImageShimmer)
        private val titleTextView: TextView = view.findViewById(R.id.title)
        /**
         * Count drawn at the start of the title; applyQuantityMargin measures text with this
         * view's paint, so the title's first-line indent matches the count's width in this view's
         * font.
         */
        private val quantity: TextView = view.findViewById(R.id.quantityTextView)
        private val description: TextView = view.findViewById(R.id.description)
        private val price: TextView = view.findViewById(R.id.price)
        private val priceBeforeDiscount: TextView = view.findViewById(R.id.priceBeforeDiscount)
        private val priceDescription: View = view.findViewById(R.id.priceDescription)
        private val labels: Labels = view.findViewById(R.id.labels)
        private val unavailableOverlay: View = view.findViewById(R.id.unavailableOverlay)
        private val unavailableDishOverlay: View = view.findViewById(R.id.unavailableDishOverlay)
        private val placeholder: TextView = view.findViewById(R.id.initialProductInfo)
        private val itemOfferMessage: TextView = view.findViewById(R.id.itemOfferMessage)
        private val oneAppItemOfferTextView: TextView = view.findViewById(R.id.oneAppItemOfferTextView)
        private val oneAppOfferIcon: ImageView = view.findViewById(R.id.oneAppOfferImageView)
        private val categoryTextView: TextView = view.findViewById(R.id.category)
        private val addToBasketButton: MaterialButton = view.findViewById(R.id.addToBasket)
        /**
         * Replaces the add button while the item is in the basket; showQuantity and hideQuantity
         * swap the two views.
         */
        private val quickAddQuantityTextView: TextView = view.findViewById(R.id.quickAddQuantityTextView)
        /**
         * Set by showUnavailable and cleared by showAvailable; the row click listener reads it
         * when tapped, so whichever of the two ran last decides the click behaviour.
         */
        private var offline: Boolean = false
        
        /**
         * A plain string carries no leading-margin span, so the quantity view is hidden here to
         * keep it from overlapping the unindented title.
         */
        override fun setName(name: String) {
            titleTextView.text = name
            quantity.isVisible = false
        }
        
        override fun setPrice(price: String) {
            this.price.text = price
        }
        
        override fun showOfferMessage(text: String) {
            itemOfferMessage.text = text
            itemOfferMessage.setVisible()
        }
        
        /**
         * hideStrikethroughPrice is the only call in this class that hides this view again.
         */
        override fun setStrikethroughPrice(price: String) {
            priceBeforeDiscount.setSpannableText(price).setVisible()
        }
        
        /**
         * Shows the count in place of the add button; hideQuantity restores the button.
         */
        override fun showQuantity(quantity: Int) {
            quickAddQuantityTextView.text = quantity.toString()
            quickAddQuantityTextView.setVisible()
            addToBasketButton.setGone()
        }
        
        /**
         * Sets only the accessibility description of the price area; visible description text is
         * set by showDescription.
         */
        override fun setDescription(description: String) {
            priceDescription.contentDescription = description
        }
        
        override fun showDescription(description: String) {
            this.description.text = description
            this.description.isVisible = true
        }
        
        /**
         * Title with the badge icon plus a first-line indent that leaves room for the quantity
         * count; used for the first render with a quantity and for the shortened retry.
         */
        private fun buildSpannedNameWithQuantity(
            productTitle: String,
            productQuantity: Int,
            iconographyFactory: IconographyFormatFactory,
            addIcon: Boolean
        ): SpannableStringBuilder {
            // Order matters only in that the margin span is added to the builder returned here, so
            // it covers the whole text including the badge.
            val spannableString = buildSpannedName(productTitle, iconographyFactory, addIcon)
            applyQuantityMargin(productQuantity, spannableString)
            return spannableString
        }
        
        private fun buildSpannedName(
            productTitle: String,
            iconographyFactory: IconographyFormatFactory,
            addIcon: Boolean
        ): SpannableStringBuilder {
            // The badge string is both the accessibility text and the character range the icon
            // span covers, so ImageSpan draws the icon in place of those characters.
            val icon = container.resources.getString(
                R.string.alcohol_badge_content_description
            )
            // With title "Red Wine" and badge text B, addIcon false gives "Red Wine B"; addIcon
            // true gives "Red Wine", then the ellipsis string, then " B".
            val nameToDisplay = buildNameWithBadge(productTitle, icon, addIcon)
            
            // The badge is appended last, so its last match is the badge even when the product
            // title itself contains the badge text.
            val start = nameToDisplay.lastIndexOf(icon)
            val end = start + icon.length
            // The drawable is fetched at LARGE size and tinted with the theme's default content
            // color resolved from the container's context.
            val iconSpan = IconSpan(
                iconographyFactory.getDrawable(
                    DrawableIds.ic_pie_agelimit_over_18_filled_large,
                    IconographyFormatFactory.IconSize.LARGE,
                    container.context.resolveAttributeResourceId(ThemeAttributes.jetColorContentDefault),
                    container.context
                ), ImageSpan.ALIGN_BASELINE
            )
            
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the icon span from growing over characters inserted
            // at either edge of the badge.
            return SpannableStringBuilder(nameToDisplay)
                .apply { setSpan(iconSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        
        /**
         * The badge is appended in both branches; addIcon only decides whether the ellipsis string
         * goes before the space. Callers pass true only from applyNameWithEllipsis, once the title
         * has been shortened.
         */
        private fun buildNameWithBadge(
            productTitle: String,
            icon: String,
            addIcon: Boolean
        ): String {
            return if (addIcon) {
                "$productTitle${container.resources.getString(R.string.ellipsis)} $icon"
            } else {
                "$productTitle $icon"
            }
        }
        
        // Once laid out, shortens an ellipsized name so the badge stays on the last line.
        private fun applyNameWithEllipsis(
            productTitle: String,
            iconographyFactory: IconographyFormatFactory,
            productQuantity: Int
        ) {
            // doOnLayout runs the block at once if the view is laid out with no pending layout,
            // otherwise after the next layout, so lineCount and layout are valid here. It fires
            // once, so the rebuilt text is not measured again.
            titleTextView.doOnLayout {
                val lines = titleTextView.lineCount
                // Single-line titles are skipped; only the last line's ellipsis count is checked.
                if (lines > 1) {
                    val ellipsisCount = titleTextView.layout.getEllipsisCount(lines - 1)
                    if (ellipsisCount > 0) {
                        // For example, if the last line hides 5 characters, ellipsisOffset gives
                        // 7, so "Château Margaux Grand Vin" loses its last 7 characters before the
                        // ellipsis string and badge are re-added. A positive quantity keeps the
                        // indent on the rebuilt text. dropLast of more characters than the title
                        // has yields an empty title.
                        titleTextView.text = if (productQuantity > 0)
                            buildSpannedNameWithQuantity(
                                productTitle.dropLast(ellipsisOffset(ellipsisCount)),
                                productQuantity,
                                iconographyFactory,
                                true
                            )
                        else
                            buildSpannedName(
                                productTitle.dropLast(ellipsisOffset(ellipsisCount)),
                                iconographyFactory,
                                true
                            )
                    }
                }
            }
        }
        
        /**
         * Indents only the first line: LeadingMarginSpan.Standard takes the first-line margin and
         * then the margin for the remaining lines, here 0. If "12" measures 14 px, the first line
         * starts 14 px plus the grid_24 dimension in.
         */
        private fun applyQuantityMargin(
            productQuantity: Int,
            spannableString: SpannableStringBuilder
        ) {
            val quantityWidth = quantity.paint.measureText(productQuantity.toString()).toInt()
            val leadingMargin = LeadingMarginSpan.Standard(
                quantityWidth +
                        titleTextView.resources.getDimensionPixelSize(DimenResources.grid_24), 0
            )
            // Spanning the full text puts the margin on the title's single paragraph.
            spannableString.setSpan(
                leadingMargin,
                0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        /**
         * Renders the badge without the ellipsis first, then schedules the layout check with
         * quantity 0, so a shortened retry carries no indent.
         */
        private fun showNameOnly(productTitle: String, iconographyFormatFactory: IconographyFormatFactory) {
            titleTextView.text = buildSpannedName(productTitle, iconographyFactory = iconographyFormatFactory, false)
            applyNameWithEllipsis(productTitle, iconographyFactory = iconographyFormatFactory, productQuantity = 0)
        }
        
        /**
         * Expects spannableString to already carry the quantity margin; this only sets the title
         * and shows the count next to it.
         */
        private fun showNameWithQuantity(
            spannableString: SpannableStringBuilder,
            productQuantity: Int
        ) {
            titleTextView.text = spannableString
            quantity.isVisible = true
            quantity.text = productQuantity.toString()
        }
        
        /**
         * Hides the bottom divider; showDivider makes it visible again.
         */
        override fun showLastDivider() {
            bottomDivider.isGone = true
        }
        
        override fun showDivider() {
            bottomDivider.isVisible = true
        }
        
        override fun loadImageUrl(urlTemplate: String, imageLoader: ImageLoader) {
            // The tag records what the image view was last asked to show. hideImage resets it
            // to null.
            dishImageView.tag = urlTemplate
            // The shimmer shows while loading. On success it stops but stays visible behind the
            // image; on failure the callback also hides it.
            dishImageShimmerView.isVisible = true
            dishImageShimmerView.startShimmer()
            // Requests a 324×243 image; the trailing true is passed where the grocery holder's
            // calls name the roundedCorners argument.
            imageLoader.loadDishTemplateImage(
                dishImageView,
                urlTemplate,
                ImageSize(324, 243),
                true
            ) { loaded ->
                dishImageShimmerView.stopShimmer()
                if (!loaded) dishImageShimmerView.isVisible = false
            }
        }
        
        /**
         * Square variant: the shimmer's layout params are set to a 1:1 ratio at 20% of the parent
         * width and a 243×243 image is requested. Nothing in this class sets these params back, so
         * a recycled row that later calls loadImageUrl keeps the square shape.
         */
        override fun loadImageAspect(urlTemplate: String, imageLoader: ImageLoader) {
            dishImageView.tag = urlTemplate
            dishImageShimmerView.isVisible = true
            dishImageShimmerView.startShimmer()
            (dishImageShimmerView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            (dishImageShimmerView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.2f
            imageLoader.loadDishTemplateImage(
                dishImageView,
                urlTemplate,
                ImageSize(243, 243),
                true
            ) { loaded ->
                dishImageShimmerView.stopShimmer()
                if (!loaded) dishImageShimmerView.isVisible = false
            }
        }
        
        /**
         * The tag holds the dish id rather than a URL template; the loader gets restaurantId from
         * the constructor to resolve the dish.
         */
        override fun loadImageByDishId(dishId: String, imageLoader: ImageLoader) {
            dishImageView.tag = dishId
            dishImageShimmerView.isVisible = true
            dishImageShimmerView.startShimmer()
            imageLoader.loadDishImage(
                dishImageView,
                restaurantId,
                dishId,
                ImageSize(324, 243),
                true
            ) { loaded ->
                dishImageShimmerView.stopShimmer()
                if (!loaded) {
                    dishImageShimmerView.isVisible = false
                }
            }
        }
        
        /**
         * Clears the tag and hides the shimmer; the dish image view's own drawable and visibility
         * are not touched here.
         */
        override fun hideImage() {
            dishImageView.tag = null
            dishImageShimmerView.isVisible = false
        }
        
        override fun showCategoryName(category: String) {
            categoryTextView.text = category
            categoryTextView.setVisible()
        }
        
        /**
         * Hides the view set by showOfferMessage; the strip set by showOfferText is hidden by
         * hideOfferStrip instead.
         */
        override fun hideOfferText() {
            itemOfferMessage.setGone()
        }
        
        override fun hideDescription() {
            description.isVisible = false
        }
        
        override fun hideCategory() {
            categoryTextView.setGone()
        }
        
        /**
         * Text shown in the initialProductInfo view; hideInitialProductInfo removes it from
         * layout.
         */
        override fun showInitialProductInfo(initialProductInfo: String) {
            placeholder.text = initialProductInfo
            placeholder.isVisible = true
        }
        
        override fun hideInitialProductInfo() {
            placeholder.isGone = true
        }
        
        /**
         * Reverse of showQuantity: hides the count and brings back the add button.
         */
        override fun hideQuantity() {
            quickAddQuantityTextView.setGone()
            addToBasketButton.setVisible()
        }
        
        /**
         * Does not change the button's visibility. It only sets the image shimmer's right margin
         * to grid_24, which stays until the layout params are changed again. Visibility comes from
         * showQuickAddControls, hideQuickAdd and the quantity calls.
         */
        override fun showAddButton() {
            dishImageShimmerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = container.resources.getDimensionPixelSize(DimenResources.grid_24)
            }
        }
        
        override fun showAlcoholItemName(
            name: String,
            quantity: Int,
            iconFactory: IconographyFormatFactory
        ) {
            // With quantity 0 the name is built without an indent and the count is hidden.
            // Otherwise the indented badge name is shown with the count, and the ellipsis check is
            // scheduled with the same quantity so a shortened retry keeps the indent.
            if (quantity == 0) {
                showNameOnly(name, iconFactory)
                this.quantity.isVisible = false
            } else {
                val spannableName = buildSpannedNameWithQuantity(
                    name,
                    quantity,
                    iconographyFactory = iconFactory,
                    false
                )
                showNameWithQuantity(spannableName, quantity)
                applyNameWithEllipsis(name, iconographyFactory = iconFactory, quantity)
            }
        }
        
        /**
         * Non-alcohol counterpart of showAlcoholItemName: no badge and no ellipsis check, so a
         * long title is left as the TextView lays it out.
         */
        override fun showItemName(name: String, quantity: Int) {
            if (quantity == 0) {
                titleTextView.text = name
                this.quantity.isVisible = false
            } else {
                val spannableString = SpannableStringBuilder(name)
                applyQuantityMargin(quantity, spannableString)
                showNameWithQuantity(spannableString, quantity)
            }
        }
        
        override fun hideOfferStrip() {
            oneAppItemOfferTextView.setGone()
            oneAppOfferIcon.setGone()
        }
        
        override fun hideStrikethroughPrice() {
            priceBeforeDiscount.setGone()
        }
        
        override fun addLabel(label: Labels.Type, iconFactory: IconographyFormatFactory) {
            // Labels accumulate in the Labels widget until finishLabels, which delegates to
            // Labels.hide.
            labels.showLabel(label, iconFactory)
        }
        
        override fun finishLabels() {
            labels.hide()
        }
        
        override fun showOfferText(text: String) {
            oneAppItemOfferTextView.text = text
            oneAppItemOfferTextView.setVisible()
            oneAppOfferIcon.setVisible()
        }
        
        override fun showQuickAdd(
            item: DisplayCategoryProductItem,
            addToBasketListener: (DisplayCategoryProductItem) -> Unit
        ) {
            // Both the add button and the count view call the same listener with the captured
            // item. setOnClickListener replaces any earlier listener, so the last of showQuickAdd
            // and showQuantityStepper wins.
            addToBasketButton.setOnClickListener {
                addToBasketListener.invoke(item)
            }
            quickAddQuantityTextView.setOnClickListener {
                addToBasketListener.invoke(item)
            }
        }
        
        override fun showQuantityStepper(
            item: DisplayCategoryProductItem,
            clickListener: ((DisplayItem) -> Unit)?
        ) {
            // Same wiring as showQuickAdd, but the listener may be null, in which case taps on
            // either view do nothing.
            addToBasketButton.setOnClickListener {
                clickListener?.invoke(item)
            }
            quickAddQuantityTextView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
        
        override fun showQuickAddControls() {
            addToBasketButton.setVisible()
        }
        
        /**
         * The ShowToast lint check expects show() after make(); here the snackbar is passed to
         * showNeutral from io instead.
         */
        @SuppressLint("ShowToast")
        override fun setClickListener(
            item: DisplayItem,
            clickListener: ((DisplayItem) -> Unit)?
        ) {
            // offline is read on each tap, so a later showUnavailable or showAvailable changes
            // what an existing listener does without rebinding.
            container.setOnClickListener {
                if (offline) {
                    Snackbar.make(
                        container,
                        R.string.item_offline_snackbar,
                        Snackbar.LENGTH_LONG
                    ).showNeutral()
                } else {
                    clickListener?.invoke(item)
                }
            }
        }
        
        override fun hideQuickAdd() {
            addToBasketButton.setGone()
        }
        
        override fun showAlcoholName(
            name: String,
            iconFactory: IconographyFormatFactory
        ) {
            showNameOnly(name, iconFactory)
        }
        
        /**
         * Disables the row: both overlays shown, offline set, title and description recolored, and
         * the price text replaced by the offline string. showAvailable does not restore the price
         * text, so setPrice must run again after it.
         */
        override fun showUnavailable() {
            unavailableOverlay.isVisible = true
            unavailableDishOverlay.isVisible = true
            offline = true
            description.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentDisabled)
            )
            titleTextView.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentSubdued)
            )
            // The text appearance is applied before the color because a style's text color would
            // otherwise replace the one set below.
            TextViewCompat.setTextAppearance(
                price,
                container.context.resolveAttributeResourceId(ThemeAttributes.jetTextBodyStrongL)
            )
            price.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentDefault)
            )
            price.text =
                container.resources.getString(R.string.item_offline_unavailable)
        }
        
        /**
         * Resets both price views' text appearance and then their colors, in that order for the
         * same reason as in showUnavailable. The title and description go back to the default
         * content color.
         */
        override fun showAvailable() {
            unavailableOverlay.isGone = true
            unavailableDishOverlay.isGone = true
            offline = false
            TextViewCompat.setTextAppearance(
                price,
                container.context.resolveAttributeResourceId(ThemeAttributes.jetTextBodyStrongL)
            )
            price.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentDefault)
            )
            TextViewCompat.setTextAppearance(
                priceBeforeDiscount,
                container.context.resolveAttributeResourceId(ThemeAttributes.jetTextBodyL)
            )
            priceBeforeDiscount.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentSubdued)
            )
            description.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentDefault)
            )
            titleTextView.setTextColor(
                container.context.resolveAttributeData(ThemeAttributes.jetColorContentDefault)
            )
        }
        
        /**
         * Two holders are equal only when they wrap the same itemView with the same restaurantId;
         * bound data and the offline flag are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as ProductViewHolder
            
            if (itemView != other.itemView) return false
            if (restaurantId != other.restaurantId) return false
            
            return true
        }
        
        /**
         * Combines the same two fields as equals with the usual 31 multiplier, so equal holders
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = itemView.hashCode()
            result = 31 * result + restaurantId.hashCode()
            return result
        }
        
        override fun toString(): String {
            return "ProductViewHolder(view=$itemView, restaurantId=$restaurantId)"
        }
    
        /**
         * Characters to drop from the title for a given ellipsis count: count 5 gives 7, count 1
         * gives 3.
         */
        private fun ellipsisOffset(ellipsisCount: Int) = ellipsisCount + 2
    }
    
    /**
     * Loading row with a single shimmer; startShimmer must be called by whoever binds it. Equality
     * depends on itemView alone.
     */
    class PlaceHolderViewHolder(
        view: View
    ) : MenuItemViewHolder(view) {
        
        private val shimmerLayout: ShimmerLayout = view.findViewById(R.id.shimmerLayout)
        
        fun startShimmer() = shimmerLayout.startShimmer()
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as PlaceHolderViewHolder
            if (itemView != other.itemView) return false
            return true
        }
        
        override fun hashCode(): Int = itemView.hashCode()
        
        override fun toString(): String = "PlaceHolderViewHolder(view=$itemView)"
        
    }
    
    /**
     * Basket line with name, quantity and price. Its only listener is the row click set in
     * showDisplayItem.
     */
    class BasketProductViewHolder(
        view: View
    ) : MenuItemViewHolder(view), BasketItemView {
        private val container: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        private val titleView: TextView = view.findViewById(R.id.title)
        private val quantityView: TextView = view.findViewById(R.id.quantityTextView)
        private val priceView: TextView = view.findViewById(R.id.price)
        private val spacingView: Space = view.findViewById(R.id.spacingBottom)
        
        override fun showName(name: String) {
            titleView.text = name
        }
        
        override fun showDisplayItem(item: DisplayItem, clickListener: (DisplayItem) -> Unit) {
            container.setOnClickListener {
                clickListener.invoke(item)
            }
        }
        
        override fun setQuantity(quantity: Int) {
            quantityView.text = quantity.toString()
        }
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            
            other as BasketProductViewHolder
            
            if (itemView != other.itemView) return false
            
            return true
        }
        
        override fun hashCode(): Int {
            return itemView.hashCode()
        }
        
        /**
         * The bottom Space is visible only when isLast is true and removed from layout otherwise.
         */
        override fun setDividerVisible(isLast: Boolean) {
            spacingView.visibility = if (isLast) View.VISIBLE else View.GONE
        }
        
        override fun setPrice(price: String) {
            priceView.text = price
        }
        
        override fun toString(): String {
            return "BasketProductViewHolder(view=$itemView)"
        }
    }
    
    /**
     * Shared base for grocery list and grid rows. container, dishImage, dishImageShimmer and
     * titleView are public so the subclasses' showTitle and showNoImage can reach them.
     * imageLoader and restaurantId feed the image calls below.
     */
    sealed class GroceryProductViewHolder(
        view: View,
        private val imageLoader: ImageLoader,
        private val restaurantId: String
    ) : MenuItemViewHolder(view), GroceryGridView {
        
        val container: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        val dishImage: ImageView = view.findViewById(R.id.dishImageView)
        val dishImageShimmer: ShimmerLayout = view.findViewById(R.id.dishImageShimmer)
        val titleView: TextView = view.findViewById(R.id.title)
        private val quantityView: TextView = view.findViewById(R.id.quantityTextView)
        /**
         * Nullable because findViewById returns null when a layout lacks this id; every use goes
         * through ?. so such layouts skip it.
         */
        private val initialInfoView: TextView? = view.findViewById(R.id.initialProductInfo)
        private val descriptionTextView: TextView = view.findViewById(R.id.description)
        private val priceTextView: TextView = view.findViewById(R.id.price)
        private val unavailableOverlay: View = view.findViewById(R.id.unavailableDishOverlay)
        private val addToBasketButton: MaterialButton = view.findViewById(R.id.addToBasket)
        private val priceBeforeDiscountTextView: TextView = view.findViewById(R.id.priceBeforeDiscount)
        /**
         * Looked up on itemView, which is the same view passed to the constructor.
         */
        private val offerBadgeView: TextView = itemView.findViewById(R.id.offerBadge)
        
        private var offline = false
        
        @SuppressLint("ShowToast")
        override fun showDisplayItem(
            item: DisplayItem,
            clickListener: (DisplayItem) -> Unit
        ) {
            // Same offline gate as ProductViewHolder, read at tap time; the listener here is
            // non-null.
            container.setOnClickListener {
                if (offline) {
                    Snackbar.make(
                        container,
                        R.string.item_offline_snackbar,
                        Snackbar.LENGTH_LONG
                    ).showNeutral()
                } else {
                    clickListener.invoke(item)
                }
            }
        }
        
        override fun showName(name: String) {
            titleView.text = name
        }
        
        /**
         * Identical wiring to showAddToBasket, on the add button and the quantity view; whichever
         * runs last replaces the other's listeners.
         */
        override fun showProductWithClick(
            item: ProductItem,
            productItemClickListener: (ProductItem) -> Unit
        ) {
            addToBasketButton.setOnClickListener {
                productItemClickListener.invoke(item)
            }
            quantityView.setOnClickListener {
                productItemClickListener.invoke(item)
            }
        }
        
        override fun showAddToBasket(
            item: ProductItem,
            addToBasketListener: (ProductItem) -> Unit
        ) {
            addToBasketButton.setOnClickListener {
                addToBasketListener.invoke(item)
            }
            quantityView.setOnClickListener {
                addToBasketListener.invoke(item)
            }
        }
        
        /**
         * Shows the offer badge; hideDescription is the call that hides it again.
         */
        override fun showOfferMessage(offerMessage: String) {
            offerBadgeView.text = offerMessage
            offerBadgeView.visibility = View.VISIBLE
        }
        
        override fun showProductInfo(initialProductInfo: String) {
            initialInfoView?.text = initialProductInfo
            initialInfoView?.visibility = View.VISIBLE
        }
        
        /**
         * Removes the description text from layout; showDescription brings it back.
         */
        override fun showPlaceholder() {
            descriptionTextView.visibility = View.GONE
        }
        
        override fun setPrice(price: String) {
            priceTextView.text = price
        }
        
        /**
         * Shows the add button and hides the quantity view; setQuantity does the reverse.
         */
        override fun showCalorieInfo() {
            addToBasketButton.visibility = View.VISIBLE
            quantityView.visibility = View.GONE
        }
        
        override fun showDescription(description: String) {
            descriptionTextView.text = description
            descriptionTextView.visibility = View.VISIBLE
        }
        
        override fun hideDescription() {
            offerBadgeView.visibility = View.GONE
        }
        
        /**
         * Unavailable state: overlay shown, offline set, add button disabled, title and
         * description set to the disabled color, and the price recolored.
         */
        override fun showNoImageFallback() {
            unavailableOverlay.visibility = View.VISIBLE
            offline = true
            addToBasketButton.isEnabled = false
            descriptionTextView.setTextColorAttr(ThemeAttributes.jetColorContentDisabled)
            titleView.setTextColorAttr(ThemeAttributes.jetColorContentDisabled)
            priceTextView.setTextColorAttr(ThemeAttributes.jetColorContainerInverse)
            // As in the product holder, the price text is replaced, and hideBadge does not
            // restore it.
            priceTextView.text = container.resources.getString(R.string.item_offline_unavailable)
        }
        
        /**
         * Reverses showNoImageFallback's overlay, offline flag, button state and colors.
         */
        override fun hideBadge() {
            unavailableOverlay.visibility = View.GONE
            offline = false
            addToBasketButton.isEnabled = true
            descriptionTextView.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
            titleView.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
            priceTextView.setTextColorAttr(ThemeAttributes.jetColorContentDefault)
        }
        
        /**
         * Clears the tag and hides the shimmer only; the image view's drawable is left as it is.
         */
        override fun hideDishImage() {
            dishImage.tag = null
            dishImageShimmer.visibility = View.GONE
        }
        
        /**
         * The completion block ignores its result, so the shimmer stops but stays visible whether
         * or not the load succeeded.
         */
        override fun showDishImage(dishId: String) {
            dishImage.tag = dishId
            dishImageShimmer.visibility = View.VISIBLE
            dishImageShimmer.startShimmer()
            imageLoader.loadDishImage(
                imageView = dishImage,
                restaurantId = restaurantId,
                dishSeoName = dishId,
                dimensions = ImageSize(324, 243),
                roundedCorners = true
            ) {
                dishImageShimmer.stopShimmer()
            }
        }
        
        override fun showImageFromTemplate(urlTemplate: String) {
            dishImage.tag = urlTemplate
            dishImageShimmer.visibility = View.VISIBLE
            dishImageShimmer.startShimmer()
            imageLoader.loadDishTemplateImage(
                imageView = dishImage,
                urlTemplate = urlTemplate,
                dimensions = ImageSize(324, 243),
                roundedCorners = true
            ) {
                dishImageShimmer.stopShimmer()
            }
        }
        
        /**
         * Forces a 1:1 ratio on the shimmer's layout params and requests a 243×243 image. Unlike
         * ProductViewHolder.loadImageAspect, no percent width is set. The ratio is not reset by
         * the other image calls.
         */
        override fun showSquareImage(urlTemplate: String) {
            dishImage.tag = urlTemplate
            dishImageShimmer.visibility = View.VISIBLE
            dishImageShimmer.startShimmer()
            (dishImageShimmer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            imageLoader.loadDishTemplateImage(
                imageView = dishImage,
                urlTemplate = urlTemplate,
                dimensions = ImageSize(243, 243),
                roundedCorners = true
            ) {
                dishImageShimmer.stopShimmer()
            }
        }
        
        override fun setQuantity(quantity: Int) {
            addToBasketButton.visibility = View.GONE
            quantityView.visibility = View.VISIBLE
            quantityView.text = quantity.toString()
        }
        
        /**
         * Hides the optional initial-info view; showProductInfo shows it.
         */
        override fun hideQuantity() {
            initialInfoView?.visibility = View.GONE
        }
        
        /**
         * Hides the strikethrough price view; showPrice fills and shows it.
         */
        override fun hideProductInfo() {
            priceBeforeDiscountTextView.visibility = View.GONE
        }
        
        override fun showPrice(price: String) {
            priceBeforeDiscountTextView.setSpannableText(price).setVisible()
        }
        
        @Suppress("MaxLineLength")
        private fun buildName(productTitle: String, badge: String, ellipsis: Boolean): String {
            return if (ellipsis) {
                "$productTitle${container.resources.getString(R.string.ellipsis)} $badge"
            } else {
                "$productTitle $badge"
            }
        }
        
        @Suppress("MaxLineLength")
        fun buildNameWithImage(
            name: String,
            ellipsis: Boolean,
            imageSpan: IconSpan
        ): SpannableStringBuilder {
            // As in the product holder, the alcohol badge string is the text range the caller's
            // icon span is drawn over.
            val alcoholBadge = container.resources.getString(
                R.string.alcohol_badge_content_description
            )
            val nameToDisplay = buildName(
                productTitle = name,
                badge = alcoholBadge,
                ellipsis = ellipsis
            )
            
            val start = nameToDisplay.indexOf(alcoholBadge)
            val end = start + alcoholBadge.length
            
            // The span instance comes from the caller, so the first render and the shortened retry
            // reuse the same IconSpan.
            return SpannableStringBuilder(nameToDisplay)
                .apply { setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        
        // Once laid out, shortens an ellipsized name so the badge stays on the last line.
        @Suppress("MagicNumber")
        fun applyNameWithEllipsis(
            name: String,
            imageSpan: IconSpan
        ) {
            // Waits on itemView's layout, by which point titleView has been measured and its
            // lineCount and layout can be read. The block runs once per call.
            itemView.doOnLayout {
                val lines = titleView.lineCount
                
                if (lines > 1) {
                    val ellipsisCount = titleView.layout.getEllipsisCount(lines - 1)
                    
                    if (ellipsisCount > 0) {
                        // Drops 2 more characters than the ellipsized count, matching
                        // ProductViewHolder.ellipsisOffset: with 4 hidden characters the title
                        // loses 6 before the ellipsis string and badge are re-added.
                        titleView.text = buildNameWithImage(
                            name.dropLast(2 + ellipsisCount),
                            true,
                            imageSpan
                        )
                    }
                }
            }
        }
        
        /**
         * List-style grocery row; the loading calls only toggle the optional bottom divider. The
         * constructor values are kept in their own private fields so that equals, hashCode and
         * toString can read them.
         */
        class GroceryProductListViewHolder(
            private val view: View,
            private val imageLoader: ImageLoader,
            private val restaurantId: String,
            private val iconographyFormatFactory: IconographyFormatFactory
        ) : GroceryProductViewHolder(
            view = view,
            imageLoader = imageLoader,
            restaurantId = restaurantId
        ),
            GroceryGridLoadingView {
            /**
             * The view is nullable because some layouts have no divider. hideLoading and
             * showLoading then do nothing.
             */
            private val bottomDivider: View? = view.findViewById(R.id.bottomDivider)
            
            /**
             * hideLoading hides the divider and showLoading shows it.
             */
            override fun hideLoading() {
                bottomDivider?.visibility = View.GONE
            }
            
            override fun showLoading() {
                bottomDivider?.visibility = View.VISIBLE
            }
            
            /**
             * Every title shown this way gets the age-limit icon at DEFAULT size, tinted with the
             * default content color. The title is rendered once in full, then re-checked after
             * layout.
             */
            override fun showTitle(name: String) {
                val icon = iconographyFormatFactory.getDrawable(
                    drawable = DrawableIds.ic_pie_agelimit_over_18_filled_large,
                    size = IconographyFormatFactory.IconSize.DEFAULT,
                    tint = container.context.resolveAttributeResourceId(ThemeAttributes.jetColorContentDefault),
                    context = container.context
                )
                val iconographySpan = IconSpan(icon, ImageSpan.ALIGN_BASELINE)
                titleView.text = buildNameWithImage(name, false, iconographySpan)
                applyNameWithEllipsis(name, iconographySpan)
            }
            
            /**
             * Compares all four constructor values; view is the same object as itemView.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                
                other as GroceryProductListViewHolder
                
                if (view != other.view) return false
                if (imageLoader != other.imageLoader) return false
                if (restaurantId != other.restaurantId) return false
                if (iconographyFormatFactory != other.iconographyFormatFactory) return false
                
                return true
            }
            
            /**
             * Folds the four fields in the order equals compares them, with 31 as the multiplier.
             */
            override fun hashCode(): Int {
                var result = view.hashCode()
                result = 31 * result + imageLoader.hashCode()
                result = 31 * result + restaurantId.hashCode()
                result = 31 * result + iconographyFormatFactory.hashCode()
                return result
            }
            
            override fun toString(): String {
                return "GroceryProductListViewHolder(view=$view, imageLoader=$imageLoader, " +
                        "restaurantId=$restaurantId, iconographyFormatFactory=$iconographyFormatFactory)"
            }
        }
        
        /**
         * Grid-style grocery row: the same title handling as the list row, plus a fallback image.
         */
        class GroceryProductGridViewHolder(
            private val view: View,
            private val imageLoader: ImageLoader,
            private val restaurantId: String,
            private val iconographyFormatFactory: IconographyFormatFactory
        ) : GroceryProductViewHolder(
            view = view,
            imageLoader = imageLoader,
            restaurantId = restaurantId
        ),
            GroceryItemView {
            override fun showTitle(name: String) {
                val icon = iconographyFormatFactory.getDrawable(
                    drawable = DrawableIds.ic_pie_agelimit_over_18_filled_large,
                    size = IconographyFormatFactory.IconSize.DEFAULT,
                    tint = container.context.resolveAttributeResourceId(ThemeAttributes.jetColorContentDefault),
                    context = container.context
                )
                val iconographySpan = IconSpan(icon, ImageSpan.ALIGN_BASELINE)
                titleView.text = buildNameWithImage(name, false, iconographySpan)
                applyNameWithEllipsis(name, iconographySpan)
            }
            
            /**
             * Shows the shimmer without starting it and sets the bundled default dish drawable
             * with FIT_CENTER. Nothing in this class resets scaleType, so a later image load into
             * this recycled view starts from FIT_CENTER.
             */
            override fun showNoImage() {
                dishImageShimmer.visibility = View.VISIBLE
                dishImage.apply {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.default_dish_image,
                            context.theme
                        )
                    )
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            
            /**
             * Same four-field equality as GroceryProductListViewHolder.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                
                other as GroceryProductGridViewHolder
                
                if (view != other.view) return false
                if (imageLoader != other.imageLoader) return false
                if (restaurantId != other.restaurantId) return false
                if (iconographyFormatFactory != other.iconographyFormatFactory) return false
                
                return true
            }
            
            /**
             * Same hash order as equals, so equal holders share a hash.
             */
            override fun hashCode(): Int {
                var result = view.hashCode()
                result = 31 * result + imageLoader.hashCode()
                result = 31 * result + restaurantId.hashCode()
                result = 31 * result + iconographyFormatFactory.hashCode()
                return result
            }
            
            override fun toString(): String {
                return "GroceryProductGridViewHolder(view=$view, imageLoader=$imageLoader, " +
                        "restaurantId=$restaurantId, iconographyFormatFactory=$iconographyFormatFactory)"
            }
        }
    }
}
