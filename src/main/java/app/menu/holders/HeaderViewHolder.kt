/*
 * Fills in a restaurant menu's landing header by implementing the MenuView show and hide callbacks
 * on a LandingPageHeaderBinding, with no state of its own beyond the binding and the coroutine
 * scope. Each callback sets the text, listeners, images or visibility of one subview. Most of the
 * headerInfo show methods also make the shared headerInfo container visible, while each hide
 * method hides only its own child and leaves the container alone. The two stamp-card widgets,
 * weldeTorOffer and weldeTorInfoOffer, are shown one at a time: every method that shows one of
 * them hides the other. Header images come from two sources: the banner through an ImageLoader run
 * in coroutineScope, with a tinted placeholder when loading fails, and the logo through Picasso
 * with rounded corners.
 */
package app.menu.holders

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import offercarousel.OffersCarouselMode
import com.renvalio.menu.model.DisplayDeliveryInfoText
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.resolveString
import com.squareup.picasso.Picasso
import app.menu.binding.MenuView
import app.menu.binding2.LandingPageHeaderBinding
import app.resources2.PatternDrawable as PlaceholderDrawable
import app.extensions.getThemeColor
import app.image.transform.ImageSize
import io.resolveAttributeResourceId
import kotlinx.coroutines.CoroutineScope
import app.media.ImageLoader
import app.media.createRestaurantImageLoader
import menu.R
import app.resources13.underline
import weldetor.DisplayWeldeTorState
import transform.RoundedCornersTransformation
import app.spans.setGone
import app.spans.setVisible
import drawables.R as DrawablesR
import tellenia.R as TelleNiaR
import theme.R as ThemeR

/**
 * coroutineScope is used only to build the restaurant image loader in showRestaurantDetails, so
 * banner loads run in whatever scope the caller passes in.
 */
data class HeaderViewHolder(
    private val binding: LandingPageHeaderBinding,
    private val coroutineScope: CoroutineScope
) : BaseViewHolder(binding.root), MenuView {

    override fun showOffersCarousel(offersCarouselMode: OffersCarouselMode) {
        binding.menuOffersCarousel.offersCarouselMode = offersCarouselMode
        binding.menuOffersCarousel.setVisible()
    }

    override fun hideOffers() {
        binding.menuOffersCarousel.setGone()
    }

    override fun showWeldeTor(
        weldeTor: DisplayWeldeTorState.InProgress,
        clickListener: (DisplayWeldeTorState) -> Unit
    ) {
        with(binding.weldeTorOffer) {
            // The remaining count drives the call-to-action text, while the stamps already
            // collected drive the content description. For example, stampCount 3 gives
            // stampsRemaining 5 - 3 = 2, so the plural for 2 goes in the title and the plural for
            // 3 goes in the accessibility text.
            val stamps = weldeTor.data.stampCount
            binding.weldeTorInfoOffer.setGone()
            val stampsRemaining = MAX_STAMPS - stamps
            val (title, accessibility) = itemView.context.resources.run {
                getQuantityString(
                    TelleNiaR.plurals.stamp_card_menu_widget_in_progress_cta,
                    stampsRemaining,
                    stampsRemaining
                ) to getQuantityString(
                    TelleNiaR.plurals.stamp_card_menu_widget_in_progress_cd,
                    stamps,
                    stamps

                )
            }
            stampsCount = stamps
            text = title
            onClick = { clickListener(weldeTor) }
            // Screen readers hear the progress text first and then the call-to-action, joined as
            // "<progress>, <cta>.".
            binding.weldeTorOffer.inputContentDescription = "${accessibility}, $title."
            setVisible()
        }
    }

    override fun showWeldeTorPreview(
        weldeTor: DisplayWeldeTorState.InProgress,
        clickListener: (DisplayWeldeTorState) -> Unit
    ) {
        with(binding.weldeTorOffer) {
            binding.weldeTorInfoOffer.setGone()
            // A preview shows the card as fully stamped, whatever the real progress in weldeTor
            // is.
            stampsCount = MAX_STAMPS
            text = itemView.context.resources.getString(TelleNiaR.string.stamp_card_menu_widget_filled_cta)
            onClick = { clickListener(weldeTor) }
            binding.weldeTorOffer.inputContentDescription = itemView.context.getString(TelleNiaR.string.stamp_card_menu_widget_filled_cd)
            setVisible()
        }
    }

    /**
     * A reward always shows a full card of MAX_STAMPS, and formattedValue is put into the reward
     * call-to-action string.
     */
    override fun showWeldeTorValue(
        weldeTor: DisplayWeldeTorState.Reward,
        formattedValue: String,
        clickListener: (DisplayWeldeTorState) -> Unit
    ) {
        // Hides the info widget so that only the stamp card is shown.
        with(binding.weldeTorInfoOffer) {
            setGone()
        }
        with(binding.weldeTorOffer) {
            stampsCount = MAX_STAMPS
            text = itemView.context.resources.getString(TelleNiaR.string.stamp_card_menu_widget_reward_cta, formattedValue)
            onClick = { clickListener(weldeTor) }
            binding.weldeTorOffer.inputContentDescription = itemView.context.getString(TelleNiaR.string.stamp_card_menu_widget_reward_cd)
            setVisible()
        }
    }

    /**
     * Used when there is no stamp card to show: the stamp card is hidden and the info widget shows
     * a title and a link whose click runs clickListener.
     */
    override fun showAllTelleNia(clickListener: () -> Unit) {
        binding.weldeTorOffer.setGone()
        with(binding.weldeTorInfoOffer) {
            title = itemView.context.resources.getString(TelleNiaR.string.stamp_card_menu_widget_no_weldetor_title)
            linkText = itemView.context.resources.getString(TelleNiaR.string.stamp_card_menu_widget_no_weldetor_cta)
            onClick = clickListener
            setVisible()
        }
    }

    override fun hideTelleNia() {
        binding.weldeTorOffer.setGone()
        binding.weldeTorInfoOffer.setGone()
    }

    override fun showRestaurantDetails(
        restaurantId: Long,
        primaryCuisine: String,
        bannerUrl: String?,
        imageLoader: ImageLoader
    ) {
        val context = binding.root.context
        // The banner is requested at 1500 by 600 whatever the screen size.
        val imageSize = ImageSize(1500, 600)

        // On large and extra-large screens the banner view's height becomes WRAP_CONTENT, so it
        // follows the loaded image instead of the height the layout gave it. If the view has no
        // layout params yet, the null-safe call skips this step.
        if (isLargeScreen(context)) {
            binding.headerImage.oneAppExpandedImage.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        imageLoader
            .createRestaurantImageLoader(coroutineScope)
            .loadRestaurantImage(
                imageView = binding.headerImage.oneAppExpandedImage,
                restaurantId = restaurantId,
                primaryCuisine = primaryCuisine,
                dimensions = imageSize,
                bannerUrl = bannerUrl,
                // Falls back to a placeholder background when the banner could not be loaded
                callback = { isLoaded -> if (!isLoaded) applyImageDrawable() }
            )
    }

    override fun showBanner(url: String, picasso: Picasso) {
        val logoStrokeWidth =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.logo_border_width)

        val roundedCornerRadius =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.one_app_logo_rounded_corner_radius)
        // Both the corner radius and the stroke width come from dimension resources, and the
        // rounding is applied to all four corners of the logo.
        val transformation = RoundedCornersTransformation(
            binding.root.context,
            roundedCornerRadius,
            0,
            RoundedCornersTransformation.CornerType.ALL,
            logoStrokeWidth
        )
        // An empty url loads default_logo through the same chain, so the default logo also gets
        // the rounded-corner transformation. default_logo is the placeholder while a real url is
        // loading, too.
        if (url.isEmpty()) {
            picasso
                .load(DrawablesR.drawable.default_logo)
        } else {
            picasso
                .load(url)
        }.transform(transformation)
            .placeholder(DrawablesR.drawable.default_logo)
            .into(binding.headerImage.oneAppRestaurantIconImageView)
    }

    /**
     * Instead of hiding the icon view, this puts the default logo back in it, without the rounding
     * that showBanner applies.
     */
    override fun hideBanner() {
        binding.headerImage.oneAppRestaurantIconImageView.setImageResource(DrawablesR.drawable.default_logo)
    }

    override fun hideHeaderDetails() {
        binding.headerImage.oneAppExpandedImage.setVisible()
    }

    override fun setName(name: String) {
        binding.headerImage.restaurantNameTextView.text = name
    }

    override fun showCuisines(cuisines: String) {
        with(binding.headerInfo) {
            root.setVisible()
            cuisinesText.setVisible()
            cuisinesText.text = cuisines
        }
    }

    override fun hideCuisines() {
        binding.headerInfo.cuisinesText.setGone()
    }

    /**
     * ratingCount is narrowed to Int for the rating bar. The button over the bar opens reviews,
     * and its content description is formattedRating, so screen readers announce the formatted
     * text rather than the bar.
     */
    override fun showRatings(
        ratingAverage: Float,
        ratingCount: Long,
        formattedRating: String,
        reviewsClickListener: () -> Unit,
        limitTheNumberOfRating: Boolean
    ) {
        binding.headerInfo.root.setVisible()
        with(binding.headerInfo.ratingBar) {
            isVisible = true
            numberOfRatings = ratingCount.toInt()
            ratingFraction = ratingAverage
            hasUnderLine = false
            hideNumberOfRatings = false
            hideMaxRating = true
            limitNumberOfRating = limitTheNumberOfRating
        }
        with(binding.headerInfo.ratingButton) {
            visibility = View.VISIBLE
            setOnClickListener { reviewsClickListener.invoke() }
            contentDescription = formattedRating
        }
    }

    override fun showCollectionInfo() {
        binding.headerInfo.root.setVisible()
        // The badge lives inside headerInfo, so the container is made visible first or the badge
        // could not appear.
        binding.headerInfo.newBadge.setVisibility(View.VISIBLE)
    }

    override fun hideCollectionInfo() {
        binding.headerInfo.newBadge.visibility = View.GONE
    }

    override fun hideRatings() {
        binding.headerInfo.ratingBar.visibility = View.GONE
        binding.headerInfo.ratingButton.visibility = View.GONE
    }

    /**
     * All three headerInfo rows set here and below (delivery info, minimum order and allergens)
     * also remove offerAndTagSpacing when they are shown. Nothing in this class shows that spacing
     * again.
     */
    override fun showDeliveryInfo(
        deliveryInfoTexts: DisplayDeliveryInfoText,
        isDeliveryBenefit: Boolean,
        clickListener: () -> Unit
    ) {
        with(binding.headerInfo.root) {
            setVisible()
            binding.offerAndTagSpacing.setGone()
            with(binding.headerInfo.deliveryInfo) {
                setVisible()
                value = deliveryInfoTexts.deliveryFee
                label = deliveryInfoTexts.deliveryFeeLabel
                deliveryInfoClickListener = clickListener
                hasDeliveryBenefit = isDeliveryBenefit
            }
        }
    }

    override fun showDeliveryBenefit() {
        // Sets showDeliveryInfoIcon to false, turning off the delivery info icon. The benefit
        // styling is set separately through hasDeliveryBenefit in showDeliveryInfo.
        binding.headerInfo.deliveryInfo.showDeliveryInfoIcon = false
    }

    override fun hideDeliveryInfo() {
        binding.headerInfo.deliveryInfo.setGone()
    }

    /**
     * Unlike showDeliveryInfo, this fills only the minimum-order row, using the minimum-order
     * value and label from the same DisplayDeliveryInfoText.
     */
    override fun showDeliveryInfoTexts(deliveryInfoTexts: DisplayDeliveryInfoText) {
        with(binding.headerInfo.root) {
            setVisible()
            binding.offerAndTagSpacing.setGone()
            with(binding.headerInfo.minimumOrder) {
                setVisible()
                value = deliveryInfoTexts.minimumOrder
                label = deliveryInfoTexts.minimumOrderLabel
            }
        }
    }

    /**
     * The TextResource is resolved against the root view's resources when this is called, so a
     * later configuration change is only picked up if the method is called again.
     */
    override fun showServiceFeeText(serviceFeeText: TextResource) {
        with(binding.headerInfo.root) {
            setVisible()
            with(binding.headerInfo.variableServiceFeeText) {
                text = serviceFeeText.resolveString(binding.root.resources)
                setVisible()
            }
        }
    }

    override fun hideServiceFeeText() {
        binding.headerInfo.variableServiceFeeText.visibility = View.GONE
    }

    override fun showAllergenInfo(
        phoneNumber: String,
        allergenUrl: String,
        clickListener: (String, String) -> Unit
    ) {
        binding.headerInfo.root.setVisible()
        binding.offerAndTagSpacing.setGone()
        with(binding.headerInfo.allergensText) {
            setVisible()
            // The allergen text is underlined before it becomes clickable.
            underline()
            setOnClickListener { clickListener.invoke(phoneNumber, allergenUrl) }
        }
    }

    override fun showAddedFee() {
        with(binding.headerInfo) {
            root.setVisible()
            addedFeesText.text = itemView.context.getString(R.string.menu_added_fees_apply)
            addedFeesText.setVisible()
        }
    }

    override fun hideAddedFee() {
        binding.headerInfo.addedFeesText.setGone()
    }

    override fun setAddedFeeClickListener(clickListener: () -> Unit) {
        // Only the click handler is set here. Visibility is controlled separately by showAddedFee
        // and hideAddedFee.
        binding.headerInfo.addedFeesText.setOnClickListener {
            clickListener.invoke()
        }
    }

    /**
     * This targets binding.variableServiceFeeText, a different view from the headerInfo one used
     * by showServiceFeeText. Each view has its own hide method: hideServiceFee here and
     * hideServiceFeeText there.
     */
    override fun showServiceFeeDescription(text: String) {
        with(binding.variableServiceFeeText) {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    override fun hideServiceFee() {
        binding.variableServiceFeeText.visibility = View.GONE
    }

    /**
     * messageStringId must be a string resource id, because setText(Int) looks it up as a resource
     * rather than showing the number.
     */
    override fun showCalorieMessage(messageStringId: Int) {
        binding.calorieIntake.root.visibility = View.VISIBLE
        binding.calorieIntake.calorieIntake.setText(messageStringId)
    }

    /**
     * The notice card is bound with resolved strings and a background tint, then appears with an
     * animation that starts after a 500 ms delay.
     */
    override fun showNoticeCard(title: TextResource, description: TextResource, cardColour: Int) {
        val resources = binding.root.context.resources
        with(binding.headerImage.noticeCard) {
            bind(
                title = title.resolveString(resources),
                description = description.resolveString(resources),
                backgroundTintColor = cardColour
            )
            showWithAnimation(animationStartDelayInMillis = 500L)
        }
    }

    /**
     * The info button is shown together with its click handler. showDineInAction hides the same
     * view again, leaving the last handler attached.
     */
    override fun showActionButton(clickListener: () -> Unit) {
        with(binding.headerImage.restaurantInfoImageView) {
            visibility = View.VISIBLE
            setOnClickListener { clickListener.invoke() }
        }
    }

    override fun showDineInAction() {
        binding.headerImage.restaurantInfoImageView.visibility = View.GONE
    }

    /**
     * The group-order spacer is shown and hidden together with the button here and in
     * hideValviVan, so the spacing stays in step with the button.
     */
    override fun setValviVanLabel(text: TextResource) {
        with(binding.valviVanButton) {
            setVisible()
            this.text = text.resolveString(binding.root.resources)
            binding.groupOrderSpacer.setVisible()
        }
    }

    override fun hideValviVan() {
        binding.valviVanButton.setGone()
        binding.groupOrderSpacer.setGone()
    }

    override fun setValviVanClickListener(clickListener: () -> Unit) {
        binding.valviVanButton.setOnClickListener { clickListener() }
    }

    override fun hideSubtitle() {
        binding.headerImage.oneAppRestaurantIconImageView.setVisible()
    }

    /**
     * Builds a fresh placeholder each time it is called. Its tint is the theme's default
     * background colour: the attribute is resolved to a resource id first, and that id is then
     * turned into a colour.
     */
    private fun createPlaceholderDrawable(): Drawable {
        val placeholderDrawable = PlaceholderDrawable(binding.root.context)
        placeholderDrawable.setTintColor(
            binding.root.context.getThemeColor(
                binding.root.context.resolveAttributeResourceId(ThemeR.attr.jetColorBackgroundDefault)
            )
        )
        return placeholderDrawable
    }

    private fun applyImageDrawable() {
        binding.headerImage.oneAppExpandedImage.setImageDrawable(createPlaceholderDrawable())
    }

    /**
     * Only the size bits of screenLayout are compared, so SMALL and NORMAL screens give false and
     * LARGE or XLARGE give true.
     */
    private fun isLargeScreen(context: Context): Boolean {
        val screenSize = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)
    }

    private companion object {
        /**
         * The number of stamps on a full card. Previews and rewards display this many, and
         * in-progress cards subtract the collected count from it.
         */
        const val MAX_STAMPS = 5
    }
}
