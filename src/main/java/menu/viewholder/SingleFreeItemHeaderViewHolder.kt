/*
 * Binds the header of a single free item: the title, an optional description and product info, and
 * a product image loaded through ImageLoader. Each image method makes the view opaque and visible
 * before loading. This is needed because a failed load fades the view to alpha 0 and sets it GONE,
 * and a recycled holder would otherwise stay hidden.
 */
package menu.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.transform.ImageSize
import app.media.ImageLoader
import app.menu.itemselector.ProductHeaderView
import app.resources13.DimenRes
import app.resources13.ViewIds
import app.spans.setGone
import app.spans.setVisible

class SingleFreeItemHeaderViewHolder(
  private val imageLoader: ImageLoader,
  itemView: View
) : BaseItemViewHolder(itemView), ProductHeaderView {
  private val productNameText: TextView =
    itemView.findViewById(ViewIds.itemSelectorSingleFreeItemProductName)
  private val productImage: ImageView =
    itemView.findViewById(ViewIds.itemSelectorSingleFreeItemProductImage)
  private val productDescriptionText: TextView =
    itemView.findViewById(ViewIds.itemSelectorSingleFreeItemProductDescription)
  private val initialProductInfoText: TextView =
    itemView.findViewById(ViewIds.itemSelectorSingleFreeItemInitialProductInfo)

  /**
   * Computed on each read from dimension resources; both sizes share the same height and differ
   * only in width.
   */
  private val aspectRatio11Size: ImageSize
    get() = ImageSize(
      itemView.resources.getDimensionPixelSize(DimenRes.free_item_product_image_width_aspect_ratio_1_1),
      itemView.resources.getDimensionPixelSize(DimenRes.free_item_product_image_height)
    )

  private val aspectRatio43Size: ImageSize
    get() = ImageSize(
      itemView.resources.getDimensionPixelSize(DimenRes.free_item_product_image_width_aspect_ratio_4_3),
      itemView.resources.getDimensionPixelSize(DimenRes.free_item_product_image_height)
    )

  override fun showDescription(name: String) {
    productDescriptionText.text = name
    productDescriptionText.setVisible()
  }

  override fun showTitle(name: String) {
    productNameText.text = name
  }

  override fun showRestaurantImage(path: String, restaurantId: String) {
    productImage.tag = path
    productImage.alpha = 1f
    productImage.setVisible()
    val aspectRatio43Size = aspectRatio43Size
    // The callback's Boolean reports the load result; on false the image fades out and is removed
    // from the layout.
    imageLoader.loadDishImage(productImage, restaurantId, path, aspectRatio43Size, callback = {
      if (it.not()) productImage.fadeOutAndHide()
    })
  }

  override fun showAspectRatioImage(path: String) {
    // Forces a square, centre-cropped view in which the width takes the current layout height. The
    // change stays on the view for later binds of this holder.
    with(productImage) {
      scaleType = ImageView.ScaleType.CENTER_CROP
      // Square image: width follows the fixed height
      layoutParams.width = layoutParams.height
      tag = path
    }
    productImage.alpha = 1f
    productImage.setVisible()
    val aspectRatio11Size = aspectRatio11Size
    imageLoader.loadDishTemplateImage(productImage, path, aspectRatio11Size, callback = {
      if (it.not()) productImage.fadeOutAndHide()
    })
  }

  override fun showImage(path: String) {
    productImage.tag = path
    productImage.alpha = 1f
    productImage.setVisible()
    val aspectRatio43Size = aspectRatio43Size
    imageLoader.loadDishTemplateImage(productImage, path, aspectRatio43Size, callback = {
      if (it.not()) productImage.fadeOutAndHide()
    })
  }

  /**
   * With no image to show, the view is removed from the layout rather than given a placeholder
   * drawable.
   */
  override fun showImagePlaceholder() {
    productImage.setGone()
  }

  override fun showProductInfo(initialProductInfo: String) {
    initialProductInfoText.text = initialProductInfo
    initialProductInfoText.setVisible()
  }
}
