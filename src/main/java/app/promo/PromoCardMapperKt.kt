/*
 * Maps a CardContentDescription onto one of the PromoCard variants, choosing the variant from
 * promoCardType and carrying over the shared fields. Variants that need extra fields return null
 * when those fields are null or empty, as does PROMO_UNDEFINED, so callers must filter out nulls.
 * Each card gets its load state through stateMap, its colour through toCardColor and its modal
 * through toDisplayModal, which turns an absent modal into null.
 */
package app.promo

/**
 * displayPosition is passed through unchanged. The when has no else branch, so a new PromoCardType
 * will not compile until it gets a branch here. Because stateMap is built with withDefault,
 * getValue returns Error for an unmapped state instead of throwing.
 */
fun CardContentDescription.toDisplayCard(displayPosition: Int): PromoCard? =
    when (promoCardType) {
        // The basic card needs no extra fields, so it is never dropped, and its modalData may be
        // null.
        CardContentDescription.PromoCardType.PROMO_CARD_1 ->
            PromoCard.BasicPromoCard(
                cardId = id,
                state = stateMap.getValue(state),
                title = title,
                subtitle = subtitle,
                imageUri = imageUri,
                colour = backgroundColour.toCardColor(),
                canvasName = canvasName,
                displayPosition = displayPosition,
                modalData = modalContent.toDisplayModal(),
                deeplink = deeplink,
            )

        CardContentDescription.PromoCardType.PROMO_CARD_2 ->
            if (deeplinkText.isNullOrEmpty() || linkUrl.isNullOrEmpty()) {
                null
            } else {
                PromoCard.LinkPromoCard(
                    cardId = id,
                    state = stateMap.getValue(state),
                    title = title,
                    subtitle = subtitle,
                    imageUri = imageUri,
                    colour = backgroundColour.toCardColor(),
                    canvasName = canvasName,
                    displayPosition = displayPosition,
                    modalData = modalContent.toDisplayModal(),
                    deeplink = deeplink,
                    linkText = deeplinkText,
                    linkUrl = linkUrl,
                )
            }

        CardContentDescription.PromoCardType.PROMO_CARD_3 ->
            if (button.isNullOrEmpty() || buttonDestination.isNullOrEmpty()) {
                null
            } else {
                PromoCard.ButtonPromoCard(
                    cardId = id,
                    state = stateMap.getValue(state),
                    title = title,
                    subtitle = subtitle,
                    imageUri = imageUri,
                    colour = backgroundColour.toCardColor(),
                    canvasName = canvasName,
                    displayPosition = displayPosition,
                    modalData = modalContent.toDisplayModal(),
                    deeplink = deeplink,
                    button = button,
                    buttonDestination = buttonDestination,
                )
            }

        CardContentDescription.PromoCardType.PROMO_CARD_4 ->
            if (promoCode.isNullOrEmpty() || modalContent == null) {
                null
            } else {
                PromoCard.CodePromoCard(
                    cardId = id,
                    state = stateMap.getValue(state),
                    title = title,
                    subtitle = subtitle,
                    imageUri = imageUri,
                    colour = backgroundColour.toCardColor(),
                    canvasName = canvasName,
                    displayPosition = displayPosition,
                    modalData = modalContent.toDisplayModal()!!,
                    deeplink = deeplink,
                    code = promoCode,
                )
            }

        // The three slim banner styles share one class and keep promoCardType as type, so the
        // style is still known after mapping.
        CardContentDescription.PromoCardType.BANNER_SLIM_INFO,
        CardContentDescription.PromoCardType.BANNER_SLIM_BOLD,
        CardContentDescription.PromoCardType.BANNER_SLIM_CTA,
            ->
            PromoCard.SlimPromoBanner(
                cardId = id,
                state = stateMap.getValue(state),
                title = title,
                subtitle = subtitle,
                imageUri = imageUri,
                colour = backgroundColour.toCardColor(),
                canvasName = canvasName,
                displayPosition = displayPosition,
                modalData = modalContent.toDisplayModal(),
                deeplink = deeplink,
                ctaText = cardCtaText,
                type = promoCardType,
            )

        CardContentDescription.PromoCardType.PROMO_UNDEFINED -> null
    }

/**
 * Copies the modal fields one to one, except that subtitle becomes message. A null receiver gives
 * null instead of a modal.
 */
private fun CardContentDescription.ModalContent?.toDisplayModal() =
    this?.let {
        DisplayModal(
            cardId = cardId,
            title = title,
            message = subtitle,
            imageUri = imageUri,
            promoCode = promoCode,
            link = link,
            linkText = linkText,
            secondaryLink = secondaryLink,
            secondaryLinkText = secondaryLinkText,
        )
    }

/**
 * Maps each colour to the CardColor of the same name. The when has no else branch, so a new
 * BackgroundColour needs its own entry here and a matching CardColor.
 */
fun CardContentDescription.BackgroundColour.toCardColor() =
    when (this) {
        CardContentDescription.BackgroundColour.Aubergine -> CardColor.Aubergine
        CardContentDescription.BackgroundColour.Berry -> CardColor.Berry
        CardContentDescription.BackgroundColour.Charcoal -> CardColor.Charcoal
        CardContentDescription.BackgroundColour.Cupcake -> CardColor.Cupcake
        CardContentDescription.BackgroundColour.Mozzarella -> CardColor.Mozzarella
        CardContentDescription.BackgroundColour.Turmeric -> CardColor.Turmeric
        CardContentDescription.BackgroundColour.White -> CardColor.White
        CardContentDescription.BackgroundColour.Prime -> CardColor.Prime
    }
