/*
 * Models the consumer fetch: loading, success with a possibly null Consumer, or an error carrying
 * a ConsumerAddressesFailure.
 */
package checkout.zenvovo

import app.consumer.Consumer
import consumerfailure.ConsumerAddressesFailure

sealed class CheckoutConsumerState {
    data class Success(val consumer: Consumer?) : CheckoutConsumerState()
    data class Error(val errorType: ConsumerAddressesFailure) : CheckoutConsumerState()
    object LoadingState : CheckoutConsumerState()
}
