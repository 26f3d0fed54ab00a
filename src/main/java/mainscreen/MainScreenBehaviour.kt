/*
 * Decides what the main screen should do when it opens: redirect to an order still in progress,
 * show the most recent completed order, or do nothing. The in-flight check runs first and wins;
 * the completed-order check runs only when it yields nothing. Each check returns
 * Result.Error(Unit) for "not applicable", whether a gate failed or the order lookup failed, and
 * the caller turns that into null. The decision runs on the IO context and the chosen value is
 * logged lazily.
 */
package mainscreen

import auth.AuthStateProvider
import app.checkout.model.Order
import cookies.usecase.ShouldShowCookiesDialogUseCase
import coroutines.CoroutineContexts
import app.crashlog.CrashLogger
import app.crashlog.logLazily
import app.feature.AutoLoginSmartLockFeature
import app.feature.DataConsentFeature
import app.feature.InFlightOrderFeature
import app.feature.ValreNiaFeature
import app.feature.isSafeEnabled
import kotlinx.coroutines.withContext
import app.orders3.GetInFlightOrderUseCase
import app.orders3.GetMostRecentCompletedOrderUseCase
import app.result.Result
import app.result.getOrElse

class MainScreenBehaviour(
    private val mainScreenAutoLoginWithSmartLockFeature: AutoLoginSmartLockFeature,
    private val dataConsentOnHomeFeature: DataConsentFeature,
    private val shouldShowCookiesDialogUseCase: ShouldShowCookiesDialogUseCase,
    private val homeValreNiaFeature: ValreNiaFeature,
    private val authStateProvider: AuthStateProvider,
    private val homeGoToInFlightOrderFeature: InFlightOrderFeature,
    private val getInFlightOrderUseCase: GetInFlightOrderUseCase,
    private val getMostRecentCompletedOrderUseCase: GetMostRecentCompletedOrderUseCase,
    private val crashLogger: CrashLogger,
    private val mainScreenLogger: MainScreenLogger,
    private val dispatchers: CoroutineContexts
) : (() -> String) by { "MainScreenBehaviour" } {

    // The result is passed to logLazily only after withContext returns, so logging happens outside
    // the IO context switch.
    suspend fun resolveBehaviour(
        mainScreenAlreadyVisitedInThisSession: Boolean,
        brazeInAppPopupMessageShown: Boolean,
        fromSplash: Boolean
    ): BehaviourType = withContext(dispatchers.ioContext) {
        decideBehaviourType(
            mainScreenAlreadyVisitedInThisSession = mainScreenAlreadyVisitedInThisSession,
            brazeInAppPopupMessageShown = brazeInAppPopupMessageShown,
            fromSplash = fromSplash
        )
    }.also { logLazily { it.toString() } }

    private suspend fun decideBehaviourType(
        mainScreenAlreadyVisitedInThisSession: Boolean,
        brazeInAppPopupMessageShown: Boolean,
        fromSplash: Boolean
    ): BehaviourType {
        // getOrElse(null) turns every Error into null, so a failed gate or failed fetch falls
        // through to the completed-order check instead of ending the decision.
        val inFlightOrder = checkForInFlightOrder(mainScreenAlreadyVisitedInThisSession, fromSplash).getOrElse(null)
        if (inFlightOrder != null) {
            logRedirectToOrderDetails()
            return BehaviourType.InFlightOrder(inFlightOrder)
        }

        // Only reached when no in-flight order was found.
        val recentOrder = checkForMostRecentCompletedOrderDialog(
            mainScreenAlreadyVisitedInThisSession,
            brazeInAppPopupMessageShown
        ).getOrElse(null)
        if (recentOrder != null) {
            // The Pair from the use case carries the Order first and a Long second.
            return BehaviourType.RecentOrder(
                recentOrder.first, recentOrder.second
            )
        }

        return BehaviourType.None
    }

    private fun logRedirectToOrderDetails() {
        mainScreenLogger.logMessage("Main Screen to Order Details redirection")
        crashLogger.logBreadcrumb(content = "Main Screen to Order Details redirection")
    }

    private suspend fun checkForInFlightOrder(
        homeAlreadyVisitedInThisSession: Boolean,
        fromSplash: Boolean
    ): Result<Unit, Order> {
        // The gates run in order and the use case is only called when all pass; e.g. fromSplash
        // true, feature on, cookies dialog pending returns Error without fetching any order.
        if (!fromSplash) return Result.Error(Unit)

        val inFlightFeatureEnabled = homeGoToInFlightOrderFeature.isSafeEnabled()
        if (!inFlightFeatureEnabled) return Result.Error(Unit)

        val noGdprPreventingIt = noGdprPreventingInFlightOrder()
        if (!noGdprPreventingIt) return Result.Error(Unit)

        val isFirstVisitWithLogin = isFirstVisitLoggedIn(homeAlreadyVisitedInThisSession)
        if (!isFirstVisitWithLogin) return Result.Error(Unit)

        // Error details from the use case are dropped and replaced by Unit.
        return when (val r = getInFlightOrderUseCase.getInFlightOrder()) {
            is Result.Error -> Result.Error(Unit)
            is Result.Success -> Result.Success(r.value)
        }
    }

    private suspend fun noGdprPreventingInFlightOrder(): Boolean {
        // When the consent feature is disabled the cookies dialog is never consulted and the
        // redirect is allowed.
        if (!dataConsentOnHomeFeature.isEnabled()) {
            return true
        }
        // A pending cookies dialog blocks the redirect.
        return !shouldShowCookiesDialogUseCase()
    }

    private fun isFirstVisitLoggedIn(homeAlreadyVisitedInThisSession: Boolean): Boolean =
        homeAlreadyVisitedInThisSession.not() && isLoggedIn()

    private fun isLoggedIn(): Boolean = authStateProvider.isLoggedIn()

    private suspend fun checkForMostRecentCompletedOrderDialog(
        mainScreenAlreadyVisitedInThisSession: Boolean,
        brazeInAppMessagePopupShown: Boolean
    ): Result<Unit, Pair<Order, Long>> {
        if (!homeValreNiaFeature.isEnabled()) {
            return Result.Error(Unit)
        }

        // Any one condition is enough to skip: e.g. first visit and logged in but a Braze popup
        // already shown gives Error.
        if (mainScreenAlreadyVisitedInThisSession ||
            brazeInAppMessagePopupShown ||
            !isLoggedIn()
        ) {
            return Result.Error(Unit)
        }

        // As with the in-flight lookup, the use case's error value is discarded.
        return when (val r = getMostRecentCompletedOrderUseCase.getMostRecentCompletedOrder()) {
            is Result.Error -> Result.Error(Unit)
            is Result.Success -> Result.Success(r.value)
        }
    }
}
