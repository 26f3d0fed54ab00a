/*
 * Backs the vouchers screen with one VouchersScreenUiState flow: it loads the account balance,
 * redeems codes and exposes the login option. Construction records a screen view, starts listening
 * for login and logout events, then loads or zeroes the balance. Each of those auth events
 * re-reads the auth state, recomputes the login option and refreshes the balance. A successful
 * redeem shows the credited amount and refetches the balance, whose success path keeps that
 * message until dismissError clears it. All coroutines run in viewModelScope.
 */
package app.vouchers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsListener
import app.auth.AuthEvent
import app.auth.AuthEventDispatcher
import auth.AuthStateProvider
import app.feature.RewardsGuestLoginFeature
import app.format.MoneyFormatter
import app.login.toLoginOption
import app.network.result.RewardsRepository
import app.result.Result as Result2
import app.tracking.TrackingEvent
import app.vouchers.factories.FormComponentEventLogger
import com.renvalio.utilities.text.TextResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.LogoutUseCase

/**
 * ViewModel for the Vouchers screen managing account credit balance and redemption flow.
 *
 * Displays the user's current account credit balance and allows them to redeem voucher codes
 * which add credit to their account.
 */
class VouchersViewModel(
    private val rewardsRepository: RewardsRepository,
    private val moneyFormatter: MoneyFormatter,
    private val authStateProvider: AuthStateProvider,
    private val authEventDispatcher: AuthEventDispatcher,
    private val eventLogger: AnalyticsListener,
    private val formTracker: FormComponentEventLogger,
    private val logoutUseCase: LogoutUseCase,
    private val rewardsGuestUserLoginFeature: RewardsGuestLoginFeature,
) : ViewModel() {

    /**
     * Cached auth snapshot read by computeGuestLoginVisible; it is reassigned on each login or
     * logout event and must be updated before the login option is recomputed.
     */
    private var authState: auth.AuthState = authStateProvider.currentAuthState()

    /**
     * Starts with the balance loading and no redemption state; authState is declared above, so it
     * is already set when computeGuestLoginVisible reads it here.
     */
    private val mutableUiState = MutableStateFlow(
        VouchersScreenUiState(
            accountCreditUiState = AccountCreditUiState.Loading,
            redemptionUiState = null,
            authState = authState.toLoginOption(
                isGuestUserLoginEnabled = computeGuestLoginVisible(),
            ),
        )
    )
    val uiState: StateFlow<VouchersScreenUiState> = mutableUiState.asStateFlow()

    init {
        trackScreenView()
        observeAuthEvents()
        refreshBalance()
    }

    /**
     * True only for a logged-in guest account while the guest login feature is enabled; it both
     * feeds the login option and gates logOut.
     */
    private fun computeGuestLoginVisible(): Boolean {
        // Copied into a local so the is-check can smart cast, which a mutable property does not
        // allow.
        val current = authState
        return current is auth.AuthState.LoggedIn &&
                current.loginType == auth.AuthState.LoginType.GuestAccount &&
                rewardsGuestUserLoginFeature.isEnabled()
    }

    private fun trackScreenView() {
        eventLogger.onEvent(
            TrackingEvent
                .newBuilder("Screen")
                .addData("screenName", "accountCreditOverviewPage")
                .build()
        )
    }

    private fun observeAuthEvents() {
        viewModelScope.launch {
            // Only LoggedIn and LoggedOut events pass; collection lasts until the scope is
            // cancelled or the flow ends.
            authEventDispatcher
                .events()
                .filter { it is AuthEvent.LoggedIn || it is AuthEvent.LoggedOut }
                .collect {
                    // Reassigned before the update so computeGuestLoginVisible sees the new login.
                    authState = authStateProvider.currentAuthState()
                    mutableUiState.update {
                        it.copy(
                            authState = authState.toLoginOption(
                                isGuestUserLoginEnabled = computeGuestLoginVisible()
                            )
                        )
                    }
                    refreshBalance()
                }
        }
    }

    private fun refreshBalance() {
        if (authStateProvider.isLoggedIn()) {
            loadAccountBalance()
        } else {
            // Without a login no request is made: the balance becomes zero formatted with its
            // currency symbol, and any redemption message is dropped.
            mutableUiState.update {
                it.copy(
                    accountCreditUiState = AccountCreditUiState.Success(
                       accountBalance = moneyFormatter.formatTruncated(
                            value = 0.0,
                            withSymbol = true,
                            withTruncation = false
                        ),
                    ),
                    redemptionUiState = null
                )
            }
        }
    }

    /**
     * Fetches the current account credit balance and updates the UI state accordingly.
     */
    fun loadAccountBalance() {
        // Loading is set synchronously before the request starts, so the screen shows it while the
        // coroutine is suspended.
        mutableUiState.update {
            it.copy(accountCreditUiState = AccountCreditUiState.Loading)
        }
        viewModelScope.launch {
            // Errors replace only the balance state and leave redemptionUiState as it is. Success
            // also clears it, unless it holds a redemption success.
            when (val result = rewardsRepository.getAccountBalance()) {
                is Result2.Error -> {
                    // The error value maps to a RedemptionTarget: Unknown gives Specific, anything
                    // else Generic.
                    val apiOutcome = result.value
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            accountCreditUiState = AccountCreditUiState.LoadFailed(
                                error = apiOutcome.toRedemptionTarget()
                            )
                        )
                    }
                }
                is Result2.Success -> {
                    val balance = result.value
                    // Example: if redemptionUiState holds an Error, the cast yields null; if it
                    // holds a Success, that same object is kept.
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            accountCreditUiState = AccountCreditUiState.Success(
                                manageFormat(balance)
                            ),
                            redemptionUiState = currentState.redemptionUiState as? RedemptionUiState.Success
                        )
                    }
                }
            }
        }
    }

    /**
     * Minor units are always shown, so 0.0 formats with its zero minor digits.
     */
    private fun manageFormat(balance: Double): String {
        // Same call and flags that refreshBalance uses for its zero balance, so both paths format
        // alike.
        val formatBalance = moneyFormatter.formatTruncated(
            value = balance,
            withSymbol = true,
            withTruncation = false
        )
        return formatBalance
    }

    fun logOut() {
        // Only a guest account with the feature enabled can log out here; any other call returns
        // without effect.
        if (!computeGuestLoginVisible()) return

        viewModelScope.launch {
            logoutUseCase.onLogout()
        }
    }

    fun onRedeemButtonClick(code: String) {
        viewModelScope.launch {
            // A blank code, such as spaces only, makes no request and leaves the state unchanged.
            if (code.isBlank()) return@launch

            when (val redeemResult = rewardsRepository.redeemCode(code)) {
                is Result2.Error -> {
                    val error = redeemResult.value
                    formTracker.trackFormError(
                        formName = "accountCreditAddBalance",
                        formErrorType = error::class.java.simpleName
                    )
                    // Replaces any earlier redemption state; the balance state is left untouched.
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            redemptionUiState = RedemptionUiState.Error(
                                error = TextResource.formatted(error.toErrorMessageRes())
                            )
                        )
                    }
                }
                is Result2.Success -> {
                    val creditAmount = redeemResult.value
                    formTracker.trackFormSuccess(formName = "accountCreditAddBalance")
                    // The credited amount uses formatPlain, unlike the balance's formatTruncated.
                    mutableUiState.update { currentState ->
                        currentState.copy(
                            redemptionUiState = RedemptionUiState.Success(
                                creditedAmount = moneyFormatter
                                    .formatPlain(value = creditAmount)
                            )
                        )
                    }
                    // Refetches the balance after a successful redeem. That Success path keeps a
                    // redemption success, so the credited-amount message stays until dismissed.
                    loadAccountBalance()
                }
            }
        }
    }

    fun dismissError() {
        // Clears either a success or an error message; with nothing set the call does nothing.
        if (mutableUiState.value.redemptionUiState != null) {
            mutableUiState.update {
                it.copy(redemptionUiState = null)
            }
        }
    }
}
