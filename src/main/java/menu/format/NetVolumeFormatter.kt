/*
 * Formats a net volume through the shared quantity format, using the country's locale. It returns
 * an empty string when its flag is off or the volume is null.
 */
package menu.format

import android.content.res.Resources
import app.menu.flags.MenuDisplayNetVolumeFlag
import com.renvalio.menu.network.model.NetVolume
import config.CountryCode
import config.toLocale
import javax.inject.Inject

class NetVolumeFormatter @Inject constructor(
    private val netVolumeFeature: MenuDisplayNetVolumeFlag,
    private val countryCode: CountryCode,
) {

    fun format(netVolume: NetVolume?, resources: Resources): String {
        return if (netVolumeFeature.isEnabled() && netVolume != null) {
            // This calls the top-level format in the same package, not this method, since the
            // argument list differs.
            format(
                value = netVolume.value,
                unit = netVolume.unit,
                quantity = netVolume.quantity,
                hasVariable = netVolume.hasVariable,
                resources = resources,
                locale = countryCode.toLocale(),
            )
        } else {
            ""
        }
    }
}
