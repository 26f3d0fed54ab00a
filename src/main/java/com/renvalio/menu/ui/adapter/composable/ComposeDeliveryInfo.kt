/*
 * Hosts a Compose delivery fee block inside a classic View hierarchy. Callers set the label,
 * value, icon visibility, click callback and benefit flag. Content then draws either the benefit
 * container or the plain fee container inside AppTheme. It draws nothing when
 * isDeliveryFeeLabelSet rejects the label.
 */
package com.renvalio.menu.ui.adapter.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import app.basket.stepper.deliveryFeeContainer
import app.basket.stepper.isDeliveryFeeLabelSet
import app.basket.stepper.jetBenefitContainer
import app.elevation.AppTheme

class ComposeDeliveryInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var label by mutableStateOf("")
    var value by mutableStateOf("")
    var deliveryInfoClickListener: () -> Unit = {}
    var showDeliveryInfoIcon by mutableStateOf(true)
    /**
     * This is a plain field rather than Compose state, like deliveryInfoClickListener, so setting
     * it alone does not redraw. It is read on the next recomposition, for example after label or
     * value changes.
     */
    var hasDeliveryBenefit = false

    @Composable
    override fun Content() {
        if (!isDeliveryFeeLabelSet(label)) {
            return
        }

        AppTheme {
            if (hasDeliveryBenefit) {
                jetBenefitContainer(
                    value,
                    label,
                    showDeliveryInfoIcon,
                    deliveryInfoClickListener,
                    Modifier.padding(end = AppTheme.spacings.padding.size)
                )
            } else {
                deliveryFeeContainer(value, label, showDeliveryInfoIcon, deliveryInfoClickListener)
            }
        }
    }
}
