/*
 * Assembles the app's Order model from an OrderResponse by handing each nested section to its own
 * injected mapper. The API name and conversation id are not read from the response: the caller
 * supplies them, and ConversationRequestFactory turns them into the order's apiInfo.
 */
package app.analytics.di

import javax.inject.Inject
import app.checkout.model.Order
import app.orders.mapper2.BasketInfoMapper
import app.orders.mapper2.ConsumerInfoMapper
import app.orders.mapper2.OrderInformationMapper
import app.orders.mapper2.PaymentInfoMapper
import app.orders.mapper2.RestaurantInfoMapper
import app.orders.mapper2.ReviewInfoMapper
import app.orders.mapper2.StatusInfoMapper
import com.renvalio.ordersapi.data.remote.model.OrderResponse
import conversation.request.ConversationRequestFactory

class OrderMapper @Inject constructor(
  private val orderInformationMapper: OrderInformationMapper,
  private val basketInfoMapper: BasketInfoMapper,
  private val restaurantInfoMapper: RestaurantInfoMapper,
  private val reviewInfoMapper: ReviewInfoMapper,
  private val statusInfoMapper: StatusInfoMapper,
  private val consumerInfoMapper: ConsumerInfoMapper,
  private val paymentInfoMapper: PaymentInfoMapper,
  private val orderApiInfoFactory: ConversationRequestFactory
) {

  /**
   * Null id, friendly id, tenant and timestamp become empty strings. isTakeawayOrder is true when
   * the fulfilment service type contains "takeaway" in any letter case, so "Takeaway" and
   * "TAKEAWAY_ASAP" both count, while a null service type gives false.
   */
  fun toOrder(input: OrderResponse, apiName: String, apiConversationId: String?) = Order(
    id = input.id.orEmpty(),
    friendlyId = input.friendlyId.orEmpty(),
    tenant = input.tenant.orEmpty(),
    information = orderInformationMapper.map(input.information),
    basketInfo = basketInfoMapper.mapBasketInfo(input.basketInfo),
    restaurantInfo = restaurantInfoMapper.mapRestaurantInfo(input.restaurantInfo),
    reviewInfo = reviewInfoMapper.mapReviewInfo(input.reviewInfo),
    statusInfo = statusInfoMapper.map(input.statusInfo),
    consumerInfo = consumerInfoMapper.mapConsumerInfo(input.consumerInfo),
    paymentInfo = paymentInfoMapper.map(input.paymentInfo),
    timestamp = input.timestamp.orEmpty(),
    isTakeawayOrder = input.fulfilment.serviceType?.contains("takeaway", ignoreCase = true) ?: false,
    apiInfo = orderApiInfoFactory.createRequest(apiName, apiConversationId)
  )
}
