/*
 * Hosts the minimum order block in a classic View hierarchy. Label and value are Compose state, so
 * setting either one redraws MinOrderContainer inside AppTheme.
 */
package com.renvalio.menu.ui.adapter.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.basket.stepper.MinOrderContainer
import app.elevation.AppTheme

class ComposeMinimumOrder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Both strings start empty and are passed to MinOrderContainer with value first, then label.
     */
    var label by mutableStateOf("")
    var value by mutableStateOf("")

    @Composable
    override fun Content() {
        AppTheme {
            MinOrderContainer(value, label)
        }
    }
}
