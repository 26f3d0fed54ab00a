/*
 * Declares a navigation destination named "personal-details", adding no intent configuration.
 */
package app.settings.nav

import navigation.NavigationDestination

class PersonalDetailsDestination : NavigationDestination("personal-details")
