/*
 * Turns an integer amount into text by dividing it by 100 and formatting the result as a plain
 * number.
 */
package app.offer.label

import app.format.MoneyFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class DiscountPercentFormatter @Inject constructor(private val moneyFormatter: MoneyFormatter) {
    fun format(discountAmount: Int): String {
        // Example: 1250 becomes 12.50 and then 12.5 before formatting. Dividing an integer by 100
        // is always exact, so the scale of 2 never drops digits.
        val discount = BigDecimal.valueOf(discountAmount.toLong()).divide(100.toBigDecimal()).setScale(2, RoundingMode.HALF_UP).toDouble()
        return moneyFormatter.formatPlain(discount)
    }
}
