/*
 * Hosts a themed Compose quantity stepper inside a classic Android View. The host sets counter,
 * maxValue and onCounterChange, and each is backed by Compose state, so any write recomposes
 * Content.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import jet.ui.compose.JetQuantityModifier
import app.elevation.AppTheme

class ComposeQuantityModifier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Nothing here writes counter back, so the host must store the value it gets in
     * onCounterChange for the stepper to move.
     */
    var counter: Int by mutableStateOf(1)
    var maxValue: Int by mutableStateOf(99)
    /**
     * Held as state so that swapping the lambda recomposes with the new one; the default ignores
     * changes.
     */
    var onCounterChange: (Int) -> Unit by mutableStateOf<(Int) -> Unit>({})

    @Composable
    override fun Content() {
        AppTheme {
            JetQuantityModifier(
                quantity = counter,
                max = maxValue,
                onValueChange = onCounterChange
            )
        }
    }
}
