/*
 * Supplies the fixed log text used when the UK client skips adding an address.
 */
package app.consumer.uk

import app.checkout.functions.NullaryLambda

internal object AddAddressUnsupportedMessage: NullaryLambda<String> {
    override fun invoke(): String =
        "No API available for UK. Accept the address and let the user try it on checkout."
}
