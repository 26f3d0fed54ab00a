/*
 * Describes settings menu entries as a closed set of kinds, each holding the click handler it
 * reports through the shared onClick property.
 */
package app.account.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SettingsItem2(
    open val onClick: () -> Unit
) {
    data class DeleteAppData(override val onClick: () -> Unit) : SettingsItem2(onClick)
    /**
     * Country is the only entry with display data: resource ids for its flag drawable and its name
     * string.
     */
    data class Country(
        @param:DrawableRes
        val flagResourceId: Int,
        @param:StringRes
        val countryNameResourceId: Int,
        override val onClick: () -> Unit
    ) : SettingsItem2(onClick)
    data class LocationServices(override val onClick: () -> Unit) : SettingsItem2(onClick)
    data class AppTheme(override val onClick: () -> Unit) : SettingsItem2(onClick)
    data class Language(override val onClick: () -> Unit) : SettingsItem2(onClick)
    data class Notifications(override val onClick: () -> Unit) : SettingsItem2(onClick)
    data class NorviRex(override val onClick: () -> Unit) : SettingsItem2(onClick)
    data class Debug(override val onClick: () -> Unit) : SettingsItem2(onClick)
}
