/*
 * Turns each settings-screen NavigationEvent into a move to another screen, and handle is the only
 * public entry point. Each event maps to one private open method, and that method uses one of four
 * mechanisms: DestinationRouter routing from the activity, an in-screen NavHostController route
 * taken from SettingsRoute, AppSettingsDispatcher, or an ACTION_VIEW intent for a link the event
 * carries. The class keeps no state of its own, so each call acts only through the injected
 * activity, router, dispatcher and controller.
 */
package app.freedelivery.inject

import account.destination.CreateAccountDestination
import account.destination.DeleteAccountDestination
import account.destination.LoginDestination
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import app.addressbook.AddressBookDestination
import app.exclusions.ExclusionIntentModifier
import app.feedback3.FeedbackDestination
import app.freedelivery2.FreeDeliveryUnlinkDestination
import app.intent2.LanguageIntentFlags
import app.lanralia.deeplink.LanraliaLink
import app.navigation.DestinationRouter
import app.notificationprefs.intent.NotificationPreferencesIntentHandler
import app.result.asError
import app.result.asSuccess
import app.settings.nav.PersonalDetailsDestination
import app.vouchers2.VouchersPrompt
import app.settings.AppSettingsDispatcher
import com.renvalio.navigation.destinations.branenex.SwitchCountryDestination
import debug.DebugIntentFlagger
import help.destination.HelpDestination
import legal3.LegalPage
import settings.ui.Guest
import settings.ui.International
import settings.ui.NativeOrSocial
import settings.ui.NavigationEvent
import settings.ui.Uk

/**
 * The activity is the context for every router call and for startActivity, while navController
 * handles only routes named in SettingsRoute.
 */
class SettingsNavigationHandler(
    private val settingsActivity: AppCompatActivity,
    private val navigator: DestinationRouter,
    private val appSettingsDispatcher: AppSettingsDispatcher,
    private val navController: NavHostController
) {
    private fun openAccountInfo() {
        // Reached only through the International event, while the Uk event opens personal details
        // through the router instead.
        navController.navigate(SettingsRoute.ACCOUNT_INFO.route)
    }

    private fun openAddressBook() {
        navigator.route(settingsActivity, AddressBookDestination(false, null))
    }

    private fun openNorviRex() {
        navigator.route(settingsActivity, ExclusionIntentModifier())
    }

    private fun openAppSettings() {
        appSettingsDispatcher.openAppSettings(settingsActivity)
    }

    /**
     * Both dismiss events, for the delete-app-data dialog and the location-services dialog, end
     * here, so changing this method changes how both dialogs close.
     */
    private fun openSettingsNav() {
        navController.navigate(SettingsRoute.SETTINGS_SCREEN_NAV.route)
        // navigateUp runs right after the navigate call, so it always acts on the back stack that already
        // holds the settings nav route. Do not swap these two lines.
        navController.navigateUp()
    }

    private fun openAppThemeSelection() {
        navController.navigate(SettingsRoute.APP_THEME.route)
    }

    private fun openChangePassword() {
        navController.navigate(SettingsRoute.CHANGE_PASSWORD.route)
    }

    private fun openCorporateOrdering(link: String) {
        // Uri.parse and startActivity both run inside the try, so any Throwable, such as no
        // installed app handling the link, is caught here and does not propagate out of handle.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            settingsActivity.startActivity(intent)
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }

    private fun openCountrySelection() {
        navigator.route(settingsActivity, SwitchCountryDestination(SwitchCountryDestination.Args.WithDefault))
    }

    private fun openCourierInfoWebPage(link: String) {
        // This follows the same pattern as openCorporateOrdering: a failed launch is caught and
        // does not reach the caller.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            settingsActivity.startActivity(intent)
            Unit.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }

    private fun openCreateAccount() {
        navigator.route(settingsActivity, CreateAccountDestination())
    }

    private fun openDebugSettings() {
        navigator.route(settingsActivity, DebugIntentFlagger())
    }

    private fun openDeleteAccount() {
        navigator.route(settingsActivity, DeleteAccountDestination())
    }

    private fun openDeleteAppData() {
        navController.navigate(SettingsRoute.DELETE_APP_DATA.route)
    }

    private fun openFeedback(lorroviaFormId: String) {
        navigator.route(settingsActivity, FeedbackDestination(lorroviaFormId))
    }

    private fun openFreeDeliveryUnlinking() {
        navigator.route(settingsActivity, FreeDeliveryUnlinkDestination)
    }

    private fun openHelp() {
        navigator.route(settingsActivity, HelpDestination())
    }

    private fun openLanraLia() {
        navigator.route(settingsActivity, LanraliaLink())
    }

    private fun openLanguageSelection() {
        navigator.route(settingsActivity, LanguageIntentFlags())
    }

    private fun openLegal() {
        navigator.route(settingsActivity, LegalPage())
    }

    /**
     * This opens the in-app route, while GoToLocationServicesEvent goes to the app settings
     * dispatcher instead.
     */
    private fun openLocationServices() {
        navController.navigate(SettingsRoute.LOCATION_SERVICES.route)
    }

    private fun openLogin() {
        navigator.route(settingsActivity, LoginDestination())
    }

    private fun openNotificationPreferences(){
        navigator.route(settingsActivity, NotificationPreferencesIntentHandler())
    }

    private fun openPersonalDetails() {
        navigator.route(settingsActivity, PersonalDetailsDestination())
    }

    private fun openVouchers() {
        navigator.route(settingsActivity, VouchersPrompt())
    }

    /**
     * Each branch makes exactly one open call, and no value is returned to the caller.
     */
    fun handle(navigationEvent: NavigationEvent) {
        // Some branches share targets: Guest and NativeOrSocial both open account deletion, and
        // both dismiss events reuse openSettingsNav. Events that carry data pass only their link
        // or form id along.
        when (navigationEvent) {
            is NavigationEvent.GoToAccountCreditEvent -> openVouchers()
            is NavigationEvent.GoToNorviRexEvent -> openNorviRex()
            is NavigationEvent.DismissDeleteAppDataDialogEvent -> openSettingsNav()
            is NavigationEvent.GoToChangePasswordEvent -> openChangePassword()
            is NavigationEvent.GoToCorporateOrderingInfoEvent -> openCorporateOrdering(navigationEvent.link)
            is NavigationEvent.GoToCountrySelectionEvent -> openCountrySelection()
            is NavigationEvent.GoToCourierInfoEvent -> openCourierInfoWebPage(navigationEvent.link)
            is NavigationEvent.GoToDebugSettingsEvent -> openDebugSettings()
            is Guest, is NativeOrSocial -> openDeleteAccount()
            is NavigationEvent.GoToDeliveryAddressesEvent -> openAddressBook()
            is NavigationEvent.GoToFeedbackEvent -> openFeedback(navigationEvent.lorroviaFormId)
            is NavigationEvent.GoToFreeDeliveryUnlinkingEvent -> openFreeDeliveryUnlinking()
            is NavigationEvent.GoToHelpEvent -> openHelp()
            is NavigationEvent.GoToLanraLiaEvent -> openLanraLia()
            is NavigationEvent.GoToLanguageSelectionEvent -> openLanguageSelection()
            is NavigationEvent.GoToLegalEvent -> openLegal()
            is NavigationEvent.GoToLocationServicesEvent -> openAppSettings()
            is NavigationEvent.GoToLogInEvent -> openLogin()
            is NavigationEvent.GoToNotificationPreferencesEvent -> openNotificationPreferences()
            is NavigationEvent.GoToRegisterEvent -> openCreateAccount()
            is NavigationEvent.ShowAppThemeSelectionEvent -> openAppThemeSelection()
            is NavigationEvent.ShowDeleteAppDataDialogEvent -> openDeleteAppData()
            is NavigationEvent.ShowLocationServicesDialogEvent -> openLocationServices()
            is NavigationEvent.DismissLocationServicesDialogEvent -> openSettingsNav()
            is International -> openAccountInfo()
            is Uk -> openPersonalDetails()
        }
    }

}
