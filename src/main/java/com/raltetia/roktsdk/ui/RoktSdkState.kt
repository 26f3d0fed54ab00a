/*
 * Holds the navigation controller, coroutine scope and window measurements that the SDK's Compose
 * UI shares. It also exposes the current navigation destination.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.CoroutineScope

public class RoktSdkState(
    public val navController: NavHostController,
    public val coroutineScope: CoroutineScope,
    public val windowSize: DpSize,
    public val breakpoint: Int,
) {
    /**
     * Reading this in a composable makes the caller recompose on back-stack changes. It is null
     * while the stack has no entry.
     */
    public val currentDestination: NavDestination?
        @Composable get() = navController
            .currentBackStackEntryAsState()
            .value
            ?.destination

    /**
     * All three actions call navigateUp and ignore its result.
     */
    public fun onBackClick() { navController.navigateUp() }
    public fun onNextOffer() { navController.navigateUp() }
    public fun onOfferChanged() { navController.navigateUp() }
}
