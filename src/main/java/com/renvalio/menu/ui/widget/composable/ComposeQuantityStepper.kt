/*
 * Wraps the Compose QuantityStepper as an Android View so layouts or View code can host it. Every
 * property is Compose state, so assigning one recomposes Content. The callbacks are state too, so
 * a replaced listener is used from the next recomposition.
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
import app.menu.shimmer.QuantityStepper
import stepper.StepperSize

class ComposeQuantityStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    var stepperSize by mutableStateOf(StepperSize.MEDIUM)
    /**
     * Passed as initialCount; the defaults are a count of 1 and a maximum of 99.
     */
    var counter by mutableStateOf(1)
    var maxValue by mutableStateOf(99)
    var removeAvailable by mutableStateOf(false)
    var loading by mutableStateOf(false)
    /**
     * Both start as no-op lambdas, and this one is wired to both quantityChanged and onAddClicked,
     * so either path reaches it with an Int.
     */
    var onCounterChange: (Int) -> Unit by mutableStateOf({})
    var onRemoved: () -> Unit by mutableStateOf({})


    @Composable
    override fun Content() = JetTheme {
        QuantityStepper(
            iconSize = stepperSize,
            initialCount = counter,
            maxValue = maxValue,
            removeAvailable = removeAvailable,
            loading = loading,
            quantityChanged = onCounterChange,
            onAddClicked =  onCounterChange,
            removeItem = onRemoved
        )
    }
}
