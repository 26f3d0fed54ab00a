package com.telvinor.android.repositories.menu.model.products

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.products.FoodInformation
import java.math.BigDecimal

/**
 * Base class for the products of a merchant.
 */
abstract class ProductAbstract {

    /**
     * Food information of the product.
     */
    lateinit var foodInformation: FoodInformation

    /**
     * Id of the product of a merchant.
     */
    lateinit var id: String

    /**
     * Name of the product.
     */
    lateinit var name: String

    /**
     * Description of the product.
     */
    var description: String? = null

    /**
     * The path to the image.
     */
    var imagePath = ""

    /**
     * Price for delivery.
     */
    lateinit var deliveryPrice: BigDecimal

    /** Price for pickup. */
    lateinit var pickupPrice: BigDecimal

    /**
     * Price per unit for deliveryPrice
     */
    @Deprecated(message = "use foodInformation")
    var deliveryPricePerUnit: BigDecimal = BigDecimal.ZERO

    /**
     * Price per unit for pickupPrice
     */
    @Deprecated(message = "use foodInformation")
    var pickupPricePerUnit: BigDecimal = BigDecimal.ZERO

    /**
     * Exclude the product from minimum order cost.
     */
    @SerializedName("excludeFromMinCost")
    var isExcludedFromMinCost: Boolean = false

    /**
     * Deposit price of the product.
     */
    @Deprecated(message = "use foodInformation")
    lateinit var depositAmount: BigDecimal

    /**
     * Unit of the product.
     */
    @Deprecated(message = "use foodInformation")
    var unit: String? = null

    /**
     * The unit amount of the unit.
     */
    @Deprecated(message = "use foodInformation")
    var unitAmount: Float = 0.0f

    /**
     * Returns the product price depending on the given delivery type.
     *
     * @param deliveryType the delivery type to get the price for
     */
    fun getPrice(deliveryType: DeliveryType): BigDecimal {
        // Only DELIVERY and PICKUP have their own price. Any other type, such as
        // DELIVERY_AND_PICKUP, yields zero, so callers must resolve a concrete type first. Because
        // pickupPrice and deliveryPrice are lateinit, reading one before it is set throws
        // UninitializedPropertyAccessException. This holds even though the other price may be
        // present, since each branch reads only its own field.
        return when (deliveryType) {
            DeliveryType.DELIVERY -> deliveryPrice
            DeliveryType.PICKUP -> pickupPrice
            else -> BigDecimal.ZERO
        }
    }

}
