package com.telvinor.android.repositories.tipping

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Class with business logic for tipping the driver.
 */
class Tipping @Inject constructor() {

    /**
     * Tip for a percentage of the order, rounded half up to two decimals; e.g. 10 and 23.45 give
     * 2.345, which rounds to 2.35.
     */
    fun calculateTipAmount(tippingAmount: BigDecimal, orderAmount: BigDecimal): BigDecimal {
        return tippingAmount.multiply(orderAmount.divide(BigDecimal(100))).setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * Returns the sum of all receipt products prices after deducting the proposed discount. Returns zero when the proposed amount is bigger than the total
     */
    fun calculateSubTotal(productPrices: List<BigDecimal>?, discount: BigDecimal?): BigDecimal {
        if (productPrices.isNullOrEmpty()) {
            return BigDecimal.ZERO
        }
        val actualDiscount: BigDecimal = discount ?: BigDecimal.ZERO
        val subTotal: BigDecimal = BigDecimal.ZERO.let { subTotalAcc ->
            productPrices.fold(subTotalAcc, BigDecimal::add)
        }
        (subTotal - actualDiscount).let {
            // A discount larger than the summed prices yields zero, never a negative subtotal.
            return if (it < BigDecimal.ZERO) BigDecimal.ZERO else it
        }
    }

    fun isEnabledForCountry(country: Country): Boolean {
        return country.isDriverTippingEnabled
    }

    fun isEnabledForOrder(deliveryMode: OrderMode, orderTippingStatus: OrderDetailsTippingStatus): Boolean {
        // compareTo ignores scale, so an amount of 0.00 counts as zero here.
        return deliveryMode == OrderMode.DELIVERY && (!orderTippingStatus.expired || orderTippingStatus.amount.compareTo(BigDecimal.ZERO) != 0)
    }

    fun hasTippedForOrder(tippingStatus: OrderDetailsTippingStatus): Boolean {
        // Same scale rule: a zero amount with scale 2 does not count as tipped.
        return tippingStatus.amount.compareTo(BigDecimal.ZERO) != 0
    }
}
