package app.menu.presentation

import androidx.lifecycle.MutableLiveData
import app.basket.ChainBrand
import app.basket.DisplayBasket
import app.basket.RestaurantChain
import app.basket2.DomainMenu
import app.livedata.SingleLiveEvent
import app.menu.MenuOverride
import app.menu.analytics.BasketAnalyticsMapper
import app.menu.analytics.MenuContextMapper
import app.menu.display.CheckoutDispatcherDataMapper
import app.menu.event.AgeVerificationPromptEvent
import app.menu.event.BasketItemEvent
import app.menu.event.BasketSyncEvent
import app.menu.event.CheckoutEvent
import app.menu.event.ConfirmationPromptRequiredEvent
import app.menu.event.DismissAllergenEvent
import app.menu.event.GoToAllergenAndNutritionReminderScreenEvent
import app.menu.event.GoToAllergenReminderScreenEvent
import app.menu.event.GoToCheckoutScreenEvent
import app.menu.event.MenuEvent
import app.menu.event.MinimumOrderValueNotMetEvent
import app.menu.event.ReloadMenuEvent
import app.menu.event.ResumeEvent
import app.menu.event.ReturnToStartEvent
import app.menu.event.ScreenEvent
import app.menu.tracking.BasketEventsTracker
import analytics.snowplow.SnowplowBasketFulfillmentEventData
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData

/**
 * Turns a basket action into exactly one outgoing event (snack bar, navigation or group-ordering
 * prompt), or none when no branch matches. Which one is chosen depends only on the order of the
 * checks in handle.
 */
class BasketActionHandler(
    private val displayCheckoutDataMapper: CheckoutDispatcherDataMapper,
    private val basketEventsTracker: BasketEventsTracker,
    private val partnerContextDataMapper: MenuContextMapper,
    private val basketContextDataMapper: BasketAnalyticsMapper,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * The when branches are tried in order and only the first match runs. A basket with an amount
     * still to spend therefore never reaches the allergen, age or checkout branches, so reordering the
     * branches changes which screen the user sees.
     */
    fun handle(basketActionParams: BasketActionParams) {
        when {
            // Fires while some amount is still to spend before the minimum order value; the event
            // carries that amount, for example 12.5 gives MinimumOrderValueNotMetEvent(12.5).
            hasAmountToSpend(basketActionParams) -> {
                basketActionParams.snackBarEvent.postValue(
                    SingleLiveEvent(MinimumOrderValueNotMetEvent(basketActionParams.getAmountToSpend())),
                )
            }

            requiresMealItem(basketActionParams) -> {
                basketActionParams.snackBarEvent.postValue(SingleLiveEvent(ResumeEvent))
            }

            // This branch comes before the allergen branches and does not check
            // hasInteractedWithAllergenDialogs. A matching McDonald's menu on ReturnToStartEvent
            // always reloads and never shows the allergen reminder.
            isMcDonaldsRestaurant(basketActionParams) -> {
                basketActionParams.navigationEvent.postValue(SingleLiveEvent(ReloadMenuEvent))
            }

            isStarbucksRestaurant(basketActionParams) -> {
                basketActionParams.navigationEvent.postValue(
                    SingleLiveEvent(
                        GoToAllergenReminderScreenEvent(
                            type = ChainBrand.STARBUCKS,
                            serviceType = basketActionParams.domainMenu.serviceType,
                            restaurantPhoneNumber = basketActionParams.domainMenu.restaurantPhoneNumber,
                            allergenUrl = basketActionParams.domainMenu.allergenUrl,
                        ),
                    ),
                )
            }

            isFiveGuysRestaurant(basketActionParams) -> {
                basketActionParams.navigationEvent.postValue(
                    SingleLiveEvent(
                        GoToAllergenAndNutritionReminderScreenEvent(
                            type = RestaurantChain.FIVE_GUYS,
                            restaurantPhoneNumber = basketActionParams.domainMenu.restaurantPhoneNumber,
                            allergenUrl = basketActionParams.domainMenu.allergenUrl,
                        ),
                    ),
                )
            }

            // This is the catch-all for allergen reminders. It matches any chain, so it must stay
            // after the Starbucks and Five Guys checks or those chain-specific screens would never
            // be reached.
            isDefaultRestaurant(basketActionParams) -> {
                basketActionParams.navigationEvent.postValue(
                    SingleLiveEvent(
                        GoToAllergenReminderScreenEvent(
                            type = ChainBrand.DEFAULT,
                            serviceType = basketActionParams.domainMenu.serviceType,
                            restaurantPhoneNumber = basketActionParams.domainMenu.restaurantPhoneNumber,
                            allergenUrl = basketActionParams.domainMenu.allergenUrl,
                        ),
                    ),
                )
            }

            // Age verification sits below the allergen branches. With alcohol in the basket and
            // ReturnToStartEvent, the prompt appears only when allergen dialogs have not been
            // interacted with.
            isAgeVerificationRequired(basketActionParams) -> {
                basketActionParams.navigationEvent.postValue(SingleLiveEvent(AgeVerificationPromptEvent))
            }

            // Tracking runs before navigation, so the analytics event is recorded even if the
            // checkout screen is never observed.
            shouldTrackCheckout(basketActionParams) -> {
                basketEventsTracker.trackBasketRemoval(
                    data = SnowplowBasketFulfillmentEventData(
                        basketContextData = basketContextDataMapper.toBasketContext(basketActionParams.displayBasket),
                        menuContextData = MenuContextData(basketActionParams.domainMenu.menuGroupId),
                        partnerContextData = partnerContextDataMapper.toContextData(
                            basketActionParams.domainMenu,
                            basketActionParams.menuOverrideData,
                        ),
                        fulfillmentContextData = FulfillmentContextData(basketActionParams.domainMenu.serviceType),
                    ),
                )
                navigateToCheckout(basketActionParams)
            }

            // This branch is reached only by a GroupOrder whose event is not CheckoutEvent,
            // because any CheckoutEvent is taken by the checkout branch above. It passes
            // hasAlcohol so the prompt can reflect it.
            basketActionParams is BasketActionParams.GroupOrder -> {
                basketActionParams.valviVanPromptEvent.postValue(
                    SingleLiveEvent(ConfirmationPromptRequiredEvent.Checked(basketActionParams.displayBasket.hasAlcohol)),
                )
            }
        }
    }

    private fun BasketActionParams.getAmountToSpend(): Double = displayBasket.summary.spendMore

    /**
     * The SEO name match is case-insensitive and is a substring match. Any name containing
     * "starbucks" qualifies. When the flag is off this always returns false.
     */
    private fun isStarbucksRestaurant(params: BasketActionParams): Boolean {
        return if (featureFlagManager.isEnabled(FeatureFlag.MENU_STARBUCKS_ALLERGENS)) {
            params.hasInteractedWithAllergenDialogs && params.event == ReturnToStartEvent && params.domainMenu.restaurantSeoName.contains(
                "starbucks",
                true,
            )
        } else {
            false
        }
    }

    /**
     * Same rule as the Starbucks check, matching a case-insensitive "five-guys" substring behind
     * its own flag.
     */
    private fun isFiveGuysRestaurant(params: BasketActionParams): Boolean {
        return if (featureFlagManager.isEnabled(FeatureFlag.MENU_FIVE_GUYS_ALLERGENS)) {
            params.hasInteractedWithAllergenDialogs && params.event == ReturnToStartEvent && params.domainMenu.restaurantSeoName.contains(
                "five-guys",
                true,
            )
        } else {
            false
        }
    }

    /**
     * This check has no flag and no name test. Every restaurant qualifies once the user has
     * interacted with allergen dialogs and the event is ReturnToStartEvent.
     */
    private fun isDefaultRestaurant(params: BasketActionParams): Boolean =
        params.hasInteractedWithAllergenDialogs && params.event == ReturnToStartEvent

    /**
     * Matches "mcdonald" without the trailing s, so both singular and possessive SEO names
     * qualify.
     */
    private fun isMcDonaldsRestaurant(params: BasketActionParams): Boolean {
        return if (featureFlagManager.isEnabled(FeatureFlag.MENU_MCDONALDS_POPUPS)) {
            params.event == ReturnToStartEvent && params.domainMenu.restaurantSeoName.contains("mcdonald", true)
        } else {
            false
        }
    }

    private fun hasAmountToSpend(params: BasketActionParams): Boolean = params.displayBasket.summary.spendMore > 0.0

    private fun requiresMealItem(params: BasketActionParams): Boolean = params.displayBasket.summary.requiresMealItem

    /**
     * A RegularOrder always qualifies, whatever its event. A GroupOrder qualifies only on
     * CheckoutEvent.
     */
    private fun shouldTrackCheckout(basketAction: BasketActionParams): Boolean = basketAction is BasketActionParams.RegularOrder || basketAction.event is CheckoutEvent

    /**
     * When the menu was opened from a referral campaign, shouldStayOnPage is set to that value.
     */
    private fun navigateToCheckout(basketActionParams: BasketActionParams) {
        basketActionParams.navigationEvent.postValue(
            SingleLiveEvent<ScreenEvent>(
                GoToCheckoutScreenEvent(
                    displayCheckoutDataMapper.toCheckoutDispatcherData(
                        menuData = basketActionParams.domainMenu,
                        displayBasket = basketActionParams.displayBasket,
                        hasMenuOpenedFromReferralCampaign = basketActionParams.hasMenuOpenedFromReferralCampaign,
                        menuOverride = basketActionParams.menuOverrideData,
                    ),
                ),
            ),
        )
    }

    private fun isAgeVerificationRequired(basketActionState: BasketActionParams): Boolean =
        if (featureFlagManager.isEnabled(FeatureFlag.MENU_AGE_VERIFICATION_PROMPT)) {
            // Only these three events can trigger the prompt. Any other event skips it even when
            // the basket has alcohol.
            basketActionState.displayBasket.hasAlcohol && (basketActionState.event == ReturnToStartEvent || basketActionState.event == BasketSyncEvent || basketActionState.event == DismissAllergenEvent)
        } else {
            false
        }

    /**
     * Shared inputs for handle. GroupOrder adds a separate LiveData for the confirmation prompt,
     * which RegularOrder never needs.
     */
    sealed class BasketActionParams {
        abstract val event: MenuEvent
        abstract val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>
        abstract val snackBarEvent: MutableLiveData<SingleLiveEvent<BasketItemEvent>>
        abstract val domainMenu: DomainMenu
        abstract val displayBasket: DisplayBasket
        abstract val menuOverrideData: MenuOverride?
        abstract val hasInteractedWithAllergenDialogs: Boolean
        abstract val hasMenuOpenedFromReferralCampaign: Boolean

        data class RegularOrder(
            override val event: MenuEvent,
            override val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>,
            override val snackBarEvent: MutableLiveData<SingleLiveEvent<BasketItemEvent>>,
            override val domainMenu: DomainMenu,
            override val displayBasket: DisplayBasket,
            override val menuOverrideData: MenuOverride?,
            override val hasInteractedWithAllergenDialogs: Boolean,
            override val hasMenuOpenedFromReferralCampaign: Boolean,
        ) : BasketActionParams()

        data class GroupOrder(
            override val event: MenuEvent,
            override val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>,
            override val snackBarEvent: MutableLiveData<SingleLiveEvent<BasketItemEvent>>,
            val valviVanPromptEvent: MutableLiveData<SingleLiveEvent<ConfirmationPromptRequiredEvent>>,
            override val domainMenu: DomainMenu,
            override val displayBasket: DisplayBasket,
            override val menuOverrideData: MenuOverride?,
            override val hasInteractedWithAllergenDialogs: Boolean,
            override val hasMenuOpenedFromReferralCampaign: Boolean,
        ) : BasketActionParams()
    }
}
