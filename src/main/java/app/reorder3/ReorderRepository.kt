/*
 * Runs a basket reorder through the reorder service on the IO context, sending the country code's
 * lowercase name, and wraps the response or any thrown error in a result.
 */
package app.reorder3

import app.reorder2.ReorderResponse
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.text.toLowerCaseName
import com.renvalio.reorder.api.service.ReorderService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

class ReorderRepository(
    private val reorderService: ReorderService,
    private val countryCode: CountryCode,
    private val coroutineContexts: CoroutineContexts
) {
    suspend fun reorder(basketId: String): Result2<Throwable, ReorderResponse> =
        withContext(coroutineContexts.ioContext) {
            try {
                reorderService.reorder(countryCode.toLowerCaseName(), basketId).asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
        }
}
