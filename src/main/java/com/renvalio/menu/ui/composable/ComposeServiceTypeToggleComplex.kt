/*
 * Wraps a one- or two-segment Compose service-type control in an Android view. Every display input
 * is Compose state, so assigning any of them recomposes the control. The first entry of
 * `supportedServiceTypes` becomes the first segment, and the last entry becomes the second segment
 * when there are at least two. `serviceType` chooses the selected segment. Any selection logs a
 * toggle event and passes `otherServiceType` to `clickListener`, so the caller must keep
 * `serviceType` and `otherServiceType` up to date.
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
import app.menu.shimmer.JetMenuServiceTypeControl
import app.menu.shimmer.SegmentData
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import com.renvalio.menu.analytics.statusToggleEvent

class ComposeServiceTypeToggleComplex @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Must be assigned before any segment is selected, because the selection handler reads it
     * without a check.
     */
    lateinit var logger: AnalyticsListener
    var serviceType: SwitchServiceType by mutableStateOf(SwitchServiceType.DELIVERY)
    var otherServiceType: SwitchServiceType by mutableStateOf(SwitchServiceType.COLLECTION)
    var deliveryText: String? by mutableStateOf(null)
    /**
     * When set, it overrides both default titles, so both segments show this text.
     */
    var title: String? by mutableStateOf(null)
    var collectionText: String? by mutableStateOf(null)
    var clickListener: (SwitchServiceType) -> Unit = {}
    /**
     * Must hold at least one entry, because `Content` calls `first()`, which throws on an empty
     * list. Entries must be DELIVERY or COLLECTION.
     */
    var supportedServiceTypes: List<SwitchServiceType> by mutableStateOf(
        listOf(
            SwitchServiceType.DELIVERY,
            SwitchServiceType.COLLECTION))

    init {
        setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    private fun collectionItem(collectionDetails: String?) = SegmentData(
        iconResId = DrawableIds.ic_pie_restaurant_pick_up,
        title = title ?: resources.getString(StringResourceIds.collection),
        subtitle = collectionDetails
    )

    private fun deliveryItem(deliveryDetails: String?) = SegmentData(
        iconResId = DrawableIds.ic_pie_travel_transport_bike,
        title = title ?: resources.getString(StringResourceIds.delivery),
        subtitle = deliveryDetails
    )

    private fun createItem(serviceType: SwitchServiceType) = when (serviceType) {
        SwitchServiceType.DELIVERY    -> deliveryItem(deliveryText)
        SwitchServiceType.COLLECTION  -> collectionItem(collectionText)
        // Reached when `supportedServiceTypes` or `serviceType` holds DINE_IN, which makes
        // composition throw.
        SwitchServiceType.DINE_IN     -> throw IllegalArgumentException("Dine in is not supported")
    }

    @Composable
    override fun Content() = JetTheme {
        val firstServiceType = supportedServiceTypes.first()
        // With [DELIVERY] alone there is no second segment; with three entries, the middle one is
        // not shown.
        val lastServiceType = if (supportedServiceTypes.size > 1) {
            supportedServiceTypes.last()
        } else {
            null
        }

        JetMenuServiceTypeControl(
            firstSegment = createItem(firstServiceType),
            secondSegment = lastServiceType?.let { createItem(lastServiceType) },
            selectedSegment = createItem(serviceType),
            onSegmentSelected = {
                logger.onEvent(statusToggleEvent(isChangingToCollection = otherServiceType == SwitchServiceType.COLLECTION))
                clickListener(otherServiceType)
            })
    }
}
