/*
 * Creates a RoktSdkState in composition and keeps the same instance across recompositions. A new
 * instance is built only when one of the four keys changes.
 */
@file:JvmName("RoktSdkStateKt")

package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.DpSize
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope

/**
 * The default scope and controller are themselves remembered, so with defaults only a new window
 * size or breakpoint rebuilds the state.
 */
@Composable
public fun rememberRoktSdkState(
    windowSize: DpSize,
    breakpoint: Int,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController(),
): RoktSdkState = remember(navController, coroutineScope, windowSize, breakpoint) {
    RoktSdkState(
        navController = navController,
        coroutineScope = coroutineScope,
        windowSize = windowSize,
        breakpoint = breakpoint,
    )
}
