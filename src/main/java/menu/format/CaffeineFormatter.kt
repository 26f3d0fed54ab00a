/*
 * Builds the caffeine label as a resource phrase followed, in parentheses, by the quantity over
 * its reference quantity. Each number is formatted for the country's locale and followed directly
 * by its unit. The result is an empty string when the flag is off or caffeine is null.
 */
package menu.format

import android.content.res.Resources
import app.menu.flags.MenuDisplayCaffeineFlag
import app.resources13.StringResourceIds
import com.renvalio.menu.network.model.Caffeine
import config.CountryCode
import config.toLocale
import javax.inject.Inject

class CaffeineFormatter @Inject constructor(
    private val caffeineFeature: MenuDisplayCaffeineFlag,
    private val countryCode: CountryCode,
) {

    fun format(caffeine: Caffeine?, resources: Resources): String {
        return if (caffeineFeature.isEnabled() && caffeine != null) {
            val value = formatDecimal(caffeine.quantity.value, countryCode.toLocale())
            val referenceValue = formatDecimal(caffeine.referenceQuantity.value, countryCode.toLocale())
            // The unit is appended with no space, so 80.0 with unit mg gives "80mg".
            val quantityWithUnit = "$value${caffeine.quantity.unit}"
            val quantityReferenceWithUnit = "$referenceValue${caffeine.referenceQuantity.unit}"

            if (caffeine.hasVariable == true) {
                "${resources.getString(StringResourceIds.contains_caffeine)} (${resources.getString(StringResourceIds.from)} $quantityWithUnit/$quantityReferenceWithUnit)"
            } else {
                "${resources.getString(StringResourceIds.contains_caffeine)} ($quantityWithUnit/$quantityReferenceWithUnit)"
            }
        } else {
            ""
        }
    }
}
