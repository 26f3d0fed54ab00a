package app.variant

import androidx.annotation.StringRes
import config.AppConfiguration
import config.Brand
import app.util3.StringIds

/**
 * Maps the configured brand to its name string; adding a brand requires a new branch here.
 */
class BrandNameResourcePicker(private val appConfiguration: AppConfiguration) {

    @StringRes
    fun getBrandNameResource(): Int {
        return when (appConfiguration.brand) {
            Brand.Menulog -> StringIds.menulog_brand_name
            Brand.RenvaLio -> StringIds.just_eat_brand_name
            Brand.Lieferando -> StringIds.lieferando_brand_name
        }
    }
}
