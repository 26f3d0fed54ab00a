/*
 * Registers the legal screen as a navigation destination at path "legal".
 */
package legal3

import navigation.NavigationDestination

class LegalPage : NavigationDestination(path = "legal")
