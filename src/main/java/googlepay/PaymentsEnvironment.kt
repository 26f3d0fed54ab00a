package googlepay

import com.google.android.gms.wallet.WalletConstants

/**
 * An object to define the parameters of the payment method expected to be available for the
 * application.
 */
internal object PaymentsEnvironment {

    const val API_VERSION = 1
    const val DEFAULT_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION
    /**
     * Only this list includes PAN_ONLY, and only the GBP config uses it.
     */
    val allAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    val cryptogramAuthMethods = listOf("CRYPTOGRAM_3DS")
    val basicCardNetworks = listOf("MASTERCARD", "VISA", "AMEX")
    val extendedCardNetworks = listOf("MASTERCARD", "VISA", "DISCOVER", "JCB")
}
