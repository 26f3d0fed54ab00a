/*
 * Fills an ItemSelectorView header from a MenuListItem.Header in one pass: name, price,
 * description, labels, alcohol warning, image, product info, offer label, footnote, more-info
 * section, strikethrough price and content report. bind formats the base price once and hands that
 * text on to the strikethrough step, which uses it as the current price. Offer handling is split:
 * bindOfferMessage picks the label from the offer's type, and selectFootnote derives footnote text
 * from the same offer. For free-item, BOGOF and the two discount subtypes, the label carries a
 * star suffix in exactly the cases where selectFootnote yields a footnote. Each offer label and
 * strikethrough price shown is also logged through PartnerOffersLogger.
 */
package app.menu.itemselector

import android.content.Context
import android.content.res.Configuration
import app.basket.MenuListItem
import app.basket.OfferType
import app.basket.OfferType.BogofOffer
import app.basket.OfferType.DiscountOffer
import app.basket.OfferType.DiscountOffer.PercentOffDiscount
import app.basket.OfferType.DiscountOffer.ValueOffDiscount
import app.basket.OfferType.FreeItemOffer
import app.feature.ApprovedAgeVerificationMenuFeature
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.menu.binding.PriceDiscountDescriber
import app.offer.label.DiscountPercentFormatter
import app.discount.DiscountType.BOGOF
import app.discount.DiscountType.BOGOF_MIX_MATCH
import app.discount.DiscountType.FREE_ITEM
import app.discount.DiscountType.ITEM_LEVEL_DISCOUNT
import app.resources.R
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.ui.widget.Labels
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import menu.format.ProductInfoFormatter
import menu.offers.LogOfferParameter
import menu.offers.OfferPlacement.ITEM_SELECTOR_HEADER_OFFER_LABEL
import menu.offers.OfferPlacement.ITEM_SELECTOR_HEADER_STRIKETHROUGH_PRICE
import menu.offers.OfferLabelFormatters
import menu.offers.PartnerOffersLogger
import javax.inject.Inject

internal class ItemSelectorBinder2 @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val iconographyFormatFactory: IconFactory,
    private val initialProductInfoFormatter: ProductInfoFormatter,
    private val resolveContentDescriptionForPrices: PriceDiscountDescriber,
    private val formatItemLevelDiscountWithValueOff: DiscountPercentFormatter,
    private val moreInfoBinder: MenuItemMoreInfoBinder,
    private val featureFlagManager: FeatureFlagManager,
    private val approvedAgeVerificationMenuFeature: ApprovedAgeVerificationMenuFeature,
    private val logOffer: PartnerOffersLogger,
    private val contentReportBinder: ContentReportBinder
) {

    fun bind(
        data: MenuListItem.Header,
        view: ItemSelectorView,
        moreInfoClickListener: (MenuListItem) -> Unit,
        allergenInfoClickListener: () -> Unit
    ) = with(view) {
        setProductName(data.name)
        // With a variable price the formatted amount is passed as the argument of the from_value
        // string; otherwise the formatted amount with its symbol is used as is. The same text is
        // later reused as the price description and in the offer log.
        val disabledItemPrice = when {
            data.hasVariablePrice -> context.resources.getString(
                R.string.from_value,
                moneyFormatter.format2(data.basePrice, withSymbol = true)
            )
            else -> moneyFormatter.format2(data.basePrice, withSymbol = true)
        }
        showBasePrice(disabledItemPrice)

        val description = data.description
        if (description.isNullOrEmpty())
            hideDescription()
        else if (!description.isNullOrEmpty())
            showDescription(data.description)
        bindOfferMessage(data, view)
        // Alcohol is left out here because it has its own label toggle and warning below; every
        // other label type is shown through the icon factory.
        data.labels.filter { it != Labels.Type.Alcohol }.forEach { showLabel(it, iconographyFormatFactory) }
        val containsAlcohol = data.labels.contains(Labels.Type.Alcohol)
        if (containsAlcohol) showAlcoholLabel() else hideAlcoholLabel()
        bindAlcoholWarning(view, containsAlcohol)
        // In landscape the default image is shown and bindImage is skipped, so neither the image
        // sources nor the aspect-ratio flag are read.
        if (isLandscape()) showDefaultImage() else bindImage(view, data)
        bindInitialProductInfo(view, data)
        bindFootnote(view, data.offerMessage)
        // Non-complex items hide the price details and more-info section; moreInfoBinder.bind
        // still runs afterwards for every item, so its calls land after these hides.
        when {
            data.isComplex -> showDiscountPrice()
            else -> {
                hidePriceDetails()
                hideMoreInfo()
            }
        }
        // The second argument is true only when the item has a single variation.
        moreInfoBinder.bind(
            view,
            !data.hasMultipleVariations,
            data,
            moreInfoClickListener,
            allergenInfoClickListener
        )
        bindStrikethroughPrice(view, data, disabledItemPrice)
        contentReportBinder.bind(view, data)
    }

    /**
     * The warning is shown only when the item has the alcohol label and the age-verification
     * feature is enabled; every other case hides it.
     */
    private fun bindAlcoholWarning(view: ItemSelectorView, containsAlcohol: Boolean) =
        with(view) {
            when {
                containsAlcohol && approvedAgeVerificationMenuFeature.isEnabled() -> showAlcoholWarning()
                else -> hideAlcoholWarning()
            }
        }

    /**
     * The footnote gets a star prefix, pairing it with the star suffix added to the offer label in
     * the same cases.
     */
    private fun bindFootnote(
        view: ItemSelectorView,
        offerMessage: OfferType
    ) = with(view) {
        selectFootnote(
            offerMessage = offerMessage,
            offerFootnoteExistsAction = { offerFootnoteText -> showOfferFootnote(offerFootnoteText.addStarPrefix()) },
            noOfferFootnoteAction = { hideOfferFootnote() }
        )
    }

    /**
     * The first source whose provider is "Cloudinaryv2" wins, and its template goes to the
     * aspect-ratio method when the flag is on, otherwise to the plain URL method. Failing that,
     * the first "Cloudinary" source's template is passed as the SEO name with the restaurant id.
     * With neither source, the default image is shown.
     */
    private fun bindImage(
        view: ItemSelectorView,
        data: MenuListItem.Header
    ) = with(view) {
        val isAspectRatioEnabled = featureFlagManager.isEnabled(FeatureFlag.DISH_IMAGE_ASPECT_RATIO)

        val imageSource = data.images.firstOrNull { it.provider == "Cloudinaryv2" }
        when {
            imageSource != null -> {
                if (isAspectRatioEnabled) {
                    showCloudinaryImage(imageSource.urlTemplate)
                } else {
                    showImageUrl(imageSource.urlTemplate)
                }
            }
            else -> {
                val seoImageSource = data.images.firstOrNull { it.provider == "Cloudinary" }
                seoImageSource?.let { source ->
                    showSeoImage(dishSeoName = source.urlTemplate, restaurantId = data.restaurantId)
                } ?: showDefaultImage()
            }
        }
    }

    private fun bindInitialProductInfo(
        view: ItemSelectorView,
        data: MenuListItem.Header
    ) = with(view) {
        val initialProductInfo = initialProductInfoFormatter.formatProductInfo(
            initialProductInformation = data.initialProductInformation,
            caloriesAndServings = data.caloriesAndServings,
            resources = context.resources
        )
        // Only a non-blank result is shown; null or blank output leaves the view as it is, with no
        // hide call here.
        if (!initialProductInfo.isNullOrBlank()) {
            showInitialProductInfo(initialProductInfo)
        }
    }

    private fun bindOfferMessage(
        data: MenuListItem.Header,
        view: ItemSelectorView
    ) {
        val offerMessage = data.offerMessage

        // Branch order decides the label. A FreeItemOffer with a non-blank discountedItemName is
        // matched before the plain free-item case. The typed offerMessage checks all come before
        // the displayItemOffers flags, so a mix-and-match BOGOF or BOGOHP label appears only when
        // the message is none of those types. BOGOF is checked before BOGOHP. Both mix-and-match
        // labels are logged under the BOGOF_MIX_MATCH title, with no star and with the label
        // itself as the content description.
        when {
            offerMessage is FreeItemOffer && offerMessage.discountedItemName.isNotBlank() ->
                bindDiscountedItemOffer(offerMessage, view)
            offerMessage is FreeItemOffer -> bindFreeItemOffer(view, offerMessage)
            offerMessage is BogofOffer -> bindBogofOffer(view, offerMessage)
            offerMessage is PercentOffDiscount -> bindItemLevelDiscountPercent(view, offerMessage)
            offerMessage is ValueOffDiscount -> bindItemLevelDiscountAmount(view, offerMessage)
            data.displayItemOffers.hasBogofOffer -> {
                val bogofString = context.getString(R.string.bogof)
                showOfferLabel(view, bogofString, BOGOF_MIX_MATCH.title)
            }
            data.displayItemOffers.hasBogohpOffer -> {
                val bogohpString = context.getString(R.string.bogohp)
                showOfferLabel(view, bogohpString, BOGOF_MIX_MATCH.title)
            }
            else -> view.hideOffer()
        }
    }

    private fun bindStrikethroughPrice(
        view: ItemSelectorView,
        data: MenuListItem.Header,
        disabledItemPrice: String
    ) = with(view) {
        // When a pre-discount price exists it is formatted with formatPlain, and the describer
        // receives both texts along with the raw prices. The result is logged as an item-level
        // discount whatever offerMessage holds. Without one, the price description is just the
        // current price text.
        if (data.priceBeforeDiscount != null) {
            val strikethroughPrice = moneyFormatter.formatPlain(data.priceBeforeDiscount)
            val descriptionText = resolveContentDescriptionForPrices.describeDiscount(
                priceBeforeDiscountText = strikethroughPrice,
                priceText = disabledItemPrice,
                priceBeforeDiscount = data.priceBeforeDiscount,
                price = data.basePrice
            )
            showStrikethroughPrice(strikethroughPrice)
            showPriceDescription(descriptionText)
            logOffer.log(
                LogOfferParameter(
                    offerType = ITEM_LEVEL_DISCOUNT.title,
                    offerDisplayedPlace = ITEM_SELECTOR_HEADER_STRIKETHROUGH_PRICE.placeName,
                    offerText = strikethroughPrice,
                    message = OfferLabelFormatters.priceFormatter(disabledItemPrice, strikethroughPrice)
                )
            )
        } else {
            hideStrikethroughPrice()
            showPriceDescription(disabledItemPrice)
        }
    }

    private fun bindItemLevelDiscountPercent(
        view: ItemSelectorView,
        offerMessage: PercentOffDiscount
    ) {
        // The percentage is first formatted into the percent string, and that result becomes the
        // argument of the top offer message. The label is always starred because selectFootnote
        // returns a footnote for every DiscountOffer.
        val offerText = context.getString(
            R.string.item_selector_top_offer_message_for_item_level_discount,
            context.getString(
                R.string.category_offer_message_for_item_level_discount_percent,
                offerMessage.discountPercentage
            )
        )
        showOfferLabel(
            view = view,
            offerText = offerText.suffixWithStar(),
            offerType = ITEM_LEVEL_DISCOUNT.title,
            contentDescription = offerText.footnoteText(offerMessage)
        )
    }

    private fun bindItemLevelDiscountAmount(
        view: ItemSelectorView,
        offerMessage: ValueOffDiscount
    ) {
        // Same shape as the percent case, but the inner text comes from DiscountPercentFormatter
        // applied to the discount amount.
        val offerText = context.getString(
            R.string.item_selector_top_offer_message_for_item_level_discount,
            formatItemLevelDiscountWithValueOff.format(offerMessage.discountAmount)
        )
        showOfferLabel(
            view = view,
            offerText = offerText.suffixWithStar(),
            offerType = ITEM_LEVEL_DISCOUNT.title,
            contentDescription = offerText.footnoteText(offerMessage)
        )
    }

    /**
     * contentDescription defaults to the visible text; callers with a footnote pass the unstarred
     * text joined with that footnote instead. Every call also logs the offer at the header label
     * placement.
     */
    private fun showOfferLabel(
        view: ItemSelectorView,
        offerText: String,
        offerType: String,
        contentDescription: String = offerText
    ) {
        view.showOfferText(offerText = offerText, contentDescription = contentDescription)
        logOffer.log(
            LogOfferParameter(
                offerType = offerType,
                offerDisplayedPlace = ITEM_SELECTOR_HEADER_OFFER_LABEL.placeName,
                offerText = offerText
            )
        )
    }

    // Picks the footnote text for the offer, or runs noOfferFootnoteAction when the offer has none.
    private fun <T> selectFootnote(
        offerMessage: OfferType,
        offerFootnoteExistsAction: (String) -> T,
        noOfferFootnoteAction: () -> T
    ) = when {
        // Combined cases must precede the max-redemptions-only cases, because both match whenever
        // maxRedemptions is set. Example: a FreeItemOffer with maxRedemptions 2 and only a few
        // variations qualified yields maxRedemptionsFootnote(2), the redemptions text for 2
        // followed by the addition line.
        offerMessage is FreeItemOffer &&
            offerMessage.maxRedemptions != null &&
            offerMessage.onlyAFewVariationsAreQualified ->
            withMaxRedemptionsAddition(
                offerFootnoteExistsAction,
                offerMessage.maxRedemptions
            )
        offerMessage is BogofOffer &&
            offerMessage.maxRedemptions != null &&
            offerMessage.onlyAFewVariationsAreQualified ->
            withMaxRedemptionsAddition(
                offerFootnoteExistsAction,
                offerMessage.maxRedemptions
            )
        offerMessage is FreeItemOffer &&
            offerMessage.maxRedemptions != null ->
            withMaxRedemptions(
                offerFootnoteExistsAction,
                offerMessage.maxRedemptions
            )
        offerMessage is BogofOffer && offerMessage.maxRedemptions != null ->
            withMaxRedemptions(
                offerFootnoteExistsAction,
                offerMessage.maxRedemptions
            )
        // Reached only when maxRedemptions is null, so the footnote is just the addition line.
        offerMessage is FreeItemOffer &&
            offerMessage.onlyAFewVariationsAreQualified ->
            withFootnoteAddition(offerFootnoteExistsAction)
        offerMessage is BogofOffer &&
            offerMessage.onlyAFewVariationsAreQualified ->
            withFootnoteAddition(offerFootnoteExistsAction)
        // The addition line comes first and the item-level line second, the reverse of the
        // max-redemptions case, where the redemptions text leads.
        offerMessage is DiscountOffer && offerMessage.onlyAFewVariationsAreQualified ->
            offerFootnoteExistsAction.invoke(
                offerFootnoteAddition().joinFootnote(
                    itemLevelDiscountFootnote()
                )
            )
        // Every DiscountOffer gets at least the item-level footnote. The else branch covers other
        // offer types and free-item or BOGOF offers with no max redemptions and not limited to a
        // few variations.
        offerMessage is DiscountOffer ->
            offerFootnoteExistsAction.invoke(itemLevelDiscountFootnote())
        else ->
            noOfferFootnoteAction.invoke()
    }

    private fun isLandscape() =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * The content description is built from the unstarred text, so it holds the label without the
     * star, followed by the footnote when there is one.
     */
    private fun bindBogofOffer(view: ItemSelectorView, offerMessage: BogofOffer) {
        val offerText = context.getString(R.string.bogof)
        showOfferLabel(
            view = view,
            offerText = applyStarSuffixIfQualified(
                offerTextResource = offerText,
                maxRedemptions = offerMessage.maxRedemptions,
                onlyAFewVariationsAreQualified = offerMessage.onlyAFewVariationsAreQualified
            ),
            offerType = BOGOF.title,
            contentDescription = offerText.footnoteText(offerMessage)
        )
    }

    private fun bindFreeItemOffer(
        view: ItemSelectorView,
        offerMessage: FreeItemOffer
    ) {
        val offerText = context.getString(R.string.item_selector_top_offer_message)
        showOfferLabel(
            view = view,
            offerText = applyStarSuffixIfQualified(
                offerTextResource = offerText,
                maxRedemptions = offerMessage.maxRedemptions,
                onlyAFewVariationsAreQualified = offerMessage.onlyAFewVariationsAreQualified
            ),
            offerType = FREE_ITEM.title,
            contentDescription = offerText.footnoteText(offerMessage)
        )
    }

    /**
     * The discounted item's name is formatted into the label string; otherwise this matches
     * bindFreeItemOffer, including the FREE_ITEM log type.
     */
    private fun bindDiscountedItemOffer(
        offerMessage: FreeItemOffer,
        view: ItemSelectorView
    ) {
        val offerText =
            context.getString(
                R.string.item_selector_top_offer_message_with_discounted_item_name,
                offerMessage.discountedItemName
            )
        showOfferLabel(
            view = view,
            offerText = applyStarSuffixIfQualified(
                offerTextResource = offerText,
                maxRedemptions = offerMessage.maxRedemptions,
                onlyAFewVariationsAreQualified = offerMessage.onlyAFewVariationsAreQualified
            ),
            offerType = FREE_ITEM.title,
            contentDescription = offerText.footnoteText(offerMessage)
        )
    }

    private fun <T> withFootnoteAddition(offerFootnoteExistsAction: (String) -> T) =
        offerFootnoteExistsAction.invoke(offerFootnoteAddition())

    private fun <T> withMaxRedemptions(
        offerFootnoteExistsAction: (String) -> T,
        maxRedemptions: Int
    ) =
        offerFootnoteExistsAction.invoke(maxRedemptionsText(maxRedemptions))

    private fun <T> withMaxRedemptionsAddition(
        offerFootnoteExistsAction: (String) -> T,
        maxRedemptions: Int
    ) =
        offerFootnoteExistsAction.invoke(maxRedemptionsFootnote(maxRedemptions))

    /**
     * Stars the label when a max-redemptions limit exists or only some variations qualify,
     * matching the free-item and BOGOF branches of selectFootnote.
     */
    private fun applyStarSuffixIfQualified(
        offerTextResource: String,
        maxRedemptions: Int?,
        onlyAFewVariationsAreQualified: Boolean
    ): String =
        if (maxRedemptions != null || onlyAFewVariationsAreQualified) {
            offerTextResource.suffixWithStar()
        } else {
            offerTextResource
        }

    private fun String.suffixWithStar() =
        context.getString(R.string.item_selector_top_offer_message_star_suffix, this)

    private fun String.addStarPrefix() =
        context.getString(R.string.item_selector_top_offer_message_star_prefix, this)

    /**
     * Nests the plural quantity string inside the max-redemptions template.
     */
    private fun maxRedemptionsText(maxRedemptions: Int) =
        context.getString(
            R.string.item_selector_max_redemptions_template,
            maxRedemptionsQuantity(maxRedemptions)
        )

    /**
     * Joins the text and the footnote with a literal ". " separator, or returns the text alone
     * when selectFootnote finds no footnote. Example: label L with footnote F gives "L. F".
     */
    private fun String.footnoteText(offerMessage: OfferType) =
        selectFootnote(
            offerMessage,
            { offerFootnoteText -> "$this. $offerFootnoteText" },
            { this }
        )

    private fun itemLevelDiscountFootnote() =
        context.getString(R.string.item_selector_offer_footnote_for_item_level_discount)

    private fun maxRedemptionsFootnote(maxRedemptions: Int) =
        maxRedemptionsText(maxRedemptions).joinFootnote(offerFootnoteAddition())

    /**
     * Both lines go through a string template, so their order and separator come from the resource
     * rather than from code.
     */
    private fun String.joinFootnote(secondLine: String) =
        context.getString(R.string.item_selector_offer_footnote_addition_template, this, secondLine)

    /**
     * maxRedemptions is passed both as the count that selects the plural form and as its format
     * argument.
     */
    private fun maxRedemptionsQuantity(maxRedemptions: Int) =
        context.resources.getQuantityString(
            R.plurals.item_selector_max_redemptions,
            maxRedemptions,
            maxRedemptions
        )

    private fun offerFootnoteAddition() =
        context.getString(R.string.item_selector_offer_footnote_addition)
}
