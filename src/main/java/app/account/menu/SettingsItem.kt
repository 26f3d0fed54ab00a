/*
 * Lists the settings screen items as singleton objects, with Country the only one carrying data,
 * namely its flag drawable and country name string resource ids.
 */
package app.account.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SettingsItem {

    data object Language: SettingsItem()

    data object AppTheme : SettingsItem()


    data class Country(
        @DrawableRes val flagResourceId: Int,
        @StringRes val countryNameResourceId: Int
    ) : SettingsItem()

    data object Notifications : SettingsItem()

    data object NorviRex : SettingsItem()

    data object LocationServices : SettingsItem()

    data object DeleteAppData : SettingsItem()


    data object Debug : SettingsItem()
}
