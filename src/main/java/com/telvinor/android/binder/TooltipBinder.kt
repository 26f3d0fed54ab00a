/*
 * Builds and attaches the one-shot draw listeners that show the dine-in and pickup tooltips. The
 * dine-in path resolves its title and message when bound, while the pickup path takes ready-made
 * text. The binder instance carries the isTooltipVisible flag that its pickup listeners read and
 * set, so listeners attached through one binder share it.
 */
package com.telvinor.android.binder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.tooltip.ArrowToolTip
import com.telvinor.android.ui.widget.tooltip.ToolTip
import com.telvinor.android.uimodel.DineInRestaurantListItem
import javax.inject.Inject

class TooltipBinder @Inject constructor() {

    /**
     * Only PickupTooltipOnDrawListener writes this, and only to true; the dine-in path neither
     * reads nor writes it.
     */
    var isTooltipVisible: Boolean = false

    fun bindDineInTooltip(
        context: Context,
        anchorView: View,
        dineInList: RecyclerView,
        dineInRestaurants: List<DineInRestaurantListItem>,
        appbar: AppBarLayout,
        canShowTooltipListener: () -> Boolean,
        onShowListener: ToolTip.OnShowListener,
        onDismissListener: ToolTip.OnDismissListener
    ) {
        // Computed once at bind time, so changes to the list after binding do not update the
        // tooltip text.
        val tooltipPopupTitle = getTooltipPopupTitle(dineInRestaurants)
        val toolTipPopupMessage = getToolTipPopupMessage(dineInRestaurants)

        dineInList.viewTreeObserver.addOnDrawListener(
            DineInTooltipOnDrawListener(
                canShowTooltipListener,
                dineInList,
                appbar,
                context,
                anchorView,
                tooltipPopupTitle,
                toolTipPopupMessage,
                onShowListener,
                onDismissListener
            )
        )
    }

    /**
     * Exactly one restaurant selects the single-card text; an empty list or two or more
     * restaurants select the multiple-cards text.
     */
    private fun getToolTipPopupMessage(dineInRestaurants: List<DineInRestaurantListItem>) =
        if (dineInRestaurants.size == 1) {
            TextProvider.get("restaurants", "dine_in", "tooltip_single_card_description")
        } else {
            TextProvider.get("restaurants", "dine_in", "tooltip_multiple_cards_description")
        }

    private fun getTooltipPopupTitle(dineInRestaurants: List<DineInRestaurantListItem>) =
        if (dineInRestaurants.size == 1) {
            val restaurant = dineInRestaurants.first()

            // The escaped dollar keeps Kotlin from reading a string template, so every literal
            // $restaurant_name token in the text is replaced with the sole restaurant's name.
            TextProvider.get("restaurants", "dine_in", "tooltip_single_card_title").replace(
                "\$restaurant_name", restaurant.name
            )
        } else {
            TextProvider.get("restaurants", "dine_in", "tooltip_multiple_cards_title")
        }

    fun bindPickupTooltip(
        context: Context,
        anchorView: View,
        highlightView: View,
        popupTitle: String,
        popupMessage: String,
        canShowTooltipListener: () -> Boolean,
        onDismissListener: ArrowToolTip.OnDismissListener
    ) {
        anchorView.viewTreeObserver.addOnDrawListener(
            PickupTooltipOnDrawListener(
                this,
                canShowTooltipListener,
                anchorView,
                context,
                highlightView,
                popupTitle,
                popupMessage,
                onDismissListener
            )
        )
    }
}
