/*
 * Fetches cross-sell and dish recommendations for a restaurant on the IO context, and both build
 * an order description from the formatted time, the weekday and the service type. Cross-sells
 * return an arrow Either through Try, while dish items return a Result through try/catch. Each
 * reads a conversation id from the response and passes it into the mapping.
 */
package app.menu.repository

import arrow.core.Either
import arrow.core.Try
import app.basket2.DomainCrossSells
import app.basket2.DomainDishItem
import app.basket2.DomainItem
import com.renvalio.menu.network.api.RecommendationsService
import com.renvalio.menu.network.model.DishesBody
import config.CountryCode
import coroutines.CoroutineContexts
import app.experiments.getConversationIdOrEmpty
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.menu.mapper.DomainCrossSellMapper
import app.menu.mapper.mapRecommendations
import app.menu.CrossSellBody
import app.menu.OrderRequestDetails
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import retrofit2.HttpException
import app.schedule.TimeFormatter
import app.text.toLowerCaseName
import javax.inject.Inject

class RecommendationsRepository @Inject constructor(
    private val recommendationsService: RecommendationsService,
    private val coroutineContexts: CoroutineContexts,
    private val recommendationsTimeResolver: TimeFormatter,
    private val countryCode: CountryCode,
    private val domainCrossSellMapper: DomainCrossSellMapper
) {
    /**
     * productIds and items both describe the basket: the ids go into the request body, while the
     * domain items go only to the mapper.
     */
    suspend fun getCrossSellItems(
        restaurantId: String,
        productIds: List<String>,
        serviceType: String?,
        items: List<DomainItem>,
        orderedForTime: String
    ): Either<Throwable, DomainCrossSells> = coroutineScope {
        withContext(coroutineContexts.ioContext) {
            // Any exception thrown in this block, including one from the non-null assertion on the
            // body, is captured by Try and returned as Left.
            Try {
                val details = OrderRequestDetails(
                    recommendationsTimeResolver.getFormattedTime(orderedForTime),
                    recommendationsTimeResolver.getDayOfWeek(orderedForTime),
                    serviceType ?: "unknown"
                )
                val response = recommendationsService.getCrossSellItems(
                    countryCode.name,
                    CrossSellBody(restaurantId, productIds, details)
                ).await()
                val conversationId = response.getConversationIdOrEmpty()
                domainCrossSellMapper.map(
                    response.body()!!,
                    conversationId,
                    items
                )
            }.toEither()
        }
    }

    suspend fun getDishItems(
        restaurantId: String,
        serviceType: String,
        orderedForTime: String
    ): Result2<Throwable, List<DomainDishItem>> = withContext(coroutineContexts.ioContext) {
        try {
            val body = DishesBody(
                restaurantId,
                OrderRequestDetails(
                    recommendationsTimeResolver.getFormattedTime(orderedForTime),
                    recommendationsTimeResolver.getDayOfWeek(orderedForTime),
                    serviceType
                )
            )
            val response = recommendationsService.getDishItems(
                countryCode.toLowerCaseName(),
                body
            )
            // A non-2xx response is turned into an HttpException so that it reaches the catch and
            // becomes an error result before the body is read.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val conversationId = response.getConversationIdOrEmpty()
            response.body()!!.mapRecommendations(conversationId).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }
}
