/*
 * Converts menu models into display models and attaches click callbacks supplied by the caller.
 * Each public mapper takes one source variant plus its handlers and hands off to a private
 * extension function on that variant, which calls the target's constructor. Only a few source
 * fields are copied across: labels, versions, names, initials and resource ids. Both
 * balance-bearing rows share one status-to-balance conversion that uses the MoneyFormatter. No
 * state is kept between calls, so the mappers can be called in any order and any number of times.
 */
package app.account.menu

import app.checkout.functions.NullaryLambda
import app.format.MoneyFormatter
import app.variant.BrandNameResourcePicker

/**
 * The balance text comes from the item's availability status through toPriceState, and the
 * formatter is used only when that status is Available.
 */
fun guestItemsAccountMapper(
    item: MenuItem2.AccountCredit,
    moneyFormatter: MoneyFormatter,
    onClick: NullaryLambda<Unit>,
): MenuEntry.AccountCreditEntry = item.mapGuestItemsToAccount(moneyFormatter, onClick)

/**
 * The item contributes no data, and the entry wraps only the caller's onClick, passed
 * positionally.
 */
fun nativeOrSocialItemsMapper(
    item: MenuItem2.ChangePassword,
    onClick: NullaryLambda<Unit>,
): MenuEntry.ChangePasswordEntry = item.mapNativeOrSocialItems(onClick)

/**
 * Same shape as the change-password mapping: the resulting entry holds only the caller's handler.
 */
fun appSectionMapper(
    item: MenuItem2.DeliveryAddresses,
    onClick: NullaryLambda<Unit>,
): MenuEntry.DeliveryAddressesEntry = item.mapAppSection(onClick)

/**
 * The brand picker is needed because the entry's text resource is looked up when the mapping runs,
 * not read from the item.
 */
fun appVersionSectionMapper(
    item: MenuItem2.FreeDeliveryUnlinking,
    brandNamePicker: BrandNameResourcePicker,
    onClick: NullaryLambda<Unit>,
): MenuEntry.FreeDeliveryUnlinkingEntry = item.mapAppVersionSection(brandNamePicker, onClick)

/**
 * Unlike the account credit mapper, this one keeps the item's label alongside the converted
 * status.
 */
fun accountSectionMapper(
    item: MenuItem2.LanraLia,
    moneyFormatter: MoneyFormatter,
    onClick: NullaryLambda<Unit>,
): MenuEntry.LanraLiaEntry = item.mapAccountSection(moneyFormatter, onClick)

fun personalDetailsMapper(
    item: MenuItem2.PersonalDetails,
    onClick: NullaryLambda<Unit>,
): MenuEntry.PersonalDetailsEntry = item.mapPersonalDetails(onClick)

/**
 * Each settings mapper passes the same onClick reference straight into a SettingsItem2 variant of
 * the same name, so the handler the caller supplied is the one that runs.
 */
fun norviRexMapper(
    item: SettingsItem.NorviRex,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.NorviRex = item.mapNorviRex(onClick)

fun appThemeMapper(
    item: SettingsItem.AppTheme,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.AppTheme = item.mapAppTheme(onClick)

fun countryMapper(
    item: SettingsItem.Country,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.Country = item.mapCountry(onClick)

/**
 * Builds the debug row like the other settings rows; nothing here limits it to particular builds.
 */
fun debugMapper(item: SettingsItem.Debug, onClick: NullaryLambda<Unit>): SettingsItem2.Debug =
    item.mapDebug(onClick)

fun deleteAppDataMapper(
    item: SettingsItem.DeleteAppData,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.DeleteAppData = item.mapDeleteAppData(onClick)

fun languageMapper(
    item: SettingsItem.Language,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.Language = item.mapLanguage(onClick)

fun locationServicesMapper(
    item: SettingsItem.LocationServices,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.LocationServices = item.mapLocationServices(onClick)

fun notificationsMapper(
    item: SettingsItem.Notifications,
    onClick: NullaryLambda<Unit>,
): SettingsItem2.Notifications = item.mapNotifications(onClick)

/**
 * The link's getUrl lambda is not passed on, so the OrderItem built here receives only onClick.
 */
fun corporateOrderingMapper(
    item: MenuLink.CorporateOrdering,
    onClick: NullaryLambda<Unit>,
): OrderItem.CorporateOrdering = item.mapCorporateOrdering(onClick)

fun courierMapper(item: MenuLink.Courier, onClick: NullaryLambda<Unit>): OrderItem.Courier =
    item.mapCourier(onClick)

/**
 * Legal is a data object with no fields, so the result depends on onClick alone.
 */
fun legalMapper(item: MenuLink.Legal, onClick: NullaryLambda<Unit>): OrderItem.Legal =
    item.mapLegal(onClick)

/**
 * The version string is copied unchanged from the section into the display section.
 */
fun appVersionMapper(
    item: MenuSection.AppVersionSection,
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.AppVersionSection = item.mapAppVersion(onClick)

/**
 * Both account-section variants are data objects, so each action section is built from the handler
 * alone.
 */
fun guestActionMapper(
    item: MenuSection.AccountSection.GuestAccountSection,
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.ActionSection.GuestActionSection = item.mapGuestAction(onClick)

fun socialActionMapper(
    item: MenuSection.AccountSection.NativeOrSocialAccountSection,
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.ActionSection.SocialActionSection = item.mapSocialAction(onClick)

/**
 * The lorrovia form id on the section is not forwarded. The feedback section receives only the
 * click handler.
 */
fun feedbackMapper(
    item: MenuSection.FeedbackSection,
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.FeedbackSection = item.mapFeedback(onClick)

/**
 * Help and logout sections have no fields, so each mapped section holds only its handler.
 */
fun helpMapper(
    item: MenuSection.HelpSection,
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.HelpSection = item.mapHelp(onClick)

fun logoutMapper(
    item: MenuSection.LogoutSection,
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.LogoutSection = item.mapLogout(onClick)

/**
 * Takes no handler because the result is the fixed GuestState object, the same whatever section is
 * passed.
 */
fun guestProfileMapper(
    item: MenuSection.ProfileSection.LoggedInProfileSection.GuestProfileSection,
): AccountMenuSection.ProfileState.SignedInState.GuestState = item.mapGuestProfile()

/**
 * isTablet comes from the caller rather than from the section, so one NamedProfileSection can map
 * to different states on different devices.
 */
fun namedProfileMapper(
    item: MenuSection.ProfileSection.LoggedInProfileSection.NamedProfileSection,
    isTablet: Boolean,
    onClickAvatar: NullaryLambda<Unit>,
): AccountMenuSection.ProfileState.SignedInState.SignedInProfileState =
    item.mapNamedProfile(isTablet, onClickAvatar)

/**
 * Both handlers have the same type, so the compiler will not catch swapped arguments; passing the
 * log-in action first would make the register control log in.
 */
fun loggedOutProfileMapper(
    item: MenuSection.ProfileSection.LoggedOutProfileSection,
    onClickRegister: NullaryLambda<Unit>,
    onClickLogIn: NullaryLambda<Unit>,
): AccountMenuSection.ProfileState.LoggedOutState =
    item.mapLoggedOutProfile(onClickRegister, onClickLogIn)

/**
 * The receiver's fields are not read; it only selects which SettingsItem2 variant is built.
 */
private fun SettingsItem.NorviRex.mapNorviRex(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.NorviRex = SettingsItem2.NorviRex(onClick = onClick)

private fun SettingsItem.AppTheme.mapAppTheme(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.AppTheme = SettingsItem2.AppTheme(onClick = onClick)

/**
 * Country is the only settings mapping that copies data: the flag and country-name resource ids
 * are passed through.
 */
private fun SettingsItem.Country.mapCountry(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.Country = SettingsItem2.Country(
    flagResourceId = flagResourceId,
    countryNameResourceId = countryNameResourceId,
    onClick = onClick,
)

/**
 * Debug follows the same handler-only pattern as the other settings rows.
 */
private fun SettingsItem.Debug.mapDebug(onClick: NullaryLambda<Unit>): SettingsItem2.Debug =
    SettingsItem2.Debug(onClick = onClick)

private fun SettingsItem.DeleteAppData.mapDeleteAppData(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.DeleteAppData = SettingsItem2.DeleteAppData(onClick = onClick)

private fun SettingsItem.Language.mapLanguage(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.Language = SettingsItem2.Language(onClick = onClick)

/**
 * The location-services row takes nothing from the item besides its type.
 */
private fun SettingsItem.LocationServices.mapLocationServices(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.LocationServices = SettingsItem2.LocationServices(onClick = onClick)

private fun SettingsItem.Notifications.mapNotifications(
    onClick: NullaryLambda<Unit>,
): SettingsItem2.Notifications = SettingsItem2.Notifications(onClick = onClick)

/**
 * The when has no else branch, so adding a status variant breaks compilation here until it is
 * mapped. Only Available reads a value: its balance goes through formatPlain, for example an
 * Available status becomes BalanceState.Available carrying the formatted string. Loading and
 * Unavailable map to the matching BalanceState objects.
 */
private fun AvailabilityStatus.toPriceState(moneyFormatter: MoneyFormatter): BalanceState =
    when (this) {
        is AvailabilityStatus.Available -> BalanceState.Available(
            formattedBalance = moneyFormatter.formatPlain(balance),
        )
        AvailabilityStatus.Loading -> BalanceState.Loading
        AvailabilityStatus.Unavailable -> BalanceState.Unavailable
    }

/**
 * Account credit rows show only a status-derived balance and no title, unlike LanraLia, which also
 * carries its label.
 */
private fun MenuItem2.AccountCredit.mapGuestItemsToAccount(
    moneyFormatter: MoneyFormatter,
    onClick: NullaryLambda<Unit>,
): MenuEntry.AccountCreditEntry = MenuEntry.AccountCreditEntry(
    status = status.toPriceState(moneyFormatter),
    onClick = onClick,
)

/**
 * The constructor is called positionally with the single handler.
 */
private fun MenuItem2.ChangePassword.mapNativeOrSocialItems(
    onClick: NullaryLambda<Unit>,
): MenuEntry.ChangePasswordEntry = MenuEntry.ChangePasswordEntry(onClick)

private fun MenuItem2.DeliveryAddresses.mapAppSection(
    onClick: NullaryLambda<Unit>,
): MenuEntry.DeliveryAddressesEntry = MenuEntry.DeliveryAddressesEntry(onClick)

/**
 * The brand name is not taken from the item. It is resolved through the brand picker, so the
 * unlinking row's text varies by brand variant while the item itself contributes nothing.
 */
private fun MenuItem2.FreeDeliveryUnlinking.mapAppVersionSection(
    brandNamePicker: BrandNameResourcePicker,
    onClick: NullaryLambda<Unit>,
): MenuEntry.FreeDeliveryUnlinkingEntry = MenuEntry.FreeDeliveryUnlinkingEntry(
    brandStringId = brandNamePicker.getBrandNameResource(),
    onClick = onClick,
)

/**
 * Shares toPriceState with the account credit row, so both rows treat Loading, Unavailable and
 * Available in the same way.
 */
private fun MenuItem2.LanraLia.mapAccountSection(
    moneyFormatter: MoneyFormatter,
    onClick: NullaryLambda<Unit>,
): MenuEntry.LanraLiaEntry = MenuEntry.LanraLiaEntry(
    label = label,
    status = status.toPriceState(moneyFormatter),
    onClick = onClick,
)

private fun MenuItem2.PersonalDetails.mapPersonalDetails(
    onClick: NullaryLambda<Unit>,
): MenuEntry.PersonalDetailsEntry = MenuEntry.PersonalDetailsEntry(onClick)

/**
 * Only the handler reaches the OrderItem; getUrl on the receiver is not read here.
 */
private fun MenuLink.CorporateOrdering.mapCorporateOrdering(
    onClick: NullaryLambda<Unit>,
): OrderItem.CorporateOrdering = OrderItem.CorporateOrdering(
    onClick = onClick,
)

/**
 * As with corporate ordering, the courier link's getUrl is left behind.
 */
private fun MenuLink.Courier.mapCourier(
    onClick: NullaryLambda<Unit>,
): OrderItem.Courier = OrderItem.Courier(onClick = onClick)

private fun MenuLink.Legal.mapLegal(onClick: NullaryLambda<Unit>): OrderItem.Legal =
    OrderItem.Legal(onClick = onClick)

/**
 * version is copied as given; no formatting or validation is applied.
 */
private fun MenuSection.AppVersionSection.mapAppVersion(
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.AppVersionSection = AccountMenuSection.AppVersionSection(
    version = version,
    onClick = onClick,
)

/**
 * The receiver is a data object, so nothing is read from it.
 */
private fun MenuSection.AccountSection.GuestAccountSection.mapGuestAction(
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.ActionSection.GuestActionSection =
    AccountMenuSection.ActionSection.GuestActionSection(
        onClick = onClick,
    )

private fun MenuSection.AccountSection.NativeOrSocialAccountSection.mapSocialAction(
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.ActionSection.SocialActionSection =
    AccountMenuSection.ActionSection.SocialActionSection(
        onClick = onClick,
    )

/**
 * Only onClick reaches the FeedbackSection.
 */
private fun MenuSection.FeedbackSection.mapFeedback(
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.FeedbackSection = AccountMenuSection.FeedbackSection(
    onClick = onClick,
)

private fun MenuSection.HelpSection.mapHelp(
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.HelpSection = AccountMenuSection.HelpSection(
    onClick = onClick,
)

private fun MenuSection.LogoutSection.mapLogout(
    onClick: NullaryLambda<Unit>,
): AccountMenuSection.LogoutSection = AccountMenuSection.LogoutSection(
    onClick = onClick,
)

/**
 * The receiver is a field-less data object, and the result is the GuestState object itself rather
 * than a new instance.
 */
private fun MenuSection.ProfileSection.LoggedInProfileSection.GuestProfileSection.mapGuestProfile():
    AccountMenuSection.ProfileState.SignedInState.GuestState =
    AccountMenuSection.ProfileState.SignedInState.GuestState

/**
 * name and initial are copied as given; the initial is not derived from the name here.
 */
private fun MenuSection.ProfileSection.LoggedInProfileSection.NamedProfileSection.mapNamedProfile(
    isTablet: Boolean,
    onClickAvatar: NullaryLambda<Unit>,
): AccountMenuSection.ProfileState.SignedInState.SignedInProfileState =
    AccountMenuSection.ProfileState.SignedInState.SignedInProfileState(
        name = name,
        initial = initial,
        isTablet = isTablet,
        onClickAvatar = onClickAvatar,
    )

/**
 * The receiver is a data object whose fields are not read; only the two handlers shape the result.
 */
private fun MenuSection.ProfileSection.LoggedOutProfileSection.mapLoggedOutProfile(
    onClickRegister: NullaryLambda<Unit>,
    onClickLogIn: NullaryLambda<Unit>,
): AccountMenuSection.ProfileState.LoggedOutState =
    AccountMenuSection.ProfileState.LoggedOutState(
        onClickRegister = onClickRegister,
        onClickLogIn = onClickLogIn,
    )
