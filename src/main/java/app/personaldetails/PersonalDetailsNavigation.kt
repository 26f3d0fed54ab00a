/*
 * Closed set of navigation targets from personal details, holding one: the account info browser.
 */
package app.personaldetails

sealed class PersonalDetailsNavigation {
    data object GoToAccountInfoBrowser : PersonalDetailsNavigation()
}
