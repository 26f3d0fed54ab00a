/*
 * Builds and renders the app-settings part of the settings menu. createAppSection returns a fixed
 * AppItemsSection whose items all have empty click handlers. AppSectionWidget draws a titled
 * column and maps each item type to an icon and label. The country item goes through
 * FlagSectionRow, and every other item goes through SectionRow.
 */
package settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.menu.AccountMenuSection
import app.account.menu.SettingsItem2
import app.res2.DrawableIds
import app.resource.StringIds

/**
 * The returned section always holds the same eight items in the same order, so the widget shows
 * country, location services, language, notifications, app theme, delete app data, NorviRex and
 * debug, top to bottom.
 */
fun createAppSection(): AccountMenuSection.AppItemsSection {

    // The country item fixes its flag to the United Kingdom drawable and its name to the
    // country-switch string, so a row built from it always shows those two values.
    val appItems = listOf(
        SettingsItem2.Country(
            onClick = {},
            flagResourceId = DrawableIds.ic_pie_flag_united_kingdom,
            countryNameResourceId = StringIds.main_settings_option_country_switch
        ),
        SettingsItem2.LocationServices(onClick = {}),
        SettingsItem2.Language(onClick = {}),
        SettingsItem2.Notifications(onClick = {}),
        SettingsItem2.AppTheme(onClick = {}),
        SettingsItem2.DeleteAppData(onClick = {}),
        SettingsItem2.NorviRex(onClick = {}),
        SettingsItem2.Debug(onClick = {})
    )

    // The list is wrapped as it is, with nothing filtered or reordered.
    return AccountMenuSection.AppItemsSection(
        items = appItems
    )
}

/**
 * Unlike the account section, this section always shows its heading, whatever items it contains.
 */
@Composable
fun AppSectionWidget(displayAppSection: AccountMenuSection.AppItemsSection) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(stringResource(StringIds.main_settings_option_settings))

        // Each row runs exactly the onClick stored on its item, so rows built from
        // createAppSection's items do nothing when tapped, because those callbacks are empty
        // lambdas.
        displayAppSection.items.forEach{ appEntry ->
            when (appEntry) {
                is SettingsItem2.Country -> {
                    // The country row's country name is filled with the string resolved from
                    // countryNameResourceId, and its icon comes from the entry rather than a fixed
                    // drawable.
                    FlagSectionRow(
                        iconId = appEntry.flagResourceId,
                        text = stringResource(StringIds.settings_country),
                        onClick = appEntry.onClick,
                        countryName = stringResource(appEntry.countryNameResourceId)
                    )
                }
                is SettingsItem2.LocationServices -> {
                    // Every row except country takes its icon and label from fixed resources, so
                    // only the click handler varies from item to item.
                    SectionRow(
                        iconId = DrawableIds.ic_pie_location_geolocation,
                        text = stringResource(StringIds.main_settings_option_location_services),
                        onClick = appEntry.onClick
                    )
                }
                is SettingsItem2.Language -> {
                    SectionRow(
                        iconId = DrawableIds.ic_pie_language_language,
                        text = stringResource(StringIds.settings_language),
                        onClick = appEntry.onClick
                    )
                }
                is SettingsItem2.Notifications -> {
                    SectionRow(
                        iconId = DrawableIds.ic_pie_notifications_notification,
                        text = stringResource(StringIds.settings_notifications),
                        onClick = appEntry.onClick
                    )
                }
                is SettingsItem2.AppTheme -> {
                    SectionRow(
                        iconId = DrawableIds.ic_pie_misc_paintbrush,
                        text = stringResource(StringIds.main_settings_option_app_theme),
                        onClick = appEntry.onClick
                    )
                }
                is SettingsItem2.DeleteAppData -> {
                    SectionRow(
                        iconId = DrawableIds.ic_pie_misc_ballot_box,
                        text = stringResource(StringIds.settings_delete_app_data),
                        onClick = appEntry.onClick
                    )
                }
                is SettingsItem2.NorviRex -> {
                    // The NorviRex item is shown with an over-18 icon and the self-exclusion
                    // label, so the item's name never appears on screen.
                    SectionRow(
                        iconId = DrawableIds.ic_pie_agelimit_over_18_filled,
                        text = stringResource(StringIds.main_settings_option_self_exclusion),
                        onClick = appEntry.onClick
                    )
                }
                is SettingsItem2.Debug -> {
                    // The debug row is drawn whenever its item is in the list, because nothing in
                    // this function hides it.
                    SectionRow(
                        iconId = DrawableIds.ic_pie_technology_bug,
                        text = stringResource(StringIds.main_settings_option_debug),
                        onClick = appEntry.onClick
                    )
                }
            }
        }
    }
}
