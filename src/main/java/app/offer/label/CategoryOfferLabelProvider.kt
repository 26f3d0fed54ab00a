/*
 * Builds the subtitle text for a category offer and records it through the partner offers logger.
 * The type of the display message picks a localized string and an offer-type title. The two
 * boolean flags are consulted only when the message matches none of the typed cases. A non-empty
 * label is logged with the category-offer-label placement and then returned; otherwise an empty
 * string comes back and nothing is logged.
 */
package app.offer.label

import android.content.Context
import com.renvalio.menu.model.DisplayCategoryOfferMessage
import app.resources13.StringResourceIds
import menu.offers.LogOfferParameter
import menu.offers.OfferPlacement
import menu.offers.PartnerOffersLogger
import app.discount.DiscountType as CategoryOfferType
import javax.inject.Inject

class CategoryOfferLabelProvider @Inject constructor(
    private val formatItemLevelDiscountWithValueOff: DiscountPercentFormatter,
    private val context: Context,
    private val logOffer: PartnerOffersLogger,
) {

    fun buildOfferLabel(offerMessage: DisplayCategoryOfferMessage, offerBogof: Boolean, offerBogohp: Boolean): String {
        val resources = context.resources

        // Branches are tried top down. The capped FreeItem and Bogof cases must stay ahead of
        // their uncapped forms, which would otherwise match first and drop the redemption limit.
        val (subheader, offerType) = when {
            // free items
            offerMessage is DisplayCategoryOfferMessage.FreeItem &&
                offerMessage.maxRedemptions != null -> {
                    // The capped template receives two arguments: the plain free-item message and
                    // the maxRedemptions count.
                    Pair(
                        resources.getString(StringResourceIds.category_offer_max_redemptions_addition,
                            resources.getString(StringResourceIds.category_free_item_offer_message),
                            offerMessage.maxRedemptions,
                        ),
                        CategoryOfferType.FREE_ITEM.title,
                    )
                }

            offerMessage is DisplayCategoryOfferMessage.FreeItem -> {
                Pair(
                    resources.getString(StringResourceIds.category_free_item_offer_message),
                    CategoryOfferType.FREE_ITEM.title,
                )
            }
            // BOGOF
            offerMessage is DisplayCategoryOfferMessage.Bogof &&
                offerMessage.maxRedemptions != null -> {
                    Pair(
                        resources.getString(
                            StringResourceIds.category_offer_max_redemptions_addition,
                            resources.getString(StringResourceIds.bogof),
                            offerMessage.maxRedemptions,
                        ),
                        CategoryOfferType.BOGOF.title,
                    )
                }

            // Uncapped Bogof wraps the bogof text in category_offer_subtitle, while the capped
            // form uses the redemptions template instead.
            offerMessage is DisplayCategoryOfferMessage.Bogof -> {
                Pair(
                    resources.getString(StringResourceIds.category_offer_subtitle, resources.getString(StringResourceIds.bogof)),
                    CategoryOfferType.BOGOF.title,
                )
            }
            // item level discounts
            offerMessage is DisplayCategoryOfferMessage.ItemLevelDiscountWithPercentOff -> {
                // The percentage is formatted into its own string first, and that string is then
                // placed inside the shared item-level-discount message.
                Pair(
                    resources.getString(StringResourceIds.category_offer_message_for_item_level_discount,
                        resources.getString(StringResourceIds.category_offer_message_for_item_level_discount_percent, offerMessage.discountPercentage),
                    ),
                    CategoryOfferType.ITEM_LEVEL_DISCOUNT.title,
                )
            }

            offerMessage is DisplayCategoryOfferMessage.ItemLevelDiscountWithValueOff -> {
                // A fixed-amount discount is formatted by the injected formatter instead of a
                // percent resource, then placed into the same item-level template.
                Pair(resources.getString(StringResourceIds.category_offer_message_for_item_level_discount, formatItemLevelDiscountWithValueOff.format(offerMessage.discountAmount)),
                    CategoryOfferType.ITEM_LEVEL_DISCOUNT.title)
            }

            // offerBogof is checked before offerBogohp, so when both are true the bogof text is
            // shown. Both map to the BOGOF_MIX_MATCH title.
            offerBogof -> {
                Pair(resources.getString(StringResourceIds.category_offer_subtitle, resources.getString(StringResourceIds.bogof)), CategoryOfferType.BOGOF_MIX_MATCH.title)
            }

            offerBogohp -> {
                Pair(resources.getString(StringResourceIds.category_offer_subtitle, resources.getString(StringResourceIds.bogohp)), CategoryOfferType.BOGOF_MIX_MATCH.title)
            }

            else -> {
                // When no case applies, the empty subheader skips logging, and the caller receives
                // an empty label.
                Pair("", "")
            }
        }

        // Logging happens on every call, so building the same label twice records two log entries.
        if (subheader.isNotEmpty()) {
            logOffer.log(LogOfferParameter(offerType, OfferPlacement.CATEGORY_OFFER_LABEL.placeName, subheader))
        }

        return subheader
    }
}
