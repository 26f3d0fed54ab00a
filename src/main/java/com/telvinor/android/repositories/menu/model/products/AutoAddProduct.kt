package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.DeliveryType

/**
 * The auto add products of a merchant.
 */
class AutoAddProduct: ProductAbstract() {

    /**
     * Availability type of an automatically added product.
     *
     * Definition of [DeliveryType]
     */
    @SerializedName(value = "deliveryPickupStatus")
    lateinit var deliveryType: DeliveryType

    /** Returns true if the delivery type include the given delivery type. */
    fun isDeliveryTypeSupported(deliveryType: DeliveryType) =
        this.deliveryType == DeliveryType.DELIVERY_AND_PICKUP || this.deliveryType == deliveryType


}
