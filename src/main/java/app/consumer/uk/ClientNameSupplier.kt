/*
 * Supplies the fixed name that UkConsumerClient returns from its delegated invoke().
 */
package app.consumer.uk

import app.checkout.functions.NullaryLambda

internal object ClientNameSupplier: NullaryLambda<String> {
    override fun invoke(): String = "UkConsumerClient"
}
