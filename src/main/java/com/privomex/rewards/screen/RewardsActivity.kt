/*
 * Screen host that applies a theme, then sets its Compose content to RewardsComposables.lambda2.
 */
package com.privomex.rewards.screen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import bottomnav.applyNoAnimationTheme
import rewards.screen.RewardsComposables

class RewardsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the theme call precedes the base class setup.
        applyNoAnimationTheme()
        super.onCreate(savedInstanceState)
        setContent(content = RewardsComposables.lambda2)
    }
}
