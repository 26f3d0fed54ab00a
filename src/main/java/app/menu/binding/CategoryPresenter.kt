/*
 * Binds one menu category onto a CategoryView. bind sets the click listener and title, then picks
 * an image, shows or hides the quantity badge and shows or hides the offer label, all on the same
 * view. The image comes from the category's image list: a "Cloudinaryv2" image wins, a
 * "Cloudinary" image is the fallback, and with neither the image is hidden. Offer text from the
 * label provider is only checked for emptiness; the view receives a fixed string resource id.
 */
package app.menu.binding

import app.offer.label.CategoryOfferLabelProvider
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import app.resources13.StringResourceIds
import javax.inject.Inject

class CategoryPresenter @Inject constructor(
    private val resolveCategoryOfferText: CategoryOfferLabelProvider,
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * Returns after the first provider that matches. find takes the first image with that
     * provider, so duplicates beyond the first are ignored. The DISH_IMAGE_ASPECT_RATIO flag only
     * changes which slot a "Cloudinaryv2" template goes to; a plain "Cloudinary" image goes to the
     * fallback slot whatever the flag says.
     */
    private fun bindImage(displayCategory: DisplayCategory, view: CategoryView) {
        val useDishImageAspectRatio = featureFlagManager.isEnabled(FeatureFlag.DISH_IMAGE_ASPECT_RATIO)
        val cloudinaryV2Image = displayCategory.images.find { it.provider == "Cloudinaryv2" }
        if (cloudinaryV2Image != null) {
            if (useDishImageAspectRatio) {
                view.showDishImage(cloudinaryV2Image.urlTemplate)
            } else {
                view.showCategoryImage(cloudinaryV2Image.urlTemplate)
            }
            return
        }

        val cloudinaryImage = displayCategory.images.find { it.provider == "Cloudinary" }
        if (cloudinaryImage != null) {
            view.showFallbackImage(cloudinaryImage.urlTemplate)
            return
        }

        view.hideImage()
    }


    private fun bindOfferText(
        offerMessage: DisplayCategoryOfferMessage,
        offerBogof: Boolean,
        offerBogohp: Boolean,
        view: CategoryView,
    ) {
        // The label is built from the message and both offer booleans purely to decide visibility;
        // any non-empty label shows the same StringResourceIds.offer text.
        val offerText = resolveCategoryOfferText.buildOfferLabel(offerMessage, offerBogof, offerBogohp)
        if (offerText.isNotEmpty()) {
            view.showOfferText(StringResourceIds.offer)
        } else {
            view.hideOfferText()
        }
    }

    private fun bindItemCount(displayCategory: DisplayCategory, view: CategoryView) {
        // Zero and negative quantities both hide the badge; for example, 3 is shown as "3".
        if (displayCategory.quantity > 0) {
            view.showItemCount(displayCategory.quantity.toString())
        } else {
            view.hideItemCount()
        }
    }

    fun bind(displayCategory: DisplayCategory, clickListener: (DisplayCategory) -> Unit, view: CategoryView) {
        view.setClickListener(displayCategory, clickListener)
        view.setTitle(displayCategory.title)
        bindImage(displayCategory, view)
        bindItemCount(displayCategory, view)
        bindOfferText(displayCategory.offerMessage, displayCategory.offerBogof, displayCategory.offerBogohp, view)
    }
}
