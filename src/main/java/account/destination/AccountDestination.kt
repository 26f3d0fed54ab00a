/*
 * Base type that passes "account" to NavigationDestination for every subclass.
 */
package account.destination

import navigation.NavigationDestination

abstract class AccountDestination : NavigationDestination("account")
