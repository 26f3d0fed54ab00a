/*
 * Runs a cookie consent dialog. Two cold flows rerun their use cases on each collection: one
 * decides whether the dialog shows, and one reports whether the stored preference counts as valid.
 * The click handlers save the user's choice, switch optional tracking on or off and emit the
 * chosen mode. Accept handlers run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package cookies.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.OptionalTrackingManager
import app.crashlog.CrashLogger
import app.feature.DataConsentFeature
import app.result.getOrElse
import app.result.onFailure
import model.CookiesMode
import model.CookiesModeValidity
import cookies.tracking.ExperimentRepository
import cookies.usecase.AcceptAllCookiesUseCase
import cookies.usecase.AcceptRequiredCookiesUseCase
import cookies.usecase.GetCookiesPreferenceUseCase
import cookies.usecase.ResetCookiesUseCase
import cookies.usecase.ShouldShowCookiesDialogUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CookiesDialogViewModel(
    private val acceptAllCookiesUseCase: AcceptAllCookiesUseCase,
    private val acceptRequiredCookiesUseCase: AcceptRequiredCookiesUseCase,
    private val getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
    private val clearCookiesPreferenceUseCase: ResetCookiesUseCase,
    private val crashLogger: CrashLogger,
    private val cookiesDialogTracker: ExperimentRepository,
    private val shouldShowCookiesDialogUseCase: ShouldShowCookiesDialogUseCase,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val dataConsentOnHomeFeature: DataConsentFeature,
) : ViewModel() {

    /**
     * No replay and no buffer: emit waits for current subscribers, and a mode emitted while
     * nothing collects is dropped, not delivered later.
     */
    private val events = MutableSharedFlow<CookiesMode>()

    val eventFlow: Flow<CookiesMode> = events

    val shouldClearConsentPreference: Flow<Boolean> = flow {
        // A failed read is logged and treated as Unknown, which leads to false being emitted.
        getCookiesPreferenceUseCase()
            .onFailure { error ->
                crashLogger.recordException(error)
            }
            .getOrElse(CookiesModeValidity.Unknown)
            .let { cookiesModeValidity ->
                isCookiesModeValid(cookiesModeValidity)
            }.let {
                emit(it)
            }
    }

    val showDataConsentDialog: Flow<Boolean> = flow {
        shouldShowCookiesDialogUseCase().also { shouldShowDialog ->
            if (shouldShowDialog) {
                // The shown event is tracked on every collection that yields true, so collecting
                // again tracks it again.
                cookiesDialogTracker.trackDialogShown()
            }
            emit(shouldShowDialog)
        }
    }

    /**
     * Returns true for any Valid instance or for Expired; Unknown and every other case give false.
     */
    private fun isCookiesModeValid(cookiesModeValidity: CookiesModeValidity): Boolean =
        when (cookiesModeValidity) {
            is CookiesModeValidity.Valid -> {
                true
            }

            else -> {
                false
            }
        } || cookiesModeValidity == CookiesModeValidity.Expired

    fun dismissCookiesDialog() {
        // The reset always runs; only the dismissal tracking depends on the feature flag.
        clearCookiesPreferenceUseCase()

        if (!dataConsentOnHomeFeature.isEnabled()) {
            cookiesDialogTracker.trackDialogDismissed()
        }
    }

    fun handleAcceptAllClick() {
        viewModelScope.launch {
            // A failure is only logged; tracking, the tracking switch and the event still follow.
            acceptAllCookiesUseCase()
                .onFailure { error ->
                    crashLogger.recordException(error)
                }

            cookiesDialogTracker.trackAcceptAllClicked()
            optionalTrackingManager.enableOptionalTracking()
            events.emit(CookiesMode.ALL)
        }
    }

    fun handleAcceptRequiredClick() {
        viewModelScope.launch {
            acceptRequiredCookiesUseCase()
                .onFailure { error ->
                    crashLogger.recordException(error)
                }
            cookiesDialogTracker.trackAcceptRequiredClicked()
            // Turns optional tracking off to match the required-only choice before the mode is
            // emitted.
            optionalTrackingManager.disableOptionalTracking()
            events.emit(CookiesMode.REQUIRED)
        }
    }
}
