package accountdestinations

import navigation.NavigationDestination

/** The account's consent settings screen. */
object ConsentSettingsDestination : NavigationDestination("consent-settings")
