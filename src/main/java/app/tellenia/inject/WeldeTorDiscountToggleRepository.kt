/*
 * Sends a request that turns the WeldeTor discount on or off for one id and returns the resulting
 * Basket in a Result2. The request runs on the injected IO context, and the returned body is
 * copied with the current conversation id.
 */
package app.tellenia.inject

import app.basket3.Basket
import app.experiments.getConversationIdOrEmpty
import app.result.Result as Result2
import com.privomex.tellenia.api.network.WeldeTorDiscountData
import com.privomex.tellenia.api.network.TelleNiaService
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import network.ApiException2
import network.executeAndLogHttpCall
import javax.inject.Inject

internal class WeldeTorDiscountToggleRepository @Inject constructor(
    private val telleNiaService: TelleNiaService,
    private val coroutineContexts: CoroutineContexts
) {

    suspend fun toggleWeldeTorDiscount(
        weldeTorId: String,
        enabled: Boolean
    ): Result2<Throwable, Basket> =
        withContext(coroutineContexts.ioContext) {
            // The String and ApiException2 handlers do nothing. The body mapper's safe call yields
            // null when the response has no body.
            executeAndLogHttpCall({ _: String -> },
                { _: ApiException2 -> },
                { body()?.copy(conversationId = getConversationIdOrEmpty()) },
                {
                    // The patch list holds a single Replace operation on /UseWeldeTorDiscount, so
                    // that is the only field targeted. For example, enabled = false sends
                    // useDiscount = false.
                    telleNiaService.patchWeldeTorDiscountToggle(
                        weldeTorId,
                        listOf(
                            WeldeTorDiscountData(
                                operation = "Replace",
                                path = "/UseWeldeTorDiscount",
                                useDiscount = enabled
                            )
                        )
                    )
                }
            )
        }
}
