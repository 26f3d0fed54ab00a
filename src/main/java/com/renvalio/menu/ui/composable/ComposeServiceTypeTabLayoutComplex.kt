/*
 * Hosts a Compose tab layout inside a classic Android view. Assigning `tabs` recomposes the layout
 * because it is backed by Compose state. A tab click first logs a toggle event through `logger`,
 * then converts the tab's status to a `SwitchServiceType` and passes it to `clickListener`.
 */
package com.renvalio.menu.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.analytics2.AnalyticsListener
import app.basket2.SwitchServiceType
import app.elevation.JetTheme
import app.menu.shimmer.FulfilmentStatus
import app.menu.shimmer.JetTabData
import app.menu.shimmer.JetTabLayout
import com.renvalio.menu.analytics.statusToggleEvent

class ComposeServiceTypeTabLayoutComplex @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Must be assigned before the first tab click, because the click handler reads it without a
     * check.
     */
    lateinit var logger: AnalyticsListener
    var tabs: List<JetTabData> by mutableStateOf(listOf())
    var clickListener: (SwitchServiceType) -> Unit = {}

    init {
        setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    @Composable
    override fun Content() = JetTheme {
        JetTabLayout(tabs, onTabClick = {
            logger.onEvent(statusToggleEvent(isChangingToCollection = it.tabState == FulfilmentStatus.COLLECTION))

            val type = when (it.tabState) {
                // Only DELIVERY maps to delivery; every other status becomes COLLECTION.
                FulfilmentStatus.DELIVERY -> SwitchServiceType.DELIVERY
                else                      -> SwitchServiceType.COLLECTION
            }
            clickListener(type)
        })
    }
}
