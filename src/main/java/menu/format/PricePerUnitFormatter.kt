/*
 * Builds a price-per-unit label: the price, a slash, an optional count and the unit type. The
 * price comes from MoneyFormatter and may carry a "from" prefix. The result is empty when the flag
 * is off or no data is given.
 */
package menu.format

import android.content.res.Resources
import app.format.MoneyFormatter
import app.menu.flags.MenuDisplayPricePerUnitFlag
import app.resources13.StringResourceIds
import com.renvalio.menu.network.model.PricePerUnit
import javax.inject.Inject

class PricePerUnitFormatter @Inject constructor(
    private val pricePerUnitFeature: MenuDisplayPricePerUnitFlag,
    private val moneyFormatter: MoneyFormatter,
) {

    fun format(pricePerUnit: PricePerUnit?, resources: Resources): String {
        val quantityWithUnit = if (pricePerUnitFeature.isEnabled() && pricePerUnit != null) {
            val value = moneyFormatter.formatTruncated(pricePerUnit.value, true, true)
            // A count shows only when it is above 1. Null, 0 or 1 give an empty string, so
            // quantity 100 with unit type g reads ".../100g", while quantity 1 reads ".../g".
            val quantity = pricePerUnit.quantity
                .takeIf { quantity -> quantity != null && quantity > 1 }
                ?.toString()
                .orEmpty()

            val adaptedValue = when (pricePerUnit.hasVariable) {
                true -> "${resources.getString(StringResourceIds.from)} $value"
                else -> value
            }

            "$adaptedValue/$quantity${pricePerUnit.unitType}"
        } else {
            ""
        }
        return quantityWithUnit
    }
}
