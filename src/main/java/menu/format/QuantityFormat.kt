/*
 * Formats a measured amount as a number plus its unit. A count and "x" go in front when more than
 * one unit is packed, and the from resource goes first when the amount varies.
 */
package menu.format

import android.content.res.Resources
import app.resources13.StringResourceIds
import java.util.Locale

fun format(
    value: Double,
    unit: String,
    quantity: Int?,
    hasVariable: Boolean?,
    resources: Resources,
    locale: Locale,
): String {
    return formatDecimal(value, locale).let { formattedValue ->
        if (quantity != null && quantity > 1) {
            formatQuantity(formattedValue, unit, quantity, hasVariable, resources)
        } else {
            formatSingle(formattedValue, unit, hasVariable, resources)
        }
    }
}

private fun formatQuantity(
    value: String,
    unit: String,
    quantity: Int,
    hasVariable: Boolean?,
    resources: Resources,
): String {
    return if (hasVariable == true) {
        "${resources.getString(StringResourceIds.from)} ${quantity}x${value}${unit}"
    } else {
        "${quantity}x$value$unit"
    }
}

private fun formatSingle(
    value: String,
    unit: String,
    hasVariable: Boolean?,
    resources: Resources,
): String {
    return if (hasVariable == true) {
        "${resources.getString(StringResourceIds.from)} $value$unit"
    } else {
        "$value$unit"
    }
}
