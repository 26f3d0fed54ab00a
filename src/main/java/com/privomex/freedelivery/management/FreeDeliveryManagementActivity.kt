/*
 * Shows the free delivery management screen as Compose content inside the theme, with edge-to-edge
 * drawing turned on before the base class's onCreate runs.
 */
package com.privomex.freedelivery.management

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.elevation.JetTheme

class FreeDeliveryManagementActivity : BaseFreeDeliveryManagementActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            JetTheme { FreeDeliveryManagementScreen() }
        }
    }
}
