/*
 * Drives the rewards screen by loading content sections from a repository, building them through
 * the section factory on the IO context, and merging each emitted section into one state flow that
 * the UI observes. User actions arrive through dispatch, which emits navigation targets on one
 * shared flow and clipboard effects on another, and also logs analytics or card tracking. Auth
 * events and retries both rebuild the initial state and restart loading, cancelling any load still
 * in progress. When the content flow fails, the state falls back to no-internet or a generic
 * error, depending on connectivity and whether every section failed.
 */
package rewards.screen

import account.destination.CreateAccountDestination
import account.destination.LoginDestination
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.session.AuthSessionGuard
import app.braze.events.BrazeCardTracker
import app.credit.ContentSource
import app.credit.ContentType
import app.credit.Section
import app.credit.SectionFactory
import app.credit.Tile
import app.feature.JetPlusExperienceFeature
import app.format.MoneyFormatter
import app.pay.deeplink.PayLink
import app.promo.LoadState2
import app.promo.PromoCard
import app.settings.factory.RewardsTracker
import app.util3.NetworkStatus
import app.vouchers2.VouchersPrompt
import app.auth.AuthEventDispatcher
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import navigation.destinations.PointsWebDestination
import navigation.destinations.TelleNiaDestination

internal class RewardsViewModel(
    val countryCode: CountryCode,
    val moneyFormatter: MoneyFormatter,
    private val repository: ContentSource,
    private val strategy: SectionFactory,
    private val analytics: RewardsTracker,
    private val authEventDispatcher: AuthEventDispatcher,
    private val userAuthStateUseCase: AuthSessionGuard,
    private val connectivityChecker: NetworkStatus,
    private val coroutineContexts: CoroutineContexts,
    private val promotionCardLogging: BrazeCardTracker,
    private val jetPlusExperienceFeature: JetPlusExperienceFeature,
) : ViewModel() {

    /**
     * The starting value depends on connectivity at construction. Online gives Initial with the
     * login-required flag, and offline gives NoInternet.
     */
    private val mutableState: MutableStateFlow<RewardsState> = MutableStateFlow(buildInitialState())

    val uiState: StateFlow<RewardsState> = mutableState.asStateFlow()

    /**
     * Both flows have no replay and no buffer. An emission with no collector is dropped, and with
     * collectors, emit suspends until each one has received it.
     */
    private val events: MutableSharedFlow<RewardsNavigation> = MutableSharedFlow()
    private val effects: MutableSharedFlow<RewardsEffect> = MutableSharedFlow()

    /**
     * This is kept so loadContent can cancel the previous load before it launches the next one.
     */
    private var loadJob: Job? = null

    /**
     * This order matters. loadContent starts collection before the auth listener, so an auth event
     * that arrives early resets the state and launches a second load in place of the first.
     */
    init {
        loadContent()
        trackScreenView()
        listenForAuthStateChange()
    }

    fun dispatch(event: RewardsEvent) {
        when (event) {
            is RewardsEvent.TileClick -> {
                // The emission is launched, so the analytics call below does not wait for the
                // navigation event to be delivered.
                viewModelScope.launch {
                    events.emit(event.tile.toCard())
                }
                analytics.trackRewardSelected(event.tile)
            }

            RewardsEvent.LoginClick -> {
                viewModelScope.launch {
                    // Within this coroutine, the guest logout runs before the login destination is
                    // emitted.
                    userAuthStateUseCase.logoutIfGuest()
                    events.emit(
                        RewardsNavigation.LaunchDestination(
                            LoginDestination(),
                        ),
                    )
                }
            }

            is RewardsEvent.PromoCardClick -> {
                val card = event.card
                val promoId = card.cardId
                // A card with modal data opens the modal and gets a "dialog" impression. Without
                // it, only the deeplink is emitted and no impression is logged here.
                viewModelScope.launch {
                    // Open the card's modal when it has one, otherwise follow its deeplink
                    card.modalData?.let { modal ->
                        events.emit(RewardsNavigation.LaunchModal(promoId, modal))
                        promotionCardLogging.logImpression(card, "dialog")
                    } ?: events.emit(
                        RewardsNavigation.LaunchDeeplink(card.deeplink),
                    )
                }
                // The click is logged as "contentCard" for every promo card click, whether it
                // leads to a modal or a deeplink.
                promotionCardLogging.logClick(event.card, "contentCard")
            }

            is RewardsEvent.DeeplinkClick -> {
                viewModelScope.launch {
                    events.emit(RewardsNavigation.LaunchDeeplink(event.destination))
                }
                // The click is logged only if the id matches a card in the current content-cards
                // carousel.
                logContentCardClick(event.cardId, event.trackingContentType)
            }

            is RewardsEvent.ItemsSeen -> {
                // The filter walks the cards, not the ids, so a repeated id in cardIds logs one
                // impression and an unknown id logs none.
                val cardsList = getSectionCards(ContentType.ContentCards.id)
                    .filter { it.cardId in event.cardIds }
                cardsList.forEach { promotionCardLogging.logImpression(it, "contentCard") }
            }

            is RewardsEvent.ModalCardCopyCodeClick -> {
                viewModelScope.launch {
                    effects.emit(RewardsEffect.CopyCode(event.promoCode))
                }
                logContentCardClick(event.cardId, "dialog")
            }

            RewardsEvent.Retry -> {
                // A retry rebuilds the initial state and reloads all content.
                resetState()
            }

            RewardsEvent.CreateAccountClick -> {
                viewModelScope.launch {
                    userAuthStateUseCase.logoutIfGuest()
                    events.emit(
                        RewardsNavigation.LaunchDestination(
                            CreateAccountDestination(),
                        ),
                    )
                }
            }
        }
    }

    fun getEvents(): SharedFlow<RewardsNavigation> = events.asSharedFlow()

    fun getEffects(): SharedFlow<RewardsEffect> = effects.asSharedFlow()

    /**
     * Returns true only when every section has failed. A carousel fails when all its cards are
     * Error, a static card when its card is Error, and tiles when all tiles are Error. The first
     * section with any non-error item returns false. A non-Content state, a Content state with no
     * sections, and an empty carousel or tile list all count as failed, since all on an empty list
     * is true.
     */
    private fun isContentFailedToLoad(contentState: RewardsState): Boolean {
        if (contentState is RewardsState.Content) {
            val contents = contentState.content
            contents.forEach { section ->
                when (section) {
                    is Section.Carousel -> {
                        val allCarouselCardErrors = section.content.all { card ->
                            card.state == LoadState2.Error
                        }
                        if (!allCarouselCardErrors) return false
                    }

                    is Section.StaticCard -> {
                        val isSectionError = section.content.state == LoadState2.Error
                        if (!isSectionError) return false
                    }

                    is Section.Tiles -> {
                        val allTileErrors = section.content.all {
                            it.tileState == LoadState2.Error
                        }
                        if (!allTileErrors) return false
                    }
                }
            }
        }
        return true
    }

    /**
     * This is reached from the content flow's catch. Offline gives NoInternet, all sections failed
     * gives GenericError, and otherwise the partly loaded state is kept, the view is tracked with
     * it, and the coroutine waits CONTENT_REFRESH_DELAY (one second).
     */
    private suspend fun refreshIfNeeded() {
        when {
            !connectivityChecker.isOnline() -> {
                mutableState.value = RewardsState.NoInternet(jetPlusExperienceFeature.isEnabled())
            }

            isContentFailedToLoad(uiState.value) -> {
                mutableState.value = RewardsState.GenericError(jetPlusExperienceFeature.isEnabled())
            }

            else -> {
                analytics.trackRewardsViewed(uiState.value)
                delay(CONTENT_REFRESH_DELAY)
            }
        }
    }

    private fun listenForAuthStateChange() {
        viewModelScope.launch {
            // Every auth event, whatever its kind, resets the state and starts a fresh load.
            // The earlier load job is cancelled when the new one starts.
            authEventDispatcher.events().collect { resetState() }
        }
    }

    private fun trackScreenView() {
        analytics.trackScreenView()
    }

    /**
     * The state is rebuilt first so sections from the previous load are dropped before the new
     * load upserts into it.
     */
    private fun resetState() {
        mutableState.value = buildInitialState()
        loadContent()
    }

    private fun buildInitialState(): RewardsState {
        return when {
            connectivityChecker.isOnline() ->
                RewardsState.Initial(
                    userAuthStateUseCase.isLoginRequired(),
                    jetPlusExperienceFeature.isEnabled(),
                )

            else ->
                RewardsState.NoInternet(jetPlusExperienceFeature.isEnabled())
        }
    }

    private fun loadContent() {
        loadJob?.cancel()
        // flowOn moves the repository and factory work upstream of it onto the IO context, while
        // catch and collect run on the view model scope. Any upstream error ends the flow after
        // refreshIfNeeded, and each emitted section is passed to upsertSection on the mutable
        // state.
        loadJob = viewModelScope.launch {
            repository.loadContents()
                .let { strategy.buildSection(it) }
                .flowOn(coroutineContexts.ioContext)
                .catch { refreshIfNeeded() }
                .collect(mutableState::upsertSection)
        }
    }

    private fun logContentCardClick(cardId: String, trackingContentType: String) {
        val cardsList = getSectionCards(ContentType.ContentCards.id)
        // Nothing is logged when the id is missing, including when the state isn't Content or
        // has no content-cards carousel.
        val card = cardsList.firstOrNull { it.cardId == cardId } ?: return
        promotionCardLogging.logClick(card, trackingContentType)
    }

    /**
     * Returns the cards of the first section whose sectionId matches, but only when that section
     * is a Carousel. It returns an empty list when the state isn't Content, nothing matches, or
     * the match is another section kind.
     */
    private fun getSectionCards(sectionId: String): List<PromoCard> {
        val contentState = uiState.value as? RewardsState.Content
        val contents = contentState?.content
        return contents?.firstOrNull { it.sectionId == sectionId }
            .let { section ->
                when (section) {
                    is Section.Carousel -> {
                        return@let section.content
                    }

                    else -> return@let emptyList()
                }
            }
    }

    /**
     * Maps each tile kind to a fixed destination. The when has no else branch, so it must cover
     * every Tile subtype.
     */
    private fun Tile.toCard(): RewardsNavigation {
        return when (this) {
            is Tile.StatusTile -> {
                RewardsNavigation.LaunchDestination(
                    TelleNiaDestination(),
                )
            }

            is Tile.AccountCredit ->
                RewardsNavigation.LaunchDestination(
                    VouchersPrompt(),
                )

            is Tile.LanraLia ->
                RewardsNavigation.LaunchDestination(
                    PayLink(),
                )

            is Tile.Points ->
                RewardsNavigation.LaunchDestination(
                    PointsWebDestination,
                )
        }
    }

    companion object {
        /**
         * This is in milliseconds, as passed to delay, so 1_000L is one second.
         */
        private const val CONTENT_REFRESH_DELAY = 1_000L
    }
}
