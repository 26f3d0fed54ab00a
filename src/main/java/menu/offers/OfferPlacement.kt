/*
 * Names each menu landing and item selector spot where an offer label or strikethrough price can
 * be shown.
 */
package menu.offers

/**
 * placeName is a fixed string for each spot, and mixing named and positional arguments changes
 * nothing.
 */
enum class OfferPlacement(val placeName: String) {

    OFFERS_CAROUSEL(placeName = "MenuLandingOffersCarousel"),
    CATEGORY_ITEM_OFFER_LABEL("MenuLandingCategoryItemOfferLabel"),
    CATEGORY_ITEM_STRIKETHROUGH_PRICE("MenuLandingCategoryItemStrikethroughPrice"),
    CATEGORY_OFFER_LABEL(placeName = "MenuLandingCategoryOfferLabel"),
    ITEM_SELECTOR_HEADER_OFFER_LABEL("ItemSelectorHeaderOfferLabel"),
    ITEM_SELECTOR_HEADER_STRIKETHROUGH_PRICE("ItemSelectorHeaderStrikethroughPrice"),
    ITEM_SELECTOR_VARIATION_OFFER_LABEL(placeName = "ItemSelectorVariationOfferLabel"),
    ITEM_SELECTOR_VARIATION_STRIKETHROUGH_PRICE("ItemSelectorVariationStrikethroughPrice"),
}
