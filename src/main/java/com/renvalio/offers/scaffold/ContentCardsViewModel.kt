package com.renvalio.offers.scaffold

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStateProvider
import app.cards.braze.VoucherCard
import com.braze.Braze
import com.renvalio.offers.scaffold.CardsState.Hidden
import com.renvalio.offers.scaffold.CardsState.Visible
import com.renvalio.offers.scaffold.ScaffoldEvent.CardClicked
import com.renvalio.offers.scaffold.ScaffoldEvent.CardDismissed
import com.renvalio.offers.scaffold.ScaffoldEvent.CardOpened
import com.renvalio.offers.scaffold.ScaffoldEvent.CardViewed
import com.renvalio.offers.scaffold.ScaffoldEvent.CardsHidden
import com.renvalio.offers.scaffold.ScaffoldEvent.RefreshRequested
import com.renvalio.offers.scaffold.ScaffoldEvent.Reset
import com.renvalio.offers.scaffold.ScaffoldEvent.ScreenLaunched
import com.renvalio.offers.scaffold.ScaffoldEvent.ScreenViewed
import app.braze.fetchBrazeCards
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.result.getOrDefault
import app.braze2.ContentCardTracker

/**
 * Base view model for content cards: refreshes the Braze content cards, tracks analytics
 * and exposes the refresh state and the clicked voucher card
 */
abstract class ContentCardsViewModel(
    private val braze: Braze,
    private val analytics: ContentCardTracker,
    private val authStateProvider: AuthStateProvider,
) : ViewModel() {

    /**
     * Name of the launched screen, used for analytics
     */
    private var screenName: String = ""

    private val viewedCardIds: MutableList<String> = mutableListOf()

    private val mutableRefreshState = MutableStateFlow<RefreshState>(RefreshState.Loading)
    private val mutableCardsState = MutableStateFlow<CardsState>(CardsState.Hidden)

    /**
     * Current refresh state of the view model
     *
     * When [RefreshState.Loading], a refresh is in progress
     * When [RefreshState.LoggedOut], the user is logged out
     * When [RefreshState.Done], refresh is finished
     */
    val refreshState: StateFlow<RefreshState> = mutableRefreshState.asStateFlow()

    /**
     * The voucher card the user clicked, if any
     */
    val cardsState: StateFlow<CardsState> = mutableCardsState.asStateFlow()

    /**
     * A login is required when the auth state provider reports no in-app login
     */
    open val isLoggedOut: Boolean
        get() = !authStateProvider.isLoggedIn()

    /**
     * Dispatches the events to the view model so that they can be consumed/handled/ignored
     */
    open fun dispatch(event: ScaffoldEvent) {
        viewModelScope.launch {
            when (event) {
                is ScreenLaunched -> {
                    // Only the first launch records the screen name and tracks the screen view;
                    // later launches keep the first name but still refresh.
                    if (screenName.isEmpty()) {
                        screenName = event.screenName
                        analytics.trackScreenView(screenName)
                    }
                    // Every launch refreshes, but refresh() returns at once after a successful
                    // refresh, so in practice only the first launch does any work.
                    refresh()
                }
                RefreshRequested -> {
                    refresh()
                }
                ScreenViewed -> {
                    analytics.trackLoginOffersClick(screenName)
                }
                is CardClicked -> {
                    analytics.trackClick(event.card, screenName)

                    // Only voucher cards open the card view; clicks on other cards are tracked and
                    // nothing else happens.
                    if (event.card is VoucherCard) {
                        mutableCardsState.value = Visible(event.card)
                    }
                }
                is CardDismissed -> {
                    analytics.trackDismiss(event.card, screenName)
                }
                is CardViewed -> {
                    val card = event.card
                    // Each card id is tracked as viewed once for the lifetime of this view model,
                    // however often it scrolls back into view.
                    if (card.id !in viewedCardIds) {
                        analytics.trackView(card, screenName)
                        viewedCardIds += card.id
                    }
                }
                is CardOpened -> {
                    (cardsState.value as? Visible)?.card
                        ?.let { analytics.trackMenuClick(it, screenName) }
                }
                CardsHidden -> {
                    mutableCardsState.value = Hidden
                }
                Reset -> {
                    analytics.trackFindRestaurantsClick()
                }
            }
        }
    }

    private suspend fun refresh() {
        // The login check comes before the Done check, so a user who logs out after a refresh gets
        // LoggedOut, and the next refresh after logging back in runs again.
        if (isLoggedOut) {
            mutableRefreshState.value = RefreshState.LoggedOut
            return
        }

        // Only Done is skipped, not Loading, so two refreshes started before the first finishes
        // both run.
        if (refreshState.value == RefreshState.Done) {
            // do not repetitively refresh
            return
        }

        mutableRefreshState.value = RefreshState.Loading

        val start = SystemClock.elapsedRealtime()

        // A failed refresh falls back to an empty list, and the state still ends as Done.
        val cards = braze.fetchBrazeCards(fromCache = false).getOrDefault(emptyList())

        // keep the loading state for at least 1 sec
        delay(1_000 - (SystemClock.elapsedRealtime() - start))

        mutableRefreshState.value = RefreshState.Done
    }
}
