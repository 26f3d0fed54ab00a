/*
 * Settings destinations: the main screen or one of seven fixed languages, each a singleton object,
 * so equality is identity.
 */
package app.checkout.features

sealed class SettingsScreen {

    object Main : SettingsScreen()

    sealed class Language : SettingsScreen() {
        object EnglishUs : Language()
        object EnglishAu : Language()
        object EnglishIe : Language()
        object German : Language()
        object GermanAustria : Language()
        object Italian : Language()
        object Spanish : Language()
    }

}
