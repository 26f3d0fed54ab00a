/*
 * Formats a net weight through the shared top-level quantity format with the country's locale. A
 * disabled flag or a null weight yields an empty string.
 */
package menu.format

import android.content.res.Resources
import app.menu.flags.MenuDisplayNetWeightFlag
import com.renvalio.menu.network.model.NetWeight
import config.CountryCode
import config.toLocale
import javax.inject.Inject

class NetWeightFormatter @Inject constructor(
    private val netWeightFeature: MenuDisplayNetWeightFlag,
    private val countryCode: CountryCode,
) {

    fun format(netWeight: NetWeight?, resources: Resources): String {
        return if (netWeightFeature.isEnabled() && netWeight != null) {
            // The named arguments select the package-level overload. For example, value 500.0,
            // unit g and quantity 2 give "2x500g".
            format(
                value = netWeight.value,
                unit = netWeight.unit,
                quantity = netWeight.quantity,
                hasVariable = netWeight.hasVariable,
                resources = resources,
                locale = countryCode.toLocale(),
            )
        } else {
            ""
        }
    }
}
