/*
 * Plain mutable holder of a menu item's food details; the lists and the unit may be null, while
 * numeric amounts start at zero and prices at BigDecimal.ZERO rather than null.
 */
package com.telvinor.android.repositories.menu.model

import com.telvinor.android.repositories.enums.MeasureUnit
import java.math.BigDecimal

class FoodInformation {
    var additives: List<String>? = null
    var alcoholPerVolume: Double = 0.toDouble()
    var allergens: List<String>? = null
    var caffeine: Double = 0.toDouble()
    var nutritionFacts: String? = null
    var depositAmount: BigDecimal = BigDecimal.ZERO
    var unit: MeasureUnit? = null
    var unitAmount: Double = 0.toDouble()
    var deliveryPricePerUnit: BigDecimal = BigDecimal.ZERO
    var pickupPricePerUnit: BigDecimal = BigDecimal.ZERO
}
