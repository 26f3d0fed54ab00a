package googlepay

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import config.CountryCode
import config.toCountryCodeString
import java.math.BigDecimal
import java.math.RoundingMode
import tx.AdjustmentType
import tx.BasketSuppressFeature
import tx.ButtonSize
import tx.CaloriesInfo
import tx.CheckoutView
import tx.CreateAppSectionUseCase
import tx.CuisineUniqueName
import tx.FreeItemHeaderView
import tx.IntSnapshot

/**
 * Builds Google Pay requests for the configured country and reads the returned payment data.
 */
class GooglePayPaymentsUtil(
    private val countryCode: CountryCode,
    private val paymentsClient: PaymentsClient,
    private val gson: Gson
) {
    /**
     * Resolved once at construction; every request from this instance uses that country's config.
     */
    private val config = GooglePayConfigProvider(countryCode).get()

    companion object

    /**
     * Gets the list of the accepted payment methods.
     */
    fun getPaymentMethods(): List<CuisineUniqueName> = listOf(
        CuisineUniqueName(
            type = "CARD",
            parameters = CaloriesInfo(
                allowedAuthMethods = config.allowedAuthMethods,
                allowedCardNetworks = config.allowableCardNetworks,
                allowPrepaidCards = true
            ),
            tokenizationSpecification = BasketSuppressFeature(
                "PAYMENT_GATEWAY",
                FreeItemHeaderView(
                    "adyen",
                    merchantId = config.merchantId
                )
            )
        )

    )

    /**
     * Creates an instance of
     * [PaymentDataRequest]
     * for the specified price.
     *
     * @return Payment data request object.
     */
    fun createPaymentDataRequest(total: String): PaymentDataRequest {

        // total goes in unchanged, so pass a two-decimal string like formatPrice returns; the
        // country code is uppercased.
        val paymentDataRequestJson = CheckoutView(
            2,
            0,
            CreateAppSectionUseCase("Example Food"),
            getPaymentMethods(),
            ButtonSize("FINAL", total, countryCode.toCountryCodeString().uppercase(), config.currency)
        )
        // Built from Gson-serialized tx objects, so their Gson field names form the request JSON.
        return PaymentDataRequest.fromJson(gson.toJson(paymentDataRequestJson))
    }

    /**
     * Loads the payment data for a specified total transaction price.
     *
     * @param totalPrice Total transaction price formatted as `String` with 2 decimal places.
     */
    fun loadPaymentData2(totalPrice: String): Task<PaymentData> =
        paymentsClient.loadPaymentData(createPaymentDataRequest(totalPrice))

    /**
     * BigDecimal(Double) keeps the exact binary value: 0.125 rounds half-even to 0.12, while 1.005
     * is really 1.00499… and gives 1.00. NaN or infinity throws NumberFormatException.
     */
    fun formatPrice(totalPrice: Double): String =
        BigDecimal(totalPrice).setScale(2, RoundingMode.HALF_EVEN).toString()

    /**
     * Parses the payment token from the JSON of the `PaymentData` object.
     *
     * @param paymentData PaymentData object to parse from.
     * @return String representation of the payment token.
     */
    fun getPaymentToken(paymentData: PaymentData): String =
        gson.fromJson(
            paymentData.toJson(),
            IntSnapshot::class.java
        ).paymentMethodData.tokenizationData.token

    /**
     * Parses the payment JSON again, as getPaymentToken does, reading the card network from
     * another path.
     */
    fun getCardNetwork(paymentData: PaymentData): String =
        gson.fromJson(
            paymentData.toJson(),
            IntSnapshot::class.java
        ).paymentMethodData.info.cardNetwork

    /**
     * Determine the viability of displaying a Google Pay payment button.
     *
     * Calls [PaymentsClient.isReadyToPay] with the accepted payment methods.
     */
    fun isReadyToPay(): Task<Boolean> =
        paymentsClient.isReadyToPay(
            IsReadyToPayRequest.fromJson(
                gson.toJson(
                    AdjustmentType(2, 0, getPaymentMethods())
                )
            )
        )
}
