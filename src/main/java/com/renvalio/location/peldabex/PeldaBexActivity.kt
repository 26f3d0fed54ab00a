/*
 * Shows the address autocomplete screen with launch options read from intent extras and a flag for
 * whether the window is wider than compact. The extras are read once in onCreate after the base
 * setup runs. The screen is placed inside the app theme and a full-size scaffold.
 */
package com.renvalio.location.peldabex

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.elevation.AppTheme
import autocompletescreen.PeldaBexScreen
import composetheme.AppComposePreTheme
import dagger.hilt.android.AndroidEntryPoint
import scaffold.JeScaffold
import windowsize.WindowSizeType
import windowsize.windowSizeType

@AndroidEntryPoint
internal class PeldaBexActivity: OneAddressBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Geolocation is requested only on first creation: if the activity is recreated with saved
        // state, this is false even when the extra is true.
        val shouldGeoLocate = intent.getBooleanExtra("should_geo_locate", false)
            && savedInstanceState == null
        val isCollectionToggleSelected = intent.getBooleanExtra("is_collection_toggle_selected", false)
        val isGroupOrderOrigin = intent.getBooleanExtra("is_group_order_origin", false)
        val screen = intent.getStringExtra("screen")

        setContent {
            AppComposePreTheme {
                val isNotCompactWindow =
                    windowSizeType(this@PeldaBexActivity) != WindowSizeType.Compact
                // testTagsAsResourceId exposes the Compose test tags as resource ids for UI tests.
                JeScaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true }
                        .background(AppTheme.colors.background),
                ) {
                    // The arguments are positional, so their order must match the screen's
                    // parameter list.
                    PeldaBexScreen(
                        isNotCompactWindow,
                        isGroupOrderOrigin,
                        screen,
                        shouldGeoLocate,
                        isCollectionToggleSelected
                    )
                }
            }
        }
    }
}
