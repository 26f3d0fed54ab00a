/*
 * Renders the account part of the settings menu as a vertical column: an optional heading, then
 * one row per menu entry in the order the section lists them. Each entry type maps to a fixed icon
 * and label and passes its own click callback to the row, so a tap runs the callback stored on
 * that entry.
 */
package settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.menu.AccountMenuSection
import app.account.menu.MenuEntry
import app.optional.Option
import app.res2.DrawableIds
import app.resource.StringIds

/**
 * Whether a heading appears depends only on the section subtype; the rows are drawn the same way
 * for every ItemsSection.
 */
@Composable
fun AccountSectionWidget(displayAccountSection: AccountMenuSection.ItemsSection) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the SocialItemsSection subtype gets the "your account" heading, and any other
        // ItemsSection starts directly with its first row.
        if (displayAccountSection is AccountMenuSection.ItemsSection.SocialItemsSection) {
            SectionTitle(stringResource(StringIds.settings_your_account))
        }

        // Rows follow the list order exactly, so reordering or duplicating entries changes or
        // repeats rows on screen, and an empty list leaves only the heading, if there is one.
        displayAccountSection.items.forEach { menuEntry ->
            when (menuEntry) {
                is MenuEntry.PersonalDetailsEntry -> {
                    // The personal details, password and addresses rows pass no status argument,
                    // so SectionRow falls back to its default for that parameter.
                    SectionRow(
                        iconId = DrawableIds.ic_pie_people_user,
                        text = stringResource(StringIds.settings_personal_information),
                        onClick = menuEntry.onClick
                    )
                }
                is MenuEntry.ChangePasswordEntry -> {
                    SectionRow(
                        iconId = DrawableIds.ic_pie_lock_lock,
                        text = stringResource(StringIds.settings_change_password),
                        onClick = menuEntry.onClick
                    )
                }
                is MenuEntry.DeliveryAddressesEntry -> {
                    SectionRow(
                        iconId = DrawableIds.ic_pie_location_location_pin,
                        text = stringResource(StringIds.main_settings_option_delivery_addresses),
                        onClick = menuEntry.onClick
                    )
                }
                is MenuEntry.AccountCreditEntry -> {
                    // Account credit and LanraLia rows always pass their status as present, so these
                    // two rows are the only ones here with a status value.
                    SectionRow(
                        iconId = DrawableIds.ic_pie_pay_account_credit,
                        text = stringResource(StringIds.settings_account_credit),
                        onClick = menuEntry.onClick,
                        Option.Value(menuEntry.status)
                    )
                }
                is MenuEntry.LanraLiaEntry -> {
                    // The LanraLia label comes from the entry itself rather than a string resource,
                    // so its text is whatever the entry supplies.
                    SectionRow(
                        iconId = DrawableIds.ic_pie_pay_takeaway_pay,
                        text = menuEntry.label,
                        onClick = menuEntry.onClick,
                        Option.Value(menuEntry.status)
                    )
                }
                is MenuEntry.FreeDeliveryUnlinkingEntry -> {
                    // The brand name is resolved first and then inserted as the format argument of
                    // the free-delivery label, so the visible title always includes the brand the
                    // entry names.
                    val title = stringResource(StringIds.settings_unlimited_free_delivery, stringResource(menuEntry.brandStringId))
                    // This icon comes from app.resources2.DrawableIds, not from the imported
                    // app.res2.DrawableIds that supplies the other rows' icons.
                    SectionRow(
                        iconId = app.resources2.DrawableIds.ic_jet_plus,
                        text = title,
                        onClick = menuEntry.onClick
                    )
                }
            }
        }
    }
}
