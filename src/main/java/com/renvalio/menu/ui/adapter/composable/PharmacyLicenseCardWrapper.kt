/*
 * Hosts a pharmacy licence card in a classic View hierarchy. It draws PharmacyLicenseCard with the
 * icon resource, click callback and modifier once icon is set.
 */
package com.renvalio.menu.ui.adapter.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.basket.stepper.PharmacyLicenseCard

class PharmacyLicenseCardWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var icon: Int? by mutableStateOf(null)
    var clickListener: () -> Unit by mutableStateOf({})
    /**
     * This is a plain field, not state, so a change to it only applies at the next recomposition,
     * such as after icon or clickListener changes.
     */
    var modifier: Modifier = Modifier

    init {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        // With no icon resource set, the view draws nothing.
        val iconResId = icon ?: return
        PharmacyLicenseCard(iconResId, clickListener, modifier)
    }
}
