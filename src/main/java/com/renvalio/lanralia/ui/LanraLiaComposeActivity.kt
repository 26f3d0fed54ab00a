/*
 * Hosts the payment methods Compose screen in an activity, enabling edge-to-edge drawing after
 * base setup and before setting the content.
 */
package com.renvalio.lanralia.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

internal class LanraLiaComposeActivity : LanraLiaBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            LanraLiaComposables.LanraLiaPaymentMethodsScreen()
        }
    }
}
