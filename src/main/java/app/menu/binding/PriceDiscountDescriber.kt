/*
 * Builds the item-level discount content description from the new and old price texts and the
 * formatted difference.
 */
package app.menu.binding

import android.content.Context
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class PriceDiscountDescriber @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context
) {
    fun describeDiscount(
        priceBeforeDiscountText: String, priceText: String, priceBeforeDiscount: Double,
        price: Double
    ): String {
        // Going through toString keeps the decimal form, so 10.1 minus 7.3 gives exactly 2.80
        // after scaling; HALF_UP turns 2.125 into 2.13.
        val bigPriceBeforeDiscount = BigDecimal(priceBeforeDiscount.toString())
        val bigPrice = BigDecimal(price.toString())
        val discount =
            bigPriceBeforeDiscount.subtract(bigPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
        return context.getString(
            StringResourceIds.item_level_discount_price_content_description,
            priceText,
            priceBeforeDiscountText,
            moneyFormatter.formatPlain(discount)
        )
    }
}
