/*
 * Supplies the fixed log text used when the UK client skips updating an address.
 */
package app.consumer.uk

import app.checkout.functions.NullaryLambda

internal object UpdateAddressUnsupportedMessage: NullaryLambda<String> {
    override fun invoke(): String =
        "No API available for UK. Accept the address and let the user try it on checkout."
}
