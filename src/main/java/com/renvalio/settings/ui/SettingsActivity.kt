/*
 * Activity that shows the Compose settings screen inside the app theme, sized by window size
 * class. onCreate runs a readiness check first, then applies the no-animation theme before the
 * normal creation steps and edge-to-edge layout.
 */
package com.renvalio.settings.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import app.elevation.JetTheme
import bottomnav.applyNoAnimationTheme
import processdeath.rerouteIfNotReady

class SettingsActivity : AppCompatActivity() {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // When rerouteIfNotReady returns true the activity stops here; its lambda calls
        // super.onCreate with null, so saved state is not restored on that path.
        if (rerouteIfNotReady { super.onCreate(null) }) return
        applyNoAnimationTheme()

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // The window size class is computed from this activity and handed to the theme.
            JetTheme(windowSizeClass = calculateWindowSizeClass(this)) {
                Settings()
            }
        }
    }
}
