/*
 * Shows the Compose FavouritesTitle inside an ordinary Android View hierarchy. Its three
 * properties are Compose state, so setting one from View code recomposes Content with the new
 * values inside JetTheme. unavailable is passed as the isPluScanningEnabled argument.
 */
package com.renvalio.menu.ui.widget.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.elevation.JetTheme
import menu.ui.composable.FavouritesTitle

class ComposeFavouritesTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * All three start empty or false until a caller assigns them.
     */
    var nameText by mutableStateOf("")
    var caloriesText by mutableStateOf("")
    var unavailable by mutableStateOf(false)

    @Composable
    override fun Content() = JetTheme {
        FavouritesTitle(
            nameText = nameText,
            caloriesText = caloriesText,
            isPluScanningEnabled = unavailable
        )
    }
}
