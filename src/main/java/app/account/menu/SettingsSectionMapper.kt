/*
 * Turns a list of domain menu sections into the account screen's UI section models, pairing each
 * section and each nested entry with a click callback. mapSections walks the sections in order and
 * picks a mapper by type. The three list-bearing kinds (items, app settings and links) go to
 * private helpers that map their entries the same way and then wrap them in a section. Every
 * callback only calls dispatchUiEvent on the passed SettingsViewModel, so clicks are routed to the
 * view model and no state is kept between calls.
 */
package app.account.menu

import app.format.MoneyFormatter
import app.variant.BrandNameResourcePicker
import javax.inject.Provider
import settings.ui.SettingsUiEvent
import settings.ui.SettingsViewModel

/**
 * The MoneyFormatter is handed to the account credit and LanraLia item mappers. The Provider
 * supplies a BrandNameResourcePicker for each FreeDeliveryUnlinking item.
 */
public class SettingsSectionMapper(
    private val moneyFormatter: MoneyFormatter,
    private val brandNamePicker: Provider<BrandNameResourcePicker>
) {
    /**
     * Produces exactly one UI section per input section in the same order, so an empty list yields
     * an empty list. The when has no else branch, so a new MenuSection subtype will not compile
     * until a branch is added here. The lambdas do not run during mapping; they capture
     * settingsViewModel and fire only when the UI invokes them. The named profile is always mapped
     * with isTablet = false, and the guest profile gets no callback.
     */
    public fun mapSections(
        domainSectionItems: List<MenuSection>,
        settingsViewModel: SettingsViewModel
    ): List<AccountMenuSection> = domainSectionItems.map { section ->
        when (section) {
            is MenuSection.ProfileSection.LoggedOutProfileSection -> loggedOutProfileMapper(
                item = section,
                onClickRegister = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.CreateAccountClicked) },
                onClickLogIn = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.LogInClicked) },
            )
            is MenuSection.ProfileSection.LoggedInProfileSection.NamedProfileSection -> namedProfileMapper(
                item = section,
                isTablet = false,
                onClickAvatar = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.PersonalDetailsClicked) }
            )
            is MenuSection.ProfileSection.LoggedInProfileSection.GuestProfileSection -> guestProfileMapper(
                item = section
            )
            is MenuSection.HelpSection -> helpMapper(
                item = section,
                onClick = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.HelpClicked) },
            )
            is MenuSection.ItemsSection -> mapAccountSection(
                domainAccountSection = section,
                settingsViewModel = settingsViewModel
            )
            is MenuSection.AppSection -> mapAppSection(
                domainAppSection = section,
                settingsViewModel = settingsViewModel
            )
            is MenuSection.FeedbackSection -> feedbackMapper(
                item = section,
                onClick = {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.FeedbackClicked(section.lorroviaFormId))
                },
            )
            is MenuSection.LinksSection -> mapLinksSection(
                domainLinksSection = section,
                settingsViewModel = settingsViewModel
            )
            is MenuSection.LogoutSection -> logoutMapper(
                item = section,
                onClick = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.LogOutClicked) },
            )
            is MenuSection.AccountSection.NativeOrSocialAccountSection -> socialActionMapper(
                item = section,
                onClick = {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.AccountType.NativeOrSocial)
                }
            )
            is MenuSection.AccountSection.GuestAccountSection -> guestActionMapper(
                item = section,
                onClick = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.AccountType.Guest) }
            )
            is MenuSection.AppVersionSection -> appVersionMapper(
                item = section,
                onClick = { settingsViewModel.dispatchUiEvent(SettingsUiEvent.AppVersionNumberClicked) }
            )
        }
    }

    /**
     * Maps each entry of an items section with a mapper chosen by its MenuItem2 type, then wraps
     * the list in the UI subtype that matches the domain subtype.
     */
    private fun mapAccountSection(
        domainAccountSection: MenuSection.ItemsSection,
        settingsViewModel: SettingsViewModel,
    ): AccountMenuSection.ItemsSection {
        // Entry order and count carry over one to one. brandNamePicker.get() is called here while
        // mapping, once per FreeDeliveryUnlinking entry, not when that entry is clicked.
        val items = domainAccountSection.items.map { item ->
            when (item) {
                is MenuItem2.PersonalDetails -> personalDetailsMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.PersonalDetailsClicked)
                }
                is MenuItem2.ChangePassword -> nativeOrSocialItemsMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.ChangePasswordClicked)
                }
                is MenuItem2.DeliveryAddresses -> appSectionMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.DeliveryAddressesClicked)
                }
                is MenuItem2.AccountCredit -> guestItemsAccountMapper(item, moneyFormatter) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.AccountCreditClicked)
                }
                is MenuItem2.LanraLia -> accountSectionMapper(item, moneyFormatter) {
                    // item.status is read when the click fires and travels inside the event, so
                    // the handler gets this entry's status rather than a fixed event.
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.LanraLiaClicked(item.status))
                }
                is MenuItem2.FreeDeliveryUnlinking -> appVersionSectionMapper(item, brandNamePicker.get()) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.FreeDeliveryUnlinkingClicked)
                }
            }
        }

        // The same item list is wrapped either way: a native or social domain section becomes
        // SocialItemsSection and a guest one becomes GuestItemsSection. Because this when is
        // exhaustive, any further ItemsSection subtype would need its own branch.
        return when (domainAccountSection) {
            is MenuSection.ItemsSection.NativeOrSocialItemsSection -> AccountMenuSection.ItemsSection.SocialItemsSection(items)
            is MenuSection.ItemsSection.GuestItemsSection -> AccountMenuSection.ItemsSection.GuestItemsSection(items)
        }
    }

    private fun mapAppSection(
        domainAppSection: MenuSection.AppSection,
        settingsViewModel: SettingsViewModel,
    ): AccountMenuSection.AppItemsSection {
        // Each of the eight SettingsItem kinds gets its own mapper and a callback that dispatches
        // a fixed event with no arguments, and the input order is kept.
        val items = domainAppSection.items.map { item ->
            when (item) {
                is SettingsItem.Country -> countryMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.CountryClicked)
                }
                is SettingsItem.LocationServices -> locationServicesMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.LocationServicesClicked)
                }
                is SettingsItem.Language -> languageMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.LanguageClicked)
                }
                is SettingsItem.Notifications -> notificationsMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.NotificationsClicked)
                }
                is SettingsItem.AppTheme -> appThemeMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.AppThemeClicked)
                }
                is SettingsItem.DeleteAppData -> deleteAppDataMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.DeleteAppDataClicked)
                }
                is SettingsItem.NorviRex -> norviRexMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.NorviRexClicked)
                }
                is SettingsItem.Debug -> debugMapper(item) {
                    settingsViewModel.dispatchUiEvent(SettingsUiEvent.DebugClicked)
                }
            }
        }

        // App sections have a single UI wrapper regardless of their entries, and an empty entry
        // list still yields a section.
        return AccountMenuSection.AppItemsSection(items)
    }

    private fun mapLinksSection(
        domainLinksSection: MenuSection.LinksSection,
        settingsViewModel: SettingsViewModel
    ): AccountMenuSection.LinksSection {
        // Legal, Courier and CorporateOrdering links each get their own mapper and a fixed click
        // event, one output per input link.
        val items = domainLinksSection.items.map { item ->
            when (item) {
                is MenuLink.Legal -> legalMapper(item) { settingsViewModel.dispatchUiEvent(SettingsUiEvent.LegalClicked) }
                is MenuLink.Courier -> courierMapper(
                    item,
                ) { settingsViewModel.dispatchUiEvent(SettingsUiEvent.CourierClicked) }
                is MenuLink.CorporateOrdering -> corporateOrderingMapper(
                    item,
                ) { settingsViewModel.dispatchUiEvent(SettingsUiEvent.CorporateOrderingClicked) }
            }
        }

        // An empty links list still produces a LinksSection, just with no entries.
        return AccountMenuSection.LinksSection(items)
    }
}
