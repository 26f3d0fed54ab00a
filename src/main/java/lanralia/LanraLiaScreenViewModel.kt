/*
 * Backs a WebView screen by turning an authentication result into WebView parameters or an error
 * event, and by exposing methods the page's JavaScript can call. Call initialize before any load,
 * because it stores the deep-link flag that createParams reads. Observers read the parameters and
 * error LiveData streams, each value wrapped in SingleLiveEvent. Tracking calls build
 * TrackingEvent objects and hand them to the analytics listener.
 */
package lanralia

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsListener
import app.crashlog.logLazilyWithError
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import app.tracking.TrackingEvent
import app.webview.session.AuthState
import app.webview.session.LanraLiaWebViewParametersUiModel
import presenter.JetPayPresenter
import events.TrackingEventParser
import kotlinx.coroutines.launch
import request.params.TokenRequestFactory

/**
 * Implements () -> String so the instance itself can serve as a screen-name provider; invoke
 * returns "LanraLiaScreenViewModel".
 */
class LanraLiaScreenViewModel(
    private val authenticationUseCase: JetPayPresenter,
    private val lanraLiaWebViewParametersUiMapper: TokenRequestFactory,
    private val eventLogger: AnalyticsListener
) : ViewModel(), () -> String {

    /**
     * Set only by initialize, and read on every load, refreshes included.
     */
    private var deepLink = false

    private val screenNameProvider: () -> String =
        { LanraLiaScreenViewModel::class.java.simpleName }

    private val mutableParametersLiveData = MutableLiveData<SingleLiveEvent<LanraLiaWebViewParametersUiModel>>()
    val parametersLiveData: LiveData<SingleLiveEvent<LanraLiaWebViewParametersUiModel>> =
        mutableParametersLiveData

    private val mutableErrorLiveData = MutableLiveData<SingleLiveEvent<Boolean>>()
    val errorLiveData: LiveData<SingleLiveEvent<Boolean>> = mutableErrorLiveData

    fun loadParameters(refreshToken: Boolean) {
        // An Error result counts as LoggedOut, so a failed authentication only logs and emits
        // nothing.
        val authState = when (val result = authenticationUseCase.authenticate(refreshToken)) {
            is Result2.Error -> AuthState.LoggedOut
            is Result2.Success -> result.value
        }
        when (authState) {
            is AuthState.LoggedIn -> {
                mutableParametersLiveData.setValue(
                    SingleLiveEvent(
                        lanraLiaWebViewParametersUiMapper.createParams(
                            authState.token,
                            refreshToken,
                            deepLink
                        )
                    )
                )
            }
            // Guest users get an error event carrying true instead of parameters.
            AuthState.Guest -> mutableErrorLiveData.setValue(SingleLiveEvent(true))
            AuthState.LoggedOut -> logLazilyWithError { "Error retrieving token" }
        }
    }

    fun initialize(isDeepLink: Boolean) {
        this.deepLink = isDeepLink
        loadParameters(false)
    }

    override fun invoke(): String = screenNameProvider.invoke()

    @JavascriptInterface
    fun changeLanguage(languageKey: String) {
        // Intentionally left empty.
    }

    @JavascriptInterface
    fun refreshToken() {
        // WebView calls JavaScript interface methods on a background thread, while viewModelScope
        // runs on the main dispatcher, where setValue is allowed.
        viewModelScope.launch {
            loadParameters(true)
        }
    }

    @JavascriptInterface
    fun trackEvent(
        name: String,
        params: String
    ) {
        val eventBuilder: TrackingEvent.Builder = TrackingEvent.newBuilder(name)
        val event = when (val result = TrackingEventParser.parse(eventBuilder, params)) {
            is Result2.Error -> {
                logLazilyWithError { "Error parsing json" }
                null
            }
            is Result2.Success -> result.value
        }
        // A parse error yields null, so no event reaches the listener.
        event?.let { eventLogger.onEvent(it) }
    }

    @JavascriptInterface
    fun trackScreen(name: String) {
        // The screen name is both the key and the value of the single string entry.
        eventLogger.onEvent(
            TrackingEvent
                .newBuilder("Screen")
                .putString(name, name)
                .build()
        )
    }

    companion object
}
