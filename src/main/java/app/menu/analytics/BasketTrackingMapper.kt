/*
 * Derives the analytics fields of a basket action from its origin: a modal type, an optional UI
 * component and an optional origin name. Each method is a when over the BasketActionOriginTracking
 * subtypes with no else, so adding a subtype stops all three from compiling until each one handles
 * it. Only the modal mapping reads the stepper toggle, and several origins are further split on
 * their isComplexItem flag.
 */
package app.menu.analytics

import com.renvalio.menu.analytics.BasketActionOriginTracking
import app.menu.flags.MenuBasketWithStepperToggle
import analytics.snowplow.context.ComponentContextData
import menu.consumer.ModalType
import menu.consumer.UiComponent
import javax.inject.Inject

/**
 * The toggle is queried on every mapOriginToModalType call, and only for BasketRemove. Enabled
 * gives BASKET_STEPPER; disabled yields the else's null, which the elvis turns into
 * BASKET_BIN_BUTTON.
 */
class BasketTrackingMapper @Inject constructor(
    private val menuBasketWithStepperFeature: MenuBasketWithStepperToggle
) {

    /**
     * Every origin maps to a modal type.
     */
    fun mapOriginToModalType(
        componentContextData: ComponentContextData
    ): ModalType =
        when (componentContextData.tracking) {
            is BasketActionOriginTracking.BasketRemove ->
                if (menuBasketWithStepperFeature.isEnabled()) ModalType.BASKET_STEPPER else null
                    ?: ModalType.BASKET_BIN_BUTTON

            is BasketActionOriginTracking.SwipeToRemove -> ModalType.BASKET_SWIPE
            is BasketActionOriginTracking.BasketStepperRemove,
            is BasketActionOriginTracking.BasketStepperAdd -> ModalType.BASKET_STEPPER

            is BasketActionOriginTracking.QuickAdd ->
                if ((componentContextData.tracking as BasketActionOriginTracking.QuickAdd).isComplexItem) {
                    // A quick add of a complex item is reported as the complex product modal,
                    // while a simple one keeps QUICK_ADD. Dish-showcase quick adds below follow
                    // the same rule.
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.QUICK_ADD
                }

            is BasketActionOriginTracking.QuickAddFromDishShowcase ->
                if ((componentContextData.tracking as BasketActionOriginTracking.QuickAddFromDishShowcase).isComplexItem) {
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.QUICK_ADD
                }

            is BasketActionOriginTracking.CrossSell ->
                if ((componentContextData.tracking as BasketActionOriginTracking.CrossSell).isComplexItem) {
                    // Cross-sell, branded cross-sell, dish showcase, search and item selector all
                    // share one split: complex items give COMPLEX_PRODUCT_MODAL, and simple ones
                    // give SIMPLE_PRODUCT_MODAL rather than QUICK_ADD.
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.SIMPLE_PRODUCT_MODAL
                }

            is BasketActionOriginTracking.BrandedCrossSell ->
                if ((componentContextData.tracking as BasketActionOriginTracking.BrandedCrossSell).isComplexItem) {
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.SIMPLE_PRODUCT_MODAL
                }

            is BasketActionOriginTracking.DishShowcase ->
                if ((componentContextData.tracking as BasketActionOriginTracking.DishShowcase).isComplexItem) {
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.SIMPLE_PRODUCT_MODAL
                }

            is BasketActionOriginTracking.Search ->
                if ((componentContextData.tracking as BasketActionOriginTracking.Search).isComplexItem) {
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.SIMPLE_PRODUCT_MODAL
                }

            is BasketActionOriginTracking.ItemSelector ->
                if ((componentContextData.tracking as BasketActionOriginTracking.ItemSelector).isComplexItem) {
                    ModalType.COMPLEX_PRODUCT_MODAL
                } else {
                    ModalType.SIMPLE_PRODUCT_MODAL
                }

            is BasketActionOriginTracking.Favourites -> ModalType.REORDER_MODAL
            is BasketActionOriginTracking.FreeItemPopUp -> ModalType.FREE_ITEM_MODAL
            is BasketActionOriginTracking.Other,
            is BasketActionOriginTracking.Submit,
            is BasketActionOriginTracking.UndoingBasketRemove -> ModalType.OTHER
        }

    /**
     * Gives the UI component an origin came from, or null for Other, Submit and
     * UndoingBasketRemove. Every non-null result is BUTTON, LIST, DIALOG or CAROUSEL, and
     * ComponentTypeMapper maps each of these under VERSION_1_0_1; a null passed there also comes
     * back null. BasketRemove is always BUTTON, whatever the stepper toggle says.
     */
    fun mapOriginToCardType(
        componentContextData: ComponentContextData
    ): UiComponent? =
        when (componentContextData.tracking) {
            is BasketActionOriginTracking.BasketRemove,
            is BasketActionOriginTracking.BasketStepperRemove,
            is BasketActionOriginTracking.BasketStepperAdd -> UiComponent.BUTTON

            is BasketActionOriginTracking.SwipeToRemove -> UiComponent.LIST
            is BasketActionOriginTracking.QuickAdd ->
                if ((componentContextData.tracking as BasketActionOriginTracking.QuickAdd).isComplexItem) {
                    // Complex quick adds report a dialog and simple ones stay on the button, the
                    // same split used for dish-showcase quick adds.
                    UiComponent.DIALOG
                } else {
                    UiComponent.BUTTON
                }

            is BasketActionOriginTracking.QuickAddFromDishShowcase ->
                if ((componentContextData.tracking as BasketActionOriginTracking.QuickAddFromDishShowcase).isComplexItem) {
                    UiComponent.DIALOG
                } else {
                    UiComponent.BUTTON
                }

            is BasketActionOriginTracking.CrossSell,
            is BasketActionOriginTracking.DishShowcase,
            is BasketActionOriginTracking.Search,
            is BasketActionOriginTracking.Favourites,
            is BasketActionOriginTracking.FreeItemPopUp,
            is BasketActionOriginTracking.ItemSelector -> UiComponent.DIALOG

            is BasketActionOriginTracking.BrandedCrossSell -> UiComponent.CAROUSEL
            is BasketActionOriginTracking.Other,
            is BasketActionOriginTracking.Submit,
            is BasketActionOriginTracking.UndoingBasketRemove -> null
        }

    /**
     * Returns a component id for four source groups and null for the rest. These strings are the
     * ids ComponentApiResolver checks: "dishShowcase" resolves to MENU_SHOWCASE_API, and "xSell"
     * and "xSellPromoted" resolve to CROSS_SELL_API. Both "menuReorder" and null fall through to
     * MENU_CONSUMER_ORCHESTRATOR_API.
     */
    fun toOriginName(
        basketActionOriginTracking: BasketActionOriginTracking
    ): String? =
        when (basketActionOriginTracking) {
            is BasketActionOriginTracking.BrandedCrossSell ->
                "xSellPromoted"

            is BasketActionOriginTracking.CrossSell ->
                "xSell"

            is BasketActionOriginTracking.DishShowcase,
            is BasketActionOriginTracking.QuickAddFromDishShowcase ->
                "dishShowcase"

            is BasketActionOriginTracking.Favourites ->
                "menuReorder"

            is BasketActionOriginTracking.BasketRemove,
            is BasketActionOriginTracking.BasketStepperRemove,
            is BasketActionOriginTracking.BasketStepperAdd,
            is BasketActionOriginTracking.FreeItemPopUp,
            is BasketActionOriginTracking.ItemSelector,
            is BasketActionOriginTracking.Other,
            is BasketActionOriginTracking.QuickAdd,
            is BasketActionOriginTracking.Search,
            is BasketActionOriginTracking.Submit,
            is BasketActionOriginTracking.SwipeToRemove,
            is BasketActionOriginTracking.UndoingBasketRemove -> null
        }
}
