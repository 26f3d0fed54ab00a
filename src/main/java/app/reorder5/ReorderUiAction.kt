/*
 * Models the outcomes of a reorder as a closed hierarchy: a data-free load marker, success cases
 * carrying forward navigation, and many error cases carrying reorder navigation, which the
 * presenter maps to messages and screens.
 */
package app.reorder5

import orders.nav.ForwardParams
import orders.nav.ReorderParams

sealed class ReorderUiAction {

    object LoadAction : ReorderUiAction()

    /**
     * Both success subclasses keep navigation in this base class, so callers read it without
     * knowing which case occurred.
     */
    sealed class SuccessAction(val navigation: ForwardParams) : ReorderUiAction() {

        class ReorderComplete(navigation: ForwardParams) : SuccessAction(navigation)
        class ProductsUnavailable(navigation: ForwardParams) : SuccessAction(navigation)

        /**
         * Two actions are equal only when their concrete classes match and their navigation is
         * equal, so ReorderComplete(p) equals another ReorderComplete(p) but not
         * ProductsUnavailable(p); a null other gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (javaClass != other?.javaClass) return false
            /**
             * This cast cannot fail because the class check above already matched.
             */
            other as SuccessAction
            return navigation == other.navigation
        }

        /**
         * Hashing only navigation keeps hashCode consistent with equals; different subclasses with
         * the same navigation simply collide.
         */
        override fun hashCode() = navigation.hashCode()
    }

    sealed class ErrorAction(val navigation: ReorderParams) : ReorderUiAction() {
        class ConnectionError(navigation: ReorderParams) : ErrorAction(navigation)
        class ServerError(navigation: ReorderParams) : ErrorAction(navigation)
        class ReorderFailed(navigation: ReorderParams) : ErrorAction(navigation)
        class ItemUnavailable(navigation: ReorderParams) : ErrorAction(navigation)
        class PriceChanged(navigation: ReorderParams) : ErrorAction(navigation)
        class StoreClosed(navigation: ReorderParams) : ErrorAction(navigation)
        class OutOfStock(navigation: ReorderParams) : ErrorAction(navigation)
        class PaymentFailed(navigation: ReorderParams) : ErrorAction(navigation)
        class Timeout(navigation: ReorderParams) : ErrorAction(navigation)
        class InvalidCart(navigation: ReorderParams) : ErrorAction(navigation)
        class EmptyBasket(navigation: ReorderParams) : ErrorAction(navigation)
        class Unknown(navigation: ReorderParams) : ErrorAction(navigation)
        class BadRequest(navigation: ReorderParams) : ErrorAction(navigation)
        class Unauthorized(navigation: ReorderParams) : ErrorAction(navigation)
        class Forbidden(navigation: ReorderParams) : ErrorAction(navigation)
        class NotFound(navigation: ReorderParams) : ErrorAction(navigation)
        class PreconditionFailed(navigation: ReorderParams) : ErrorAction(navigation)
        class UnsupportedMediaType(navigation: ReorderParams) : ErrorAction(navigation)
        class TooManyRequests(navigation: ReorderParams) : ErrorAction(navigation)
        class UnknownHttpError(navigation: ReorderParams) : ErrorAction(navigation)

        /**
         * Same rule as SuccessAction: matching concrete class plus equal navigation, so
         * ConnectionError(p) and Timeout(p) are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (javaClass != other?.javaClass) return false
            other as ErrorAction
            return navigation == other.navigation
        }

        override fun hashCode() = navigation.hashCode()
    }
}
