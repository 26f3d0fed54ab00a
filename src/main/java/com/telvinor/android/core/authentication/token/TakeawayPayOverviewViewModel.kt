/*
 * Connects a Takeaway Pay web page to the app. It loads a token on a coroutine, maps it into
 * cookie parameters and posts them for the web view. Its JavaScript-callable methods forward
 * tracking events and screen names and raise a token-refresh signal. Both LiveData fields are set
 * with postValue, so they can be written from background threads such as the WebView's JavaScript
 * bridge thread.
 */
package com.telvinor.android.core.authentication.token

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper
import com.telvinor.android.core.authentication.token.uimodel.TakeawayPayWebViewParametersUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetTokenLegacy
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class TakeawayPayOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getTokenLegacy: GetTokenLegacy,
    private val takeawayPayWebViewParamsUiMapper: TakeawayPayWebViewParamsUiMapper,
) : BaseViewModel(configRepository, dispatchers) {

    val takeawayPayWebViewCookiesUiModel: LiveData<TakeawayPayWebViewParametersUiModel> = MutableLiveData()

    val refreshTokenNeeded: LiveData<Boolean> = MutableLiveData()

    companion object {
        const val JS_WEB_INTERFACE_TAG = "AndroidWebInterface"
    }

    fun loadWebViewCookieParams(isRefresh: Boolean) {
        launch {
            // A failed result gives a null token, which the mapper turns into an empty jwt cookie.
            val token = getTokenLegacy.execute().getSuccessValueOrNull()
            // isRefresh goes into the mapper's isTablet parameter, and the mapper copies that into
            // the model's isRefresh.
            takeawayPayWebViewCookiesUiModel.mutable().postValue(takeawayPayWebViewParamsUiMapper.map(token, country, language, isRefresh))
        }
    }

    @JavascriptInterface
    fun trackEvent(name: String, params: String) {
        try {
            // Malformed JSON throws here and is logged below, so no event is tracked for that
            // call.
            val detailsMap = params.mapFromJson()
            trackingManager.trackEvent(
                    Event(name = name, details = detailsMap)
            )
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    @JavascriptInterface
    fun trackScreen(name: String) {
        trackingManager.trackFirebaseScreenName(name)
    }

    @JavascriptInterface
    fun refreshToken() {
        // Only true is ever posted, and nothing here resets it.
        refreshTokenNeeded.mutable().postValue(true)
    }

    private fun String.mapFromJson(): Map<String, Any?> = JSONObject(this).toMap()

    // Arrays become lists, nested objects become maps and JSON nulls become null
    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
        when (val value = get(it)) {
            is JSONArray -> {
                // An array is keyed by index so its elements get the same conversion as object
                // values. For example, [1,{"a":2}] becomes {"0":1,"1":{"a":2}}, and then a list of
                // 1 and a map.
                val map = (0 until value.length()).associate { key -> key.toString() to value[key] }
                JSONObject(map).toMap().values.toList()
            }
            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else -> value
        }
    }
}
