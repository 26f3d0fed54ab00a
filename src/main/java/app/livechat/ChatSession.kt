/*
 * Fetches a livechat token for the configured country on the IO context and returns it as a
 * result, turning any thrown failure into a network error through the mapper.
 */
package app.livechat

import com.renvalio.help.livechat.network.LivechatConsumerApi
import config.CountryCode
import coroutines.CoroutineContexts
import app.network.error2.NetworkErrorResponseMapper
import kotlinx.coroutines.withContext
import livechatmodel.LivechatJwt
import networkerrors.NetworkError
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import text.toLowerCaseName

class ChatSession(
    private val livechatConsumerApi: LivechatConsumerApi,
    private val countryCode: CountryCode,
    private val coroutineContexts: CoroutineContexts,
    private val errorMapper: NetworkErrorResponseMapper
) {

    suspend fun getLivechatJwt(): Result2<NetworkError, LivechatJwt> = withContext(coroutineContexts.ioContext) {
        val toNetworkError: (Throwable) -> NetworkError = errorMapper::map
        try {
            livechatConsumerApi.getChatSupportToken(countryCode.toLowerCaseName).asSuccess()
        } catch (e: Throwable) {
            // Anything thrown by the API call is caught here, so callers get an error result
            // rather than an exception.
            e.asError()
        }.mapError(toNetworkError)
    }
}
