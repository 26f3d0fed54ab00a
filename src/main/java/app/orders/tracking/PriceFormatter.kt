/*
 * Turns a money amount into display text. Positive amounts are formatted, with a leading minus for
 * discounts. Other amounts show only when required, as a free label for zero when showFree is set,
 * or otherwise as empty text.
 */
package app.orders.tracking

import javax.inject.Inject
import app.format.MoneyFormatter
import app.res3.StringResources
import com.renvalio.utilities.text.TextResource

class PriceFormatter @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {
    fun formatPrice(
        value: Double,
        isDiscount: Boolean = false,
        isRequired: Boolean = false,
        showFree: Boolean = false
    ): TextResource {
        return when {
            value > 0.0 -> {
                val formatPlain = moneyFormatter.formatPlain(value)
                TextResource.simple(if (isDiscount) "-$formatPlain" else formatPlain)
            }

            // Required takes precedence over free, so 0.0 with both flags set shows the formatted
            // zero, and a required negative amount shows without a discount minus.
            isRequired -> TextResource.simple(moneyFormatter.formatPlain(value))

            showFree && value == 0.0 -> TextResource.formatted(StringResources.orders_label_free)

            else -> TextResource.simple("")
        }
    }
}
