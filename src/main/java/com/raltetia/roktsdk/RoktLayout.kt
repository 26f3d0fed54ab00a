/*
 * Composable entry point for a placement that makes one execute id, which survives recomposition
 * and saved-state restore. It turns the optional RoktConfig into a theme mode and cache settings,
 * and hands these with the other arguments to RoktScreen.
 */
package com.raltetia.roktsdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.roktsdk.ui.RoktScreen
import theme.ThemeMode

@Composable
public fun RoktLayout(
    sdkTriggered: Boolean,
    viewName: String,
    modifier: Modifier = Modifier,
    attributes: Map<String, String>? = null,
    location: String? = null,
    is2Step: Boolean = false,
    fulfillmentAttributes: Map<String, String>? = null,
    config: RoktConfig? = null,
    onLoad: () -> Unit = {},
    onShouldShowLoadingIndicator: () -> Unit = {},
    onShouldHideLoadingIndicator: () -> Unit = {},
    onUnload: (Rokt.UnloadReasons) -> Unit = {},
    onEventHandler: (Rokt.RoktEventType) -> Unit = {},
    onEvent: (RoktEvent) -> Unit = {},
    ) {

    // The current time in milliseconds as a string, made on first composition and restored by
    // rememberSaveable after recreation, so a rotated screen keeps its execute id.
    var executeId = rememberSaveable { mutableStateOf(System.currentTimeMillis().toString()) }

    // remember has no keys, so mode and cacheConfig are computed once, and a later change to
    // config does not update them.
    val mode = remember {
        // Null when config or its colorMode is null, and mode is then passed as null.
        config?.colorMode?.let { PartnerAppConfigMode(
            when (it) {
                RoktConfig.ColorMode.LIGHT -> ThemeMode.LIGHT
                RoktConfig.ColorMode.DARK -> ThemeMode.DARK
                RoktConfig.ColorMode.SYSTEM -> ThemeMode.SYSTEM
            })
        }
    }
    // For example, a cacheDurationInSeconds of 0 or 9000 becomes 5400 while 600 stays 600, and
    // null cacheAttributes become an empty map.
    val cacheConfig = remember { config?.cacheConfig?.toPartnerCacheConfig() }

    // Only executeId, mode and cacheConfig are derived here; every callback and sdkTriggered pass
    // through unchanged.
    RoktScreen(
        modifier = modifier,
        viewName = viewName,
        executeId = executeId.value,
        attributes = attributes,
        location = location,
        is2Step = is2Step,
        fulfillmentAttributes = fulfillmentAttributes,
        mode = mode,
        cacheConfig = cacheConfig,
        onLoad = onLoad,
        onShouldShowLoadingIndicator = onShouldShowLoadingIndicator,
        onShouldHideLoadingIndicator = onShouldHideLoadingIndicator,
        onUnload = onUnload,
        onEventHandler = onEventHandler,
        onEvent = onEvent,
        sdkTriggered = sdkTriggered
    )
}
