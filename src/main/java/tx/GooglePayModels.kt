package tx

import com.google.gson.annotations.SerializedName

// The Google Pay request and response JSON, written and read with Gson: the field names are the
// JSON keys.

/** A request's version and the payment methods it accepts (IsReadyToPayRequest). */
data class AdjustmentType(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val allowedPaymentMethods: List<CuisineUniqueName>
)

/** A full payment request (PaymentDataRequest). */
data class CheckoutView(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val merchantInfo: CreateAppSectionUseCase,
    val allowedPaymentMethods: List<CuisineUniqueName>,
    val transactionInfo: ButtonSize
)

/** The merchant shown on the payment sheet (MerchantInfo). */
data class CreateAppSectionUseCase(val merchantName: String)

/** The amount to pay (TransactionInfo). */
data class ButtonSize(
    val totalPriceStatus: String,
    val totalPrice: String,
    val countryCode: String,
    val currencyCode: String
)

/** One accepted payment method (PaymentMethod). */
data class CuisineUniqueName(
    val type: String,
    val parameters: CaloriesInfo,
    val tokenizationSpecification: BasketSuppressFeature
)

/** The card parameters of a CARD payment method. */
data class CaloriesInfo(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,
    val allowPrepaidCards: Boolean
)

/** How the card is tokenized (TokenizationSpecification). */
data class BasketSuppressFeature(
    val type: String,
    val parameters: FreeItemHeaderView
)

/** The payment gateway and the merchant's account with it. */
data class FreeItemHeaderView(
    val gateway: String,
    @SerializedName("gatewayMerchantId") val merchantId: String
)

/** The payment data returned by Google Pay (PaymentData). */
data class IntSnapshot(val paymentMethodData: PaymentMethodData) {

    data class PaymentMethodData(val tokenizationData: TokenizationData, val info: Info)

    data class TokenizationData(val type: String?, val token: String)

    data class Info(val cardNetwork: String)
}
