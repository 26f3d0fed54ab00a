/*
 * Builds the settings screen in Compose from a view model's section list and its two event flows.
 * SettingsScreen collects mergedEvents into the navigation handler and navigationEvents into
 * handleInfoEvent, whose callbacks show or dismiss snackbars through one remembered
 * SnackbarHostState. It then hosts the screen in a Scaffold with bottom navigation.
 * SettingsScreenContent maps each AccountMenuSection to one lazy-list item, mostly followed by a
 * thick divider band. The row helpers wrap PieListItem or Text with theme styling, and the private
 * builders assemble fixed section lists for signed-in, guest and logged-out profiles.
 */
package settings.ui.compose

import app.ui.screen.hideDescendantsAndSetSemantics
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import events.CollectEvents
import kotlinx.coroutines.launch
import pie.components.AccessibilityIcon
import pie.components.Indicator
import pie.components.Content
import pie.components.PieListItem
import app.routing.JetBottomNavigation
import bottomnav.BottomNavigationOwner
import app.optional.Option
import app.account.menu.MenuEntry
import app.account.menu.AccountMenuSection
import app.account.menu.BalanceState
import app.freedelivery.inject.SettingsNavigationHandler
import app.freedelivery.inject.handleInfoEvent
import settings.ui.SettingsViewModel
import app.resource.StringIds
import app.elevation.AppTheme
import app.viewmodel.ViewModelFactory

@Composable
fun FlagSectionRow(iconId: Int, text: String, onClick: () -> Unit, countryName: String) {
    // The row's content description is this formatted string filled with countryName, applied to
    // the whole row through the modifier below.
    val description = stringResource(StringIds.main_settings_option_country_switch, countryName)
    // The flag uses an accessible icon labelled with countryName, unlike SectionRow's decorative
    // icons, so the country is still named for accessibility services.
    PieListItem(
        primaryText = text,
        onClick = onClick,
        leadingContent = Indicator.Flag(AccessibilityIcon.AccessibleIcon(iconId, countryName)),
        modifier = Modifier.hideDescendantsAndSetSemantics {
            contentDescription = description
        },
        showDivider = false
    )
}

/**
 * Draws a full-width 12dp band in the divider colour rather than a hairline, so consecutive
 * sections read as separate blocks.
 */
@Composable
private fun SectionDivider() =
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(AppTheme.colors.divider)
    )

@Composable
fun SectionRow(
    iconId: Int,
    text: String,
    onClick: () -> Unit,
    balance: Option<BalanceState> = Option.Nothing()
) {
    // A trailing tag appears only when balance is an Option.Value holding BalanceState.Available.
    // The default Option.Nothing() and any other BalanceState render the same row without trailing
    // content.
    when {
        balance is Option.Value && balance.value is BalanceState.Available -> {
            // The explicit cast is needed because the check on balance.value does not smart-cast
            // it. It cannot fail here, since the branch condition has just tested that exact type.
            val status = (balance.value as BalanceState.Available).formattedBalance
            PieListItem(
                primaryText = text,
                leadingContent = Indicator.Icon(AccessibilityIcon.DecorativeIcon(iconId)),
                onClick = onClick,
                showDivider = false,
                trailingContent = Content.Tag(status)
            )
        }
        else -> {
            PieListItem(
                primaryText = text,
                leadingContent = Indicator.Icon(AccessibilityIcon.DecorativeIcon(iconId)),
                onClick = onClick,
                showDivider = false
            )
        }
    }
}

@Composable
fun SectionTitle(text: String) {
    // The minimum height of 52dp keeps short titles a consistent size. Bottom padding uses the
    // small spacing while the other sides use medium, so the title sits closer to the rows it
    // heads.
    Text(
        text = text,
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .padding(
                start = AppTheme.spacings.medium.size,
                top = AppTheme.spacings.medium.size,
                end = AppTheme.spacings.medium.size,
                bottom = AppTheme.spacings.small.size
            ),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.title
    )
}

@Composable
fun SettingsScreen(
    getViewModelFactory: () -> ViewModelFactory,
    settingsRouter: SettingsNavigationHandler,
    settingsViewModel: SettingsViewModel
) {
    // Taken here because handleInfoEvent below needs a Context to build its messages.
    val context: Context = LocalContext.current
    // showSnackbar is a suspend function, so the snackbar callback launches it in this
    // composition-bound scope. The coroutine is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // remember keeps a single host across recompositions, so the dismiss callbacks always act on
    // the same snackbar that show displayed.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }

    // Navigation events go straight to the router; other screen events go through
    // handleInfoEvent below, so the two streams are collected separately.
    CollectEvents(settingsViewModel.mergedEvents) {
        settingsRouter.handle(it)
    }

    CollectEvents(settingsViewModel.navigationEvents) {
        handleInfoEvent(
            it,
            context,
            { message, duration ->
                scope.launch {
                    // Only one snackbar is visible at a time
                    snackbarHostState.currentSnackbarData?.dismiss()
                    // SnackbarHostState queues concurrent showSnackbar calls, so without the
                    // dismiss above, a new message would wait for the previous one to time out.
                    snackbarHostState.showSnackbar(message, duration = duration)
                }
            },
            { snackbarHostState.currentSnackbarData?.dismiss() }
        )
    }

    // The test tag lets UI tests find this Scaffold.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TAG_SETTINGS_SCREEN_SCAFFOLD"),
        bottomBar = { JetBottomNavigation(getViewModelFactory, BottomNavigationOwner.NewSettings) },
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                Modifier.padding(bottom = AppTheme.spacings.large.size),
                snackbar = { snackbarData -> Snackbar(snackbarData) }
            )
        },
        backgroundColor = AppTheme.colors.screenBackground,
        content = { _ ->
            val navigationEntryItems = settingsViewModel.settingsScreenState.collectAsState().value
            SettingsScreenContent(items = navigationEntryItems)
        }
    )
}

@Composable
private fun SettingsScreenContent(items: List<AccountMenuSection>) {
    // Sections are emitted in list order, one item each, with no keys, so item identity is
    // positional.
    LazyColumn {
        items.forEach { navigationEntryItem ->
            when (navigationEntryItem) {
                is AccountMenuSection.ProfileState ->
                    item { SalutationWidget(navigationEntryItem) }
                is AccountMenuSection.BalanceState ->
                    item { BalanceWidget(navigationEntryItem.onClick) }
                is AccountMenuSection.HelpSection ->
                    item {
                        // The divider is placed inside the same item as its widget, so the two
                        // scroll and recycle together. Profile, balance and app-version items get
                        // no divider.
                        HelpWidget(navigationEntryItem.onClick)
                        SectionDivider()
                    }
                is AccountMenuSection.ItemsSection ->
                    item {
                        AccountSectionWidget(navigationEntryItem)
                        SectionDivider()
                    }
                is AccountMenuSection.AppItemsSection ->
                    item {
                        AppSectionWidget(navigationEntryItem)
                        SectionDivider()
                    }
                is AccountMenuSection.FeedbackSection ->
                    item {
                        FeedbackWidget(navigationEntryItem.onClick)
                        SectionDivider()
                    }
                is AccountMenuSection.LinksSection ->
                    item {
                        LinksSectionWidget(navigationEntryItem)
                        SectionDivider()
                    }
                is AccountMenuSection.LogoutSection ->
                    item {
                        LogOutSectionWidget(navigationEntryItem)
                        SectionDivider()
                    }
                is AccountMenuSection.ActionSection ->
                    item {
                        DeleteAccountWidget(navigationEntryItem)
                        SectionDivider()
                    }
                is AccountMenuSection.AppVersionSection ->
                    item { AppVersionNumberWidget(navigationEntryItem) }
            }
        }
        // Adds large-spacing blank space after the final section, including when items is empty.
        item { Spacer(Modifier.height(AppTheme.spacings.large.size)) }
    }
}

/**
 * Produces eight sections for a guest profile: a guest items section with delivery addresses and
 * password change, and a social action section in place of logout. Every callback is an empty
 * lambda.
 */
private fun phoneSettingsItems(): List<AccountMenuSection> {
    val balanceState = AccountMenuSection.BalanceState {}
    val guestItemsSection = AccountMenuSection.ItemsSection.GuestItemsSection(
        listOf(
            MenuEntry.DeliveryAddressesEntry {},
            MenuEntry.ChangePasswordEntry {}
        )
    )
    val appSection = createAppSection()
    val feedbackSection = AccountMenuSection.FeedbackSection {}
    val linksSection = defaultLinks()
    val socialActionSection = AccountMenuSection.ActionSection.SocialActionSection {}
    val appVersionSection = AccountMenuSection.AppVersionSection("version 21.37.1410000997") {}

    return listOf(
        AccountMenuSection.ProfileState.SignedInState.GuestState,
        balanceState,
        guestItemsSection,
        appSection,
        feedbackSection,
        linksSection,
        socialActionSection,
        appVersionSection
    )
}

/**
 * Produces nine sections for a signed-in profile. isTablet is passed only into the profile state.
 * For example, settingsItems(true) differs from settingsItems() only in that flag. Unlike the
 * guest list, this list includes a logout section.
 */
private fun settingsItems(isTablet: Boolean = false): List<AccountMenuSection> {
    val signedInState = AccountMenuSection.ProfileState.SignedInState.SignedInProfileState(
        "Sam",
        "S",
        isTablet
    ) {}
    val balanceState = AccountMenuSection.BalanceState {}

    val itemsSection = AccountMenuSection.ItemsSection.AppItemsSection(
        listOf(
            MenuEntry.DeliveryAddressesEntry {},
            MenuEntry.PersonalDetailsEntry {},
            MenuEntry.ChangePasswordEntry {},
            MenuEntry.AccountCreditEntry(BalanceState.Available("£2.04")) {},
            MenuEntry.LanraLiaEntry("Sample Wallet", BalanceState.Available("£21.37")) {}
        )
    )
    val appSection = createAppSection()
    val feedbackSection = AccountMenuSection.FeedbackSection {}
    val linksSection = defaultLinks()
    val logoutSection = AccountMenuSection.LogoutSection {}
    val accountActionSection = AccountMenuSection.ActionSection.SocialActionSection {}

    return listOf(
        signedInState,
        balanceState,
        itemsSection,
        appSection,
        feedbackSection,
        linksSection,
        logoutSection,
        accountActionSection,
        AccountMenuSection.AppVersionSection("version 21.37.1410000997") {}
    )
}

/**
 * Produces six sections for a logged-out profile, with no items, logout or action section. So
 * SettingsScreenContent renders only profile, balance, app, feedback, links and version entries.
 */
private fun emptySettingsItemsList(): List<AccountMenuSection> =
    listOf(
        AccountMenuSection.ProfileState.LoggedOutState({}, {}),
        AccountMenuSection.BalanceState {},
        createAppSection(),
        AccountMenuSection.FeedbackSection {},
        defaultLinks(),
        AccountMenuSection.AppVersionSection("version 21.37.1410000997") {}
    )
