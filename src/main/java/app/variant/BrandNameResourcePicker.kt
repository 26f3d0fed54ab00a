package app.variant

import javax.inject.Inject
import androidx.annotation.StringRes
import config.AppConfiguration
import config.Brand2
import app.util3.StringIds

/**
 * Maps the configured brand to its name string: the country brands share one name, every other
 * brand but the second app brand takes the main one.
 */
class BrandNameResourcePicker @Inject constructor(private val appConfiguration: AppConfiguration) {

    @StringRes
    fun getBrandNameResource(): Int {
        return when (appConfiguration.brand) {
            Brand2.CurrentBrand.CurrentAppBrand.Menulog -> StringIds.menulog_brand_name
            is Brand2.CurrentBrand.CurrentCountryBrand, is Brand2.LegacyBrand.LegacyCountryBrand -> StringIds.lieferando_brand_name
            else -> StringIds.just_eat_brand_name
        }
    }
}
