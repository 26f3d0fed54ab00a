package com.renvalio.settings.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.freedelivery.inject.SettingsTopLevel

/** The settings screen's content, kept clear of the system bars the edge-to-edge window draws under. */
@Composable
internal fun Settings() {
    Surface(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        SettingsTopLevel()
    }
}
