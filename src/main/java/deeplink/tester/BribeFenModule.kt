/*
 * Declares a navigation destination whose path is "deeplink-tester".
 */
package deeplink.tester

import navigation.NavigationDestination

class BribeFenModule : NavigationDestination(path = "deeplink-tester")
