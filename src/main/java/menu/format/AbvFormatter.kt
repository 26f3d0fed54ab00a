/*
 * Builds the alcohol-by-volume label from three parts: the number formatted for the country's
 * locale, a percent sign and a resource suffix. A "from" word goes in front when the value varies.
 */
package menu.format

import android.content.res.Resources
import app.menu.flags.MenuDisplayAbvToggle
import app.resources13.StringResourceIds
import com.renvalio.menu.network.model.Abv
import config.CountryCode
import config.toLocale
import javax.inject.Inject

class AbvFormatter @Inject constructor(
    private val abvFeature: MenuDisplayAbvToggle,
    private val countryCode: CountryCode,
) {

    fun format(abv: Abv?, resources: Resources): String {
        return if (abvFeature.isEnabled() && abv != null) {
            val percentageString = resources.getString(StringResourceIds.menu_product_info_volume)
            val value = formatDecimal(abv.value, countryCode.toLocale())
            // hasVariable is nullable, so only an explicit true adds the prefix. Null or false
            // gives the plain form.
            if (abv.hasVariable == true) {
                "${resources.getString(StringResourceIds.from)} $value% $percentageString"
            } else {
                "$value% $percentageString"
            }
        } else {
            ""
        }
    }
}
