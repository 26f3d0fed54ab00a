package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Offer message shown on an item row of a category; id is the offered item's id.
 */
sealed interface DisplayCategoryItemOfferMessage : Parcelable, app.basket.BasketItemMarker {
    @Parcelize
    object None : DisplayCategoryItemOfferMessage

    @Parcelize
    data class FreeItem(val maxRedemptions: Int?) : DisplayCategoryItemOfferMessage

    @Parcelize
    data class Bogof(val maxRedemptions: Int?) : DisplayCategoryItemOfferMessage

    sealed interface ItemLevelDiscount : DisplayCategoryItemOfferMessage {
        val id: String
        val offerId: String

        @Parcelize
        data class WithPercentOff(
            val discountPercentage: Int,
            override val id: String,
            override val offerId: String
        ) : ItemLevelDiscount

        @Parcelize
        data class WithValueOff(
            val discountAmount: Int,
            override val id: String,
            override val offerId: String
        ) : ItemLevelDiscount
    }
}
