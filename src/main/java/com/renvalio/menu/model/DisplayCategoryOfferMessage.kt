package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Offer message shown on a category header.
 */
sealed interface DisplayCategoryOfferMessage : Parcelable, app.basket.BasketItemMarker {
    @Parcelize
    object None : DisplayCategoryOfferMessage

    @Parcelize
    data class FreeItem(val maxRedemptions: Int?) : DisplayCategoryOfferMessage

    @Parcelize
    data class Bogof(val maxRedemptions: Int?) : DisplayCategoryOfferMessage

    @Parcelize
    data class ItemLevelDiscountWithPercentOff(val discountPercentage: Int, val offerId: String) : DisplayCategoryOfferMessage

    @Parcelize
    data class ItemLevelDiscountWithValueOff(val discountAmount: Int, val offerId: String) : DisplayCategoryOfferMessage
}
