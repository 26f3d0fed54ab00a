/*
 * Turns a loaded order, its restaurant, the plastic bag product and an optional loyalty banner
 * config into the list-based model of the order details screen. mapToUiModel is the only public
 * entry point. It returns placeholder skeletons while loading and a retry error item when the
 * order is missing; otherwise it appends items in a fixed order and may then insert the loyalty
 * banner at a configured index. Each private helper builds one kind of list item, reads copy from
 * TextProvider by a three-part key and formats money with asCurrencyString. Caller callbacks are
 * wrapped into item listeners, and the only field is the injected AddressFormatter.
 */
package com.telvinor.android.orderdetails.mapper

import android.graphics.Color
import android.net.Uri
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerCopyDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerTranslationTextDomainModel
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.CustomerSupportUiModel
import com.telvinor.android.orderdetails.uimodel.HeaderUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.isActiveOrder
import com.telvinor.android.repositories.restaurant.model.Restaurant
import javax.inject.Inject

/**
 * Keeps no per-call state, so one instance can map any number of screens; addressFormatter is used
 * only when a delivery address is formatted.
 */
class OrderDetailsUiMapper @Inject constructor(
    private val addressFormatter: AddressFormatter
) {

    /**
     * Callers can rely on this item order for a loaded delivery order that is still active and has
     * a tracker URL and open tipping: FoodTracker, PromotionBannerContainer, TippingContainer,
     * DeliveryInfo, ShortReceipt, CustomerSupportContainer. The loyalty banner may then be
     * inserted into that list. The callbacks are not invoked here; they are only captured in item
     * listeners.
     */
    fun mapToUiModel(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        restaurant: Restaurant?,
        plasticBag: PlasticBag?,
        isLoading: Boolean,
        isReorderAvailable: Boolean?,
        loyaltyBannerDomain: LoyaltyBannerDomainModel?,
        country: Country,
        language: Language,
        retry: () -> Unit,
        reorder: () -> Unit,
        openOrderNumber: (String) -> Unit,
        shareOrder: (ShareFoodTrackerUiModel) -> Unit,
        openDetailedReceipt: () -> Unit,
        openMap: (String) -> Unit,
        onClickLoyaltyBanner: (Boolean) -> Unit,
        onLoyaltyBannerShown: () -> Unit
    ): OrderDetailsUiModel {
        // The header is built before any branch so that the loading and error states show the same
        // title and up icon as the loaded screen.
        val header = generateHeaderUiModel(referralScreen, country)
        val list = mutableListOf<ListItemUiModel>()
        val customerSupport: CustomerSupportUiModel?

        if (isLoading) {
            // Loading takes priority over everything else: even if orderDetails is already
            // present, only two skeletons are shown and customer support stays null.
            list.add(ListItemUiModel.AddressSkeleton)
            list.add(ListItemUiModel.ShortReceipt.Skeleton)
            return OrderDetailsUiModel(
                header = header,
                list = list,
                customerSupport = null
            )
        }

        // A null order while not loading is treated as a failed fetch: the list holds just the
        // error item, whose button calls retry.
        if (orderDetails == null) {
            list.add(
                generateEmptyScreenUiModel(
                    retryAction = { retry() }
                )
            )

            return OrderDetailsUiModel(
                header = header,
                list = list,
                customerSupport = null
            )
        }

        // Dine-in orders show the order number card instead of a tracker; other modes show the
        // tracker only when its URL is not blank, so they may have no top item at all.
        if (orderDetails.orderMode == OrderMode.DINE_IN) {
            list.add(generateOrderNumberUiModel(orderDetails, openOrderNumber))
        } else {
            if (orderDetails.foodTrackerUrl.isNotBlank()) {
                list.add(
                    generateFoodTrackerUiModel(
                        orderDetails = orderDetails,
                        country = country,
                        language = language,
                        shareAction = shareOrder
                    )
                )
            }
        }

        // The promotion banner container is added for every loaded order, which keeps its index
        // fixed relative to the tracker or order number item.
        list.add(ListItemUiModel.PromotionBannerContainer)

        // Tipping needs both a delivery order and a tipping status that has not expired; this flag
        // is reused below to shift the loyalty banner position.
        val isTippingAvailable = !orderDetails.tippingStatus.expired && (orderDetails.orderMode == OrderMode.DELIVERY)
        if (isTippingAvailable) {
            list.add(ListItemUiModel.TippingContainer)
        }

        // orderInfo stays null for any other order mode, and also for pickup when restaurant is
        // null, in which case no info item is added.
        val orderInfo = when (orderDetails.orderMode) {
            OrderMode.DELIVERY -> {
                generateDeliveryInfoUiModel(orderDetails, country)
            }

            OrderMode.PICKUP -> {
                generatePickupInfoUiModel(orderDetails, restaurant, openMap)
            }

            OrderMode.DINE_IN -> {
                generateDineInInfoUiModel(orderDetails)
            }

            else -> {
                null
            }
        }

        // A null isReorderAvailable counts as false. Products are deduplicated first and counted
        // again per product, so [A, A, B] gives two rows, A with quantity 2. mapNotNull drops the
        // plastic bag row.
        val shortReceipt = generateShortReceiptUiModel(
            orderDetails = orderDetails,
            isReorderAvailable = isReorderAvailable ?: false,
            country = country,
            language = language,
            orderItems = orderDetails.products.distinct()
                .mapNotNull {
                    generateReceiptItemUiModel(
                        orderDetails = orderDetails,
                        product = it,
                        plasticBag = plasticBag,
                        country = country,
                        language = language
                    )
                },
            openDetailedReceiptAction = openDetailedReceipt,
            reorderAction = reorder
        )

        // For an active order the address or location comes first and the receipt second; for a
        // finished order the receipt leads.
        if (orderDetails.isActiveOrder()) {
            orderInfo?.also { list.add(it) }
            list.add(shortReceipt)
        } else {
            list.add(shortReceipt)
            orderInfo?.also { list.add(it) }
        }

        // The container item marks where the support section goes, and the model carries the order
        // number, restaurant id and mode name it needs.
        list.add(ListItemUiModel.CustomerSupportContainer)
        customerSupport = CustomerSupportUiModel(
            orderNumber = orderDetails.orderNumber,
            restaurantId = orderDetails.restaurantId,
            orderMode = orderDetails.orderMode.typeName
        )

        // The banner needs a non-blank tracker URL, a banner config and its copy; if any of these
        // is missing, nothing is added.
        if (orderDetails.foodTrackerUrl.isNotBlank() && loyaltyBannerDomain != null) {
            val loyaltyBannerDomainModel = loyaltyBannerDomain.copy
            if (loyaltyBannerDomainModel != null) {
                // A missing position means index 0, the top of the list.
                var position = loyaltyBannerDomain.position ?: 0
                // The configured position assumes the tipping item is present
                if (!isTippingAvailable && position >= TIPPING_EXPECTED_POSITION) {
                    position--
                }
                // An index past the end would make list.add(index, ...) throw, so any position at
                // or beyond the size appends the banner instead.
                if (position >= list.size) {
                    list.add(
                        generateLoyaltyBannerUiModel(
                            domainModel = loyaltyBannerDomainModel,
                            language = language,
                            isWebOrder = orderDetails.isWebOrder,
                            onLoyaltyBannerShown = onLoyaltyBannerShown,
                            onClickLoyaltyBanner = onClickLoyaltyBanner
                        )
                    )
                } else {
                    list.add(
                        position,
                        generateLoyaltyBannerUiModel(
                            domainModel = loyaltyBannerDomainModel,
                            language = language,
                            isWebOrder = orderDetails.isWebOrder,
                            onLoyaltyBannerShown = onLoyaltyBannerShown,
                            onClickLoyaltyBanner = onClickLoyaltyBanner
                        )
                    )
                }
            }
        }

        return OrderDetailsUiModel(
            header = header,
            list = list,
            customerSupport = customerSupport
        )
    }

    /**
     * Opened from checkout, the header shows a close icon and the country logo; from anywhere else
     * it shows an up arrow and no logo.
     */
    private fun generateHeaderUiModel(
        referralScreen: OrderDetailsReferralScreen,
        country: Country
    ) =
        HeaderUiModel(
            title = TextProvider.get(
                "order_details",
                "header",
                "title"
            ),
            upActionIcon = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                R.drawable.ic_action_close_white
            } else {
                R.drawable.ic_action_up_white
            },
            logoUrl = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
                country.logoUrl
            } else {
                null
            }
        )

    /**
     * All three texts come from the order_details empty_state keys; the button invokes retryAction
     * each time it is tapped.
     */
    private fun generateEmptyScreenUiModel(retryAction: () -> Unit) = ListItemUiModel.EmptyScreen(
        title = TextProvider.get(
            "order_details",
            "empty_state",
            "details_error_title"
        ),
        message = TextProvider.get(
            "order_details",
            "empty_state",
            "error_message"
        ),
        actionTitle = TextProvider.get(
            "order_details",
            "empty_state",
            "error_button"
        ),
        action = { retryAction() }
    )

    /**
     * The full-screen button passes this order's number back, so the caller needs no other state
     * to open it.
     */
    private fun generateOrderNumberUiModel(
        orderDetails: OrderDetails,
        openOrderNumberAction: (String) -> Unit
    ) =
        ListItemUiModel.OrderNumber(
            description = orderDetails.restaurantName,
            orderNumber = orderDetails.orderNumber,
            fullScreenButtonListener = { openOrderNumberAction.invoke(orderDetails.orderNumber) }
        )

    /**
     * The tracker URL gets a lang parameter from the language ISO code, for example "track/1"
     * becomes "track/1?lang=" plus the code, while "track/1?id=5" becomes "track/1?id=5&lang="
     * plus the code. Sharing fills the $restaurantname, $sitename and $link placeholders in the
     * share message with the restaurant name, the platform name and the sharable URL. The error
     * texts reuse the keys of the empty screen item.
     */
    private fun generateFoodTrackerUiModel(
        orderDetails: OrderDetails,
        country: Country,
        language: Language,
        shareAction: (ShareFoodTrackerUiModel) -> Unit
    ) =
        ListItemUiModel.FoodTracker(
            errorStateTitle = TextProvider.get(
                "order_details",
                "empty_state",
                "details_error_title"
            ),
            errorStateMessage = TextProvider.get(
                "order_details",
                "empty_state",
                "error_message"
            ),
            errorStateActionTitle = TextProvider.get(
                "order_details",
                "empty_state",
                "error_button"
            ),
            url = "${orderDetails.foodTrackerUrl}${
                getQueryCharacter(
                    orderDetails.foodTrackerUrl
                )
            }lang=${
                language
                    .iso
            }",
            webViewTimeout = 10 * 1000L,
            shareButtonListener = {
                shareAction(
                    ShareFoodTrackerUiModel(
                        TextProvider
                            .get(
                                "foodtracker",
                                "social_media",
                                "share_url_message"
                            )
                            .replace(
                                "\$restaurantname",
                                orderDetails.restaurantName
                            )
                            .replace("\$sitename", country.platformName)
                            .replace("\$link", orderDetails.foodTrackerSharableUrl),
                        TextProvider.get(
                            "foodtracker",
                            "social_media",
                            "share_tracking_link"
                        )
                    )
                )
            }
        )

    /**
     * Picks the separator for one more query parameter: "&" if the URL already contains "?",
     * otherwise "?".
     */
    private fun getQueryCharacter(trackerUrl: String) =
        if (trackerUrl.contains("?")) "&" else "?"

    /**
     * The title switches between present and past wording by isActiveOrder. A null delivery
     * address yields an empty address string and no detail lines, while the item itself is still
     * shown.
     */
    private fun generateDeliveryInfoUiModel(orderDetails: OrderDetails, country: Country) =
        ListItemUiModel.DeliveryInfo(
            deliveryInfoTitle = if (orderDetails.isActiveOrder()) {
                TextProvider.get(
                    "order_details",
                    "details",
                    "delivery_title_present"
                )
            } else {
                TextProvider.get(
                    "order_details",
                    "details",
                    "delivery_title_past"
                )
            },
            deliveryNotesTitle = TextProvider.get(
                "order_details",
                "details",
                "notes"
            ),
            formattedAddress = orderDetails.deliveryAddress?.getFormattedAddress(country) ?: "",
            addressDetails = orderDetails.deliveryAddress?.getAddressExtraDetails()
                ?: emptyList(),
            deliveryNote = orderDetails.deliveryNote
        )

    /**
     * Returns null when restaurant is null, which leaves pickup orders without an info item.
     */
    private fun generatePickupInfoUiModel(
        orderDetails: OrderDetails,
        restaurant: Restaurant?,
        openMapAction: (String) -> Unit
    ) = restaurant?.let {
        // The same formatted address is shown on the card and used as the label in the map URI, so
        // both always match.
        val formattedAddress = it.getFormattedAddress(true)
        // Builds a geo URI from the restaurant coordinates with the formatted address as the query
        // label. For example, "geo:52.1,4.3?q=Main%20St%201". The address is URI-encoded.
        val mapsUri = "geo:" + it.address.latitude + "," + it.address.longitude + "?q=" + Uri.encode(formattedAddress)
        ListItemUiModel.PickUpInfo(
            pickupInfoTitle = if (orderDetails.isActiveOrder()) {
                TextProvider.get(
                    "order_details",
                    "details",
                    "pickup_title_present"
                )
            } else {
                TextProvider.get(
                    "order_details",
                    "details",
                    "pickup_title_past"
                )
            },
            formattedAddress = formattedAddress,
            openMapTitle = TextProvider.get(
                "order_details",
                "details",
                "button_open_in_maps"
            ),
            openMapButtonListener = { openMapAction(mapsUri) }
        )
    }

    /**
     * The location is taken from deliveryNote, and the notes field is always null, so a dine-in
     * item never shows separate notes.
     */
    private fun generateDineInInfoUiModel(orderDetails: OrderDetails) =
        ListItemUiModel.DineInInfo(
            dineInTitle = TextProvider
                .get(
                    "order_details",
                    "details",
                    "dinein_info"
                ),
            dineInLocationTitle = if (orderDetails.isActiveOrder()) {
                TextProvider.get(
                    "order_details",
                    "details",
                    "dinein_notes_present"
                )
            } else {
                TextProvider.get(
                    "order_details",
                    "details",
                    "dinein_notes_past"
                )
            },
            dineInLocation = getDineInLocation(orderDetails.deliveryNote),
            dineInNotesTitle = TextProvider.get(
                "order_details",
                "details",
                "notes"
            ),
            dineInNotes = null
        )

    /**
     * Removes every occurrence of the country's checkout dine-in description from the note and
     * leaves whatever remains, untrimmed. If the note does not contain that text, it is returned
     * unchanged.
     */
    private fun getDineInLocation(entry: String) =
        entry.replace(
            TextProvider.getForCountry(
                "checkout",
                "dine_in",
                "order_description"
            ),
            ""
        )

    /**
     * Returns null for the plastic bag product so it never appears in the short receipt. The
     * quantity is the number of entries equal to this product in the full, non-deduplicated list,
     * and the price is the unit total times that count: a total price of 2.50 seen 3 times gives
     * 7.50, formatted for the country and language.
     */
    private fun generateReceiptItemUiModel(
        orderDetails: OrderDetails,
        product: OrderDetailsProduct,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language
    ): ReceiptItemUiModel? {
        val isPlasticBag = product.productId == plasticBag?.id
        if (isPlasticBag) return null

        // Counting uses the same equality as distinct() above, so each deduplicated row accounts
        // for all of its copies exactly once.
        val amountOfProductInOrder = orderDetails.products.count { it == product }
        with(product) {
            return ReceiptItemUiModel(
                quantity = amountOfProductInOrder,
                name = productName,
                additions = additions.joinToString(
                    separator = ", ",
                    transform = { it.name }
                ),
                note = remark,
                price = getTotalPrice().multiply(amountOfProductInOrder.toBigDecimal()).asCurrencyString(country, language)
            )
        }
    }

    /**
     * The $order placeholder in the order_no copy is replaced with the order number. The reorder
     * button model exists only when reorder is available; otherwise orderAgain is null.
     */
    private fun generateShortReceiptUiModel(
        orderDetails: OrderDetails,
        isReorderAvailable: Boolean,
        country: Country,
        language: Language,
        orderItems: List<ReceiptItemUiModel>,
        openDetailedReceiptAction: () -> Unit,
        reorderAction: () -> Unit
    ) =
        ListItemUiModel.ShortReceipt.Card(
            restaurantLogoUrl = orderDetails.restaurantLogoUrl,
            restaurantName = orderDetails.restaurantName,
            orderNumber = TextProvider.get(
                "order_details",
                "details",
                "order_no"
            ).replace("\$order", orderDetails.orderNumber),
            items = orderItems,
            totalLabel = TextProvider.get(
                "order_details",
                "details",
                "total"
            ),
            totalAmount = orderDetails.totalPrice.asCurrencyString(country, language),
            actionTitle = TextProvider.get(
                "order_details",
                "details",
                "view_receipt"
            ),
            action = { openDetailedReceiptAction() },
            orderAgain = if (!isReorderAvailable) {
                null
            } else {
                ListItemUiModel.ShortReceipt.Card.OrderAgainUiModel(
                    title = TextProvider
                        .get(
                            "order_details",
                            "details",
                            "button_reorder"
                        ),
                    action = { reorderAction() }
                )
            }
        )

    /**
     * The title and its accessibility text get the $num placeholder filled according to order
     * source; the subtitle and footer are plain translations. Each style is the first enum entry
     * whose type matches the config, or null if none does. Every configured color string is
     * parsed, so one malformed color makes this call throw.
     */
    private fun generateLoyaltyBannerUiModel(
        domainModel: LoyaltyBannerCopyDomainModel,
        language: Language,
        isWebOrder: Boolean,
        onLoyaltyBannerShown: () -> Unit,
        onClickLoyaltyBanner: (Boolean) -> Unit
    ): ListItemUiModel.LoyaltyBannerUiModel {
        val title = getLoyaltyBannerTitle(
            text = domainModel.title.text,
            language = language,
            isWebOrder = isWebOrder
        )
        val titleAccessibility = getLoyaltyBannerTitle(
            text = domainModel.titleAccessibility.text,
            language = language,
            isWebOrder = isWebOrder
        )
        val titleColor = getColorResource(domainModel.title.color)
        val titleStyle = ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum
            .values()
            .firstOrNull { it.type == domainModel.title.style }
        val titleLabel =
            ListItemUiModel.LoyaltyBannerUiModel.LabelStyleUiModel(
                text = title,
                textAccessibility = titleAccessibility,
                color = titleColor,
                style = titleStyle
            )

        val subtitle = getTranslationFor(
            text = domainModel.subtitle.text,
            language = language
        )
        val subtitleAccessibility = getTranslationFor(
            text = domainModel.subtitleAccessibility.text,
            language = language
        )
        val subtitleColor = getColorResource(domainModel.subtitle.color)
        val subtitleStyle = ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum
            .values()
            .firstOrNull { it.type == domainModel.subtitle.style }
        val subtitleLabel =
            ListItemUiModel.LoyaltyBannerUiModel.LabelStyleUiModel(
                text = subtitle,
                textAccessibility = subtitleAccessibility,
                color = subtitleColor,
                style = subtitleStyle
            )

        val footer = getTranslationFor(
            text = domainModel.footer.text,
            language = language
        )
        val footerAccessibility = getTranslationFor(
            text = domainModel.footerAccessibility.text,
            language = language
        )
        val footerColor = getColorResource(domainModel.footer.color)
        val footerStyle = ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum
            .values()
            .firstOrNull { it.type == domainModel.footer.style }
        val footerLabel =
            ListItemUiModel.LoyaltyBannerUiModel.LabelStyleUiModel(
                text = footer,
                textAccessibility = footerAccessibility,
                color = footerColor,
                style = footerStyle
            )

        val backgroundColor = getColorResource(domainModel.background.color)
        val backgroundIconUrl = domainModel.background.icon
        // Web orders use iconVariant and app orders use icon; either can be null, leaving the
        // banner without an icon.
        val icon = if (isWebOrder) {
            domainModel.iconVariant?.value
        } else {
            domainModel.icon?.value
        }
        // The tint always comes from icon, even for web orders that display iconVariant.
        val iconColor = domainModel.icon?.tint?.let { getColorResource(it) }

        // The click reports whether an iconVariant is configured, independent of whether this
        // order is a web order.
        val onBannerClick: () -> Unit = {
            onClickLoyaltyBanner(domainModel.iconVariant != null)
        }

        return ListItemUiModel.LoyaltyBannerUiModel(
            title = titleLabel,
            subtitle = subtitleLabel,
            footer = footerLabel,
            backgroundColor = backgroundColor,
            backgroundIcon = backgroundIconUrl,
            icon = icon,
            iconTint = iconColor,
            onAppear = onLoyaltyBannerShown,
            action = onBannerClick
        )
    }

    /**
     * The formatter returns null when it cannot build an address; that case is mapped to an empty
     * string.
     */
    private fun DeliveryAddress.getFormattedAddress(country: Country) = addressFormatter.invoke(
        streetName = streetAndHouseNumber.text,
        postcode = postcode?.text,
        city = city.text,
        countryIso = country.isoCode
    ) ?: ""

    /**
     * Produces one "Label: value" line per non-null, non-blank field, in a fixed order from
     * apartment to company name. Some labels come from checkout2 keys, and stock reuses the floor
     * label.
     */
    private fun DeliveryAddress.getAddressExtraDetails() = buildList {
        apartmentName
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "order_details",
                            "details",
                            "address_apartment"
                        ),
                        it
                    )
                )
            }

        intercom
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "order_details",
                            "details",
                            "address_intercom"
                        ),
                        it
                    )
                )
            }

        accessCode
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "checkout2",
                            "delivery_address",
                            "label_access_code"
                        ),
                        it
                    )
                )
            }

        entrance
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "order_details",
                            "details",
                            "address_entrance"
                        ),
                        it
                    )
                )
            }

        floor
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "order_details",
                            "details",
                            "address_floor"
                        ),
                        it
                    )
                )
            }
        flatNumber
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "checkout2",
                            "delivery_address",
                            "label_flat_number"
                        ),
                        it
                    )
                )
            }

        door
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "checkout2",
                            "delivery_address",
                            "label_door"
                        ),
                        it
                    )
                )
            }

        stock
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "order_details",
                            "details",
                            "address_floor"
                        ),
                        it
                    )
                )
            }

        companyName
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add(
                    getFormattedLabel(
                        TextProvider.get(
                            "order_details",
                            "details",
                            "address_company"
                        ),
                        it
                    )
                )
            }
    }

    /**
     * For example, the label "Floor" with the value "3" gives "Floor: 3".
     */
    private fun getFormattedLabel(key: String, textWord: String) = "$key: $textWord"

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and a small set of color names, and throws
     * IllegalArgumentException for anything else.
     */
    private fun getColorResource(value: String) = Color.parseColor(value)

    /**
     * The same $num placeholder is filled with one constant for web orders and another for app
     * orders.
     */
    private fun getLoyaltyBannerTitle(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language,
        isWebOrder: Boolean
    ): String {
        return if (isWebOrder) {
            getTranslationFor(text, language, LOYALTY_TITLE_PARAM, LOYALTY_TITLE_WEB_ORDER_VALUE)
        } else {
            getTranslationFor(text, language, LOYALTY_TITLE_PARAM, LOYALTY_TITLE_APP_ORDER_VALUE)
        }
    }

    /**
     * Takes the first entry whose language equals the ISO code and replaces every occurrence of
     * param with value. With no match or a null text, the result is an empty string rather than
     * null.
     */
    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language,
        param: String,
        value: String
    ) = text.find {
        it.language == language.iso
    }?.text?.replace(param, value) ?: ""

    /**
     * Same lookup as above, without placeholder substitution; missing translations also yield an
     * empty string.
     */
    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language
    ) = text.find {
        it.language == language.iso
    }?.text ?: ""

    companion object {
        private const val LOYALTY_TITLE_APP_ORDER_VALUE = "15"
        private const val LOYALTY_TITLE_WEB_ORDER_VALUE = "10"
        private const val LOYALTY_TITLE_PARAM = "\$num"
        /**
         * The tipping item sits at index 2 when the tracker and promotion items precede it, so any
         * configured banner position of 3 or more lies after tipping and is shifted down by one
         * when tipping is absent.
         */
        private const val TIPPING_EXPECTED_POSITION = 3
    }
}
