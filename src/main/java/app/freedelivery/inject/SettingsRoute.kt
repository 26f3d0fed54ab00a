/*
 * Holds the string routes that SettingsNavigationHandler passes to NavHostController.navigate for
 * in-screen settings destinations.
 */
package app.freedelivery.inject

enum class SettingsRoute(val route: String) {
    SETTINGS_SCREEN_NAV("Settings_Screen_Nav"),
    SETTINGS_SCREEN("Settings_Screen"),
    LOCATION_SERVICES("Location_Services"),
    APP_THEME("App_Theme"),
    DELETE_APP_DATA("Delete_App_Data"),
    ACCOUNT_INFO("Account_Info"),
    CHANGE_PASSWORD("Change_Password"),
}
