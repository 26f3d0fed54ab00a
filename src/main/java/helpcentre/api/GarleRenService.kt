/*
 * Wraps two Retrofit clients of the same API interface, garleRenApi and proxyHelpApi, to load
 * help-centre customisation, help pages and deferred actions, and to submit support requests.
 * Callback-based calls are enqueued, and their results are routed to listener interfaces.
 * fetchHelpPage and postHelpPage bridge those callbacks into suspend functions by handing the
 * coroutine continuation to a DisplayListener, which resumes it with a success or error Result.
 * Both help-page paths split the URL into a path and a query map before calling the API.
 * Customisation outcomes are written back into the shared HelpCentreConfiguration, which later
 * calls read as the default.
 */
package helpcentre.api

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import app.callbacks.ActionListener
import app.callbacks.CustomisationListener
import app.callbacks.DisplayListener
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.Config
import app.compensation.display.ConsumeHelpApiFlowResponse
import app.compensation.display.Customisation
import app.compensation.display.RennoRio
import app.compensation.display.DisplaySelectionData
import app.compensation.display.StepResponse
import app.compensation.display.StepType
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.text.toLowerCaseName
import arrow.core.Either
import arrow.core.Try
import chat.ChatMessageSource
import com.renvalio.helpcentre.network.LegacyGarleRenApi
import config.CountryCode
import coroutines.CoroutineContexts
import app.checkout.model.OrderErrorType as ErrorType
import help.analytics.HelpCentreAnalytics
import config.HelpCentreConfiguration
import app.valnoren.ValnorenError as ApiError
import app.valnoren.ValnorenResponse as DisplayData
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportRequestBody as SupportRequest
import com.renvalio.helpcentre.api.model.api.garleren.ApiHelpSupportTicketResponse as IntSnapshot
import retrofit2.await
import java.util.Locale

class GarleRenService constructor(
    private val countryCode: CountryCode,
    private val configuration: HelpCentreConfiguration,
    private val crashLogger: CrashLogger,
    private val helpCentreAnalytics: HelpCentreAnalytics,
    private val coroutineContexts: CoroutineContexts,
    private val garleRenApi: LegacyGarleRenApi,
    private val proxyHelpApi: LegacyGarleRenApi
) {

    /**
     * Adapts a Retrofit callback to a DisplayListener: a transport failure becomes code -512 with
     * the stack trace as the reason, an HTTP error passes through its status code and message, and
     * a success is converted by RennoRio and delivered with the step type and modals.
     */
    inner class FlowResponseCallback(private val flowListener: DisplayListener) :
        Callback<ConsumeHelpApiFlowResponse> {

        override fun onFailure(call: Call<ConsumeHelpApiFlowResponse>, throwable: Throwable) {
            DebugLogger.logException(throwable)
            val displayData: String = Log.getStackTraceString(throwable)
            flowListener.onError(
                -512,
                displayData
            )
        }

        override fun onResponse(
            call: Call<ConsumeHelpApiFlowResponse>,
            response: Response<ConsumeHelpApiFlowResponse>
        ) {
            if (response.isSuccessful) {
                // The !! means a successful response with no body throws NullPointerException here
                // instead of reaching the listener.
                val flowResponse = response.body()!!
                val displayData = RennoRio
                    .toDisplayData(flowResponse.stepResponse)
                flowListener.onDataLoaded(
                    displayData,
                    flowResponse.stepResponse.type,
                    flowResponse.modals
                )
            } else {
                flowListener.onError(response.code(), response.message())
            }
        }
    }

    /**
     * Follows the same mapping as FlowResponseCallback for deferred actions, except that a
     * transport failure reports code -12 and the parsed item goes straight to onAction.
     */
    inner class DeferredResponseCallback(private val listener: ActionListener) :
        Callback<ValnorenFlowItem> {

        override fun onFailure(call: Call<ValnorenFlowItem>, throwable: Throwable) {
            DebugLogger.logException(throwable)
            val displayData: String = Log.getStackTraceString(throwable)
            listener.onError(-12, displayData)
        }

        override fun onResponse(
            call: Call<ValnorenFlowItem>,
            response: Response<ValnorenFlowItem>
        ) {
            if (response.isSuccessful) {
                val responseFlow = response.body()!!
                listener.onAction(responseFlow)
            } else {
                listener.onError(response.code(), response.message())
            }
        }
    }

    fun loadCustomisation(
        orderId: String?,
        message: String?,
        isOrderConfirmation: Boolean,
        origin: String?,
        customisationListener: CustomisationListener
    ) {
        // When fetching is disabled, no network call is made and the customisation already held by
        // the configuration is applied immediately.
        if (configuration.isCustomisationFetchEnabled()) {
            requestCustomisation(
                orderId,
                message,
                origin,
                object : Callback<Customisation> {

                    override fun onResponse(
                        call: Call<Customisation>,
                        response: Response<Customisation>
                    ) {
                        if (response.isSuccessful) {
                            val customisation = response.body()!!
                            handleCustomisation(
                                customisation,
                                orderId,
                                isOrderConfirmation,
                                origin,
                                customisationListener
                            )
                        } else {
                            // On an HTTP error, the shared configuration is left as it is; only
                            // the failure is recorded and the session is cleared.
                            crashLogger.recordException(Exception("Customisation API fail"))
                            customisationListener.clearSession()
                        }
                    }

                    override fun onFailure(call: Call<Customisation>, t: Throwable) {
                        // Unlike the HTTP-error branch, a transport failure overwrites the shared
                        // configuration's config with Config(false), so later reads of
                        // configuration.customisation carry it.
                        configuration.customisation.config = Config(false)
                        customisationListener.clearSession()
                    }
                }
            )
        } else {
            val defaultCustomisation = configuration.customisation
            customisationListener.applyCustomisation(defaultCustomisation)
        }
    }

    suspend fun fetchArticleCustomisation(articleId: String, englishFallbackId: String?): Either<ErrorType, Customisation> {
        // Runs on the IO context, and Try turns any exception from the proxy call, including the
        // HttpException that await throws for a non-2xx status, into CONSUMER_HELP_API_ERROR.
        return withContext(coroutineContexts.ioContext) {
            Try {
                proxyHelpApi.getArticleActions(articleId, countryCode.toLowerCaseName(), englishFallbackId).await()
            }.toEither { ErrorType.CONSUMER_HELP_API_ERROR }
        }
    }

    private fun requestCustomisation(
        orderId: String?,
        message: String?,
        origin: String?,
        callback: Callback<Customisation>
    ) {
        // The country is sent as its lowercase name, and the nullable order id, origin and message
        // are passed through exactly as given.
        val call = garleRenApi.customisation(countryCode.toLowerCaseName(), orderId, origin, message)
        call.enqueue(callback)
    }

    fun loadDeferredAction(
        url: String,
        listener: ActionListener
    ) {
        // The URL is handed to the API whole, without the path and query splitting used for help
        // pages.
        val call = garleRenApi.getDeferredAction(url)
        call.enqueue(
            DeferredResponseCallback(listener)
        )
    }

    suspend fun fetchHelpPage(
        url: String
    ) : Result2<ApiError, DisplayData> = suspendCoroutine {
        // Because suspendCoroutine is not cancellable, the caller stays suspended until
        // GetFlowListener resumes it, and cancelling the caller does not cancel the enqueued call.
        val pair = splitUrlAndQuery(url)
        val flowResponseCallback = FlowResponseCallback(GetFlowListener(it, this))
        val call = garleRenApi.get(pair.first, pair.second)
        call.enqueue(flowResponseCallback)
    }

    /**
     * Each FlowResponseCallback path calls exactly one of these methods, so the continuation is
     * resumed once; experiment events are tracked before a success resumes it.
     */
    private class GetFlowListener(
        private val continuation: Continuation<Result2<ApiError, DisplayData>>,
        private val service: GarleRenService
    ): DisplayListener {

        override fun onError(code: Int, reason: String) {
            continuation.resume(asError(ApiError(code, reason)))
        }

        override fun onDataLoaded(
            displayData: DisplaySelectionData,
            responseType: StepType,
            modals: Map<String, StepResponse>
        ) {
            displayData.experimentEvents.forEach { service.helpCentreAnalytics.trackExperiment(it) }
            continuation.resume(asSuccess(DisplayData(displayData, responseType, modals)))
        }
    }

    /**
     * Behaves the same as GetFlowListener, but is created by postHelpPage.
     */
    private class PostFlowListener(
        private val continuation: Continuation<Result2<ApiError, DisplayData>>,
        private val service: GarleRenService
    ): DisplayListener {

        override fun onError(code: Int, reason: String) {
            continuation.resume(asError(ApiError(code, reason)))
        }

        override fun onDataLoaded(
            displayData: DisplaySelectionData,
            responseType: StepType,
            modals: Map<String, StepResponse>
        ) {
            displayData.experimentEvents.forEach { service.helpCentreAnalytics.trackExperiment(it) }
            continuation.resume(asSuccess(DisplayData(displayData, responseType, modals)))
        }
    }

    // Splits the path from its query; repeated parameter values are joined with "+"
    private fun splitUrlAndQuery(url: String): Pair<String, MutableMap<String, String>> {
        // Example: "a/b?x=1&x=2&y=3" splits into the path "a/b" and, through Uri, the query map
        // {x="1+2", y="3"}.
        val split = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val path = split[0]
        val query = HashMap<String, String>()
        // A URL without "?" yields an empty map, and so does one ending in "?", because
        // dropLastWhile removes the empty last piece. A URL with two or more "?" splits into more
        // than two pieces, so it skips query parsing too.
        if (split.size == 2) {
            val uri = Uri.parse(url)
            uri.queryParameterNames.forEach { name ->
                query[name!!] = TextUtils.join("+", uri.getQueryParameters(name))
            }
        }
        return Pair(path, query)
    }

    suspend fun postHelpPage(url: String, data: Any?): Result2<ApiError, DisplayData> = suspendCoroutine {
        val pair = splitUrlAndQuery(url)
        val flowResponseCallback = FlowResponseCallback(PostFlowListener(it, this))
        // Chooses the API overload by whether a body is supplied; null data is posted with only
        // the path and query.
        if (data == null) {
            garleRenApi.post(pair.first, pair.second).enqueue(flowResponseCallback)
        } else {
            garleRenApi.post(pair.first, pair.second, data).enqueue(flowResponseCallback)
        }
    }

    suspend fun submitSupportRequest(supportRequest: SupportRequest): Response<IntSnapshot> {
        // Here the country comes from the enum name lowercased with Locale.ROOT, rather than from
        // toLowerCaseName as in the other calls.
        val country = countryCode.name.lowercase(Locale.ROOT)
        val response = proxyHelpApi.postSupportRequest(country, supportRequest)
        // Unlike the other calls, a non-2xx status is thrown as HttpException rather than returned
        // as an error value, so callers have to catch it.
        if (response.isSuccessful) return response
        throw HttpException(response)
    }

    fun handleCustomisation(
        customisation: Customisation,
        orderId: String?,
        isOrderConfirmation: Boolean,
        origin: String?,
        customisationListener: CustomisationListener
    ) {
        // Experiments are tracked and the chat authentication flag is set whether or not
        // personalised help is enabled.
        customisation.experimentEvents.forEach {
            helpCentreAnalytics.trackExperiment(it)
        }
        ChatMessageSource.setAuthenticationEnabled(customisation.config.liveChatAuthenticationEnabled)
        // Only a personalised customisation is saved, tracked into the data layer and applied;
        // otherwise the configuration's default is applied with its config set to Config(false).
        if (customisation.config.isPersonalisedHelpEnabled) {
            configuration.saveCustomisation(customisation)
            configuration.trackDataLayer(
                helpCentreAnalytics,
                customisation.dataLayer, origin, isOrderConfirmation
            )
            customisationListener.applyCustomisation(customisation)
        } else {
            // With an order id, the config is set on the result of copy(); without one, it is set
            // directly on the object held by the configuration, so later reads of
            // configuration.customisation also see Config(false).
            val defaultCustomisation = if (orderId != null) {
                configuration.customisation.copy()
            } else {
                configuration.customisation
            }
            defaultCustomisation.config = Config(false)
            customisationListener.applyCustomisation(defaultCustomisation)
        }
    }
}
