/*
 * Builds three fixed tabs whose text comes from TextProvider keys and whose tags hold the matching
 * OrderModeTabState, so callers work with states rather than tabs. Selection callbacks turn the
 * tapped tab's tag back into a state. The dine-in tab starts hidden and can carry a coloured badge
 * placed with offsets read from resources.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

/**
 * A tab layout is used to show Delivery, Pickup and (possibly) Dine in selection.
 * */
class OrderModeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    private val badgeColor = ContextCompat.getColor(context, R.color.jet_digital_blue)
    private val badgeHorizontalOffsetToRight = resources.getDimension(R.dimen.badge_horizontal_offset_to_right).toInt()
    private val badgeVerticalOffsetToBottom = resources.getDimension(R.dimen.badge_vertical_offset).toInt()

    /**
     * Each triple is a TextProvider key, used both for the initial text and for
     * setTranslatableText on the tab's text view.
     */
    private val deliveryTabText = Triple("takeaway", "header", "delivery")
    private val pickupTabText = Triple("takeaway", "header", "pickup")
    private val dineInTabText = Triple("restaurants", "order_type_selector", "dine_in")

    private val deliveryTab: TabLayout.Tab
    private val pickupTab: TabLayout.Tab
    private val dineInTab: TabLayout.Tab

    init {
        deliveryTab = newTab().apply {
            text = TextProvider.get(deliveryTabText)
            tag = OrderModeTabState.DELIVERY
        }
        pickupTab = newTab().apply {
            text = TextProvider.get(pickupTabText)
            tag = OrderModeTabState.PICKUP
        }
        dineInTab = newTab().apply {
            text = TextProvider.get(dineInTabText)
            tag = OrderModeTabState.DINE_IN
        }

        addTab(deliveryTab)
        addTab(pickupTab)
        addTab(dineInTab)
        getTabTextView(deliveryTab).setTranslatableText(deliveryTabText)
        getTabTextView(pickupTab).setTranslatableText(pickupTabText)
        getTabTextView(dineInTab).setTranslatableText(dineInTabText)

        // Dine in stays hidden until setDineInTabVisible(true); the tab is still added, so the
        // order remains delivery, pickup, dine in.
        setDineInTabVisible(false)
    }

    fun setOnOrderModeSelectedListener(orderModeSelectedListener: (OrderModeTabState) -> Unit) {
        // The cast relies on every tab carrying a state tag, which holds for the three tabs added
        // in init.
        setOnTabSelectedListener { tab -> orderModeSelectedListener(tab.tag as OrderModeTabState) }
    }

    fun selectOrderMode(modeState: OrderModeTabState) {
        // DELIVERY falls into the else branch.
        selectTab(when (modeState) {
            OrderModeTabState.PICKUP -> pickupTab
            OrderModeTabState.DINE_IN -> dineInTab
            else -> deliveryTab
        })
    }

    fun setDineInTabVisible(visible: Boolean) {
        // Only the tab's view is hidden, so selectOrderMode can still select dine in while it is
        // not shown.
        dineInTab.view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDineInBadgeVisible(visible: Boolean) {
        if (visible) {
            dineInTab.orCreateBadge.run {
                backgroundColor = badgeColor
                // The horizontal resource offset is applied negated, the vertical one as is.
                horizontalOffset = -badgeHorizontalOffsetToRight
                verticalOffset = badgeVerticalOffsetToBottom
            }
        } else {
            dineInTab.removeBadge()
        }
    }

    // Delivery, Pickup and Dine In
    enum class OrderModeTabState {
        DELIVERY,
        PICKUP,
        DINE_IN,
    }
}
