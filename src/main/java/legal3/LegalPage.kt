package legal3

import app.navigation.NavigationDestination

/**
 * Navigation destination reached by the "legal" route.
 */
class LegalPage : NavigationDestination(route = "legal")
