/*
 * Binds one menu category tile: its title, click handler, offer badge, item count and image. Each
 * of the three image paths shows and starts the shimmer, tags the image view and then asks the
 * ImageLoader for a picture. The loader's completion callback stops the shimmer just before the
 * next draw. When no image was set, the callback swaps in the default drawable through hideImage.
 * The badge and the count are switched between visible and gone on every bind, so a reused holder
 * carries no state over from its last category.
 */
package app.menu.holders

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import app.media.ImageLoader
import app.menu.binding.CategoryView
import app.resources13.ViewIds
import app.resources3.ColorRes
import app.resources3.DrawableRes
import com.google.android.material.imageview.ShapeableImageView
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.widgets.ShimmerLayout

data class ImageCategoryViewHolder(
    private val view: View,
    private val restaurantId: String,
    private val imageLoader: ImageLoader
) : BaseViewHolder(view), CategoryView {

    private val imageCategoryContainer: View = itemView.findViewById(ViewIds.imageCategoryContainer)
    private val categoryTitle: TextView = itemView.findViewById(ViewIds.categoryTitle)
    private val categoryImage: ShapeableImageView = itemView.findViewById(ViewIds.categoryImage)
    private val categoryImageShimmer: ShimmerLayout = view.findViewById(ViewIds.categoryImageShimmer)
    private val offerBadge: TextView = itemView.findViewById(ViewIds.offerBadge)
    private val quantityTextView: TextView = itemView.findViewById(ViewIds.quantityTextView)

    override fun setTitle(title: String?) {
        categoryTitle.text = title
    }

    /**
     * Each bind replaces the container's previous listener, so a recycled holder reports only the
     * category it was last bound to.
     */
    override fun setClickListener(category: DisplayCategory, clickListener: (DisplayCategory) -> Unit) {
        imageCategoryContainer.setOnClickListener {
            clickListener(category)
        }
    }

    override fun hideOfferText() {
        offerBadge.visibility = View.GONE
    }

    /**
     * Visibility is restored here because hideItemCount sets it to GONE and the holder may be
     * reused for another category.
     */
    override fun showItemCount(quantity: String) {
        quantityTextView.visibility = View.VISIBLE
        quantityTextView.text = quantity
    }

    override fun hideItemCount() {
        quantityTextView.visibility = View.GONE
    }

    /**
     * Serves as the failure path of the image loads: the shimmer container stays visible and the
     * image view gets the default category drawable on a white background. It does not stop the
     * shimmer itself.
     */
    override fun hideImage() {
        categoryImageShimmer.visibility = View.VISIBLE
        categoryImage.apply {
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, DrawableRes.default_category_image, context.theme
                )
            )
            setBackgroundColor(resources.getColor(ColorRes.white, context.theme))
        }
    }

    override fun showDishImage(urlTemplate: String) {
        categoryImageShimmer.visibility = View.VISIBLE
        // The tag records which template this bind requested; showFallbackImage stores the
        // category id in the same slot instead.
        categoryImage.tag = urlTemplate
        categoryImageShimmer.startShimmer()

        // Dish images are shown square
        (categoryImageShimmer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"

        // The callback receives whether the loader set an image. On true the loaded picture stays
        // and the shimmer stops before the next draw; on false hideImage also puts in the default
        // drawable.
        imageLoader.loadCategoryTemplateImage(
            categoryImage,
            urlTemplate,
            null
        ) { isImageSet: Boolean ->
            startShimmerAfterLayout()
            if (!isImageSet) hideImage()
        }
    }

    /**
     * Follows the same flow as showDishImage but leaves the shimmer's dimension ratio as it
     * currently is.
     */
    override fun showCategoryImage(urlTemplate: String) {
        categoryImageShimmer.visibility = View.VISIBLE
        categoryImage.tag = urlTemplate
        categoryImageShimmer.startShimmer()

        imageLoader.loadCategoryTemplateImage(
            categoryImage,
            urlTemplate,
            null
        ) { isImageSet: Boolean ->
            startShimmerAfterLayout()
            if (!isImageSet) hideImage()
        }
    }

    /**
     * Loads by restaurant id and category id rather than by a URL template, and keys the tag by
     * the category id.
     */
    override fun showFallbackImage(categoryId: String) {
        categoryImageShimmer.visibility = View.VISIBLE
        categoryImage.tag = categoryId
        categoryImageShimmer.startShimmer()

        imageLoader.loadCategoryImage(
            categoryImage,
            restaurantId,
            categoryId,
            null
        ) { isImageSet: Boolean ->
            startShimmerAfterLayout()
            if (!isImageSet) hideImage()
        }
    }

    /**
     * Counterpart of hideOfferText: it sets the text from the string resource, then makes the
     * badge visible.
     */
    override fun showOfferText(@StringRes offerStringId: Int) {
        offerBadge.setText(offerStringId)
        offerBadge.visibility = View.VISIBLE
    }

    /**
     * Stops the shimmer once, just before the shimmer layout is next drawn, so the animation lasts
     * until the image result has been laid out.
     */
    private fun startShimmerAfterLayout() {
        categoryImageShimmer.doOnPreDraw {
            categoryImageShimmer.stopShimmer()
        }
    }
}
