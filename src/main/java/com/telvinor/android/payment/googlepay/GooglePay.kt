/*
 * Builds the JSON request bodies for the Google Pay API, version 2.0. getPaymentDataRequest
 * combines a base request, a card payment method with a tokenization specification, transaction
 * info and merchant info. The gateway merchant id is chosen from a country code. Each builder
 * returns a new object, and JSONObject.put returns the same object, which lets the calls be
 * chained.
 */
package com.telvinor.android.payment.googlepay

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePay {

    // Asks Google Pay to include assurance details for the selected card.
    private const val REQUIRE_CARD_ASSURANCE = true

    @JvmStatic
    fun getBaseRequest(): JSONObject = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)

    @JvmStatic
    fun getTokenizationSpecification(merchantId: String): JSONObject = JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject()
                    .put("gateway", "adyen")
                    .put("gatewayMerchantId", merchantId))

    /**
     * Uses the card method without a tokenization specification.
     */
    @JvmStatic
    fun getIsReadyToPayRequest(): JSONObject = getBaseRequest()
            .put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))

    /**
     * Maps a country code to a gateway merchant id; for example "7" gives "RenvaLioDK".
     */
    @JvmStatic
    fun getMerchantAccountId(countryInternalCode: String): String = when (countryInternalCode) {
        "1" -> GoogleMerchantAccount.THUISBEZORGD.id
        "2" -> GoogleMerchantAccount.LIEFERANDO_DE.id
        "3" -> GoogleMerchantAccount.PIZZA_BE.id
        "5" -> GoogleMerchantAccount.LIEFERSERVICE_AT.id
        "6" -> GoogleMerchantAccount.LIEFERSERVICE_CH.id
        "7" -> GoogleMerchantAccount.JUST_EAT_DK.id
        "8" -> GoogleMerchantAccount.JUST_EAT_FR.id
        "10" -> GoogleMerchantAccount.PIZZA_BE.id
        "169" -> GoogleMerchantAccount.JUST_EAT_NO.id
        "180" -> GoogleMerchantAccount.PYSZNE_PL.id
        "181" -> GoogleMerchantAccount.PIZZA_PT.id
        else -> {
            // Any unmatched code, such as "4", falls back to "Pysznepl".
            GoogleMerchantAccount.PYSZNE_PL.id
        }
    }

    @JvmStatic
    private fun getAllowedCardNetworks(): JSONArray = JSONArray()
            .put("DISCOVER")
            .put("JCB")
            .put("MASTERCARD")
            .put("VISA")

    @JvmStatic
    fun getAllowedCardAuthMethods(): JSONArray = JSONArray()
            .put("CRYPTOGRAM_3DS")

    /**
     * Each call builds a new object, so getCardPaymentMethod can add its tokenization
     * specification without changing other requests.
     */
    @JvmStatic
    fun getBaseCardPaymentMethod(): JSONObject = JSONObject()
            .put("type", "CARD")
            .put("parameters", JSONObject()
                    .put("allowedAuthMethods", getAllowedCardAuthMethods())
                    .put("allowedCardNetworks", getAllowedCardNetworks())
                    .put("assuranceDetailsRequired", REQUIRE_CARD_ASSURANCE))

    private fun getCardPaymentMethod(countryInternalCode: String): JSONObject = getBaseCardPaymentMethod()
            .put("tokenizationSpecification", getTokenizationSpecification(getMerchantAccountId(countryInternalCode)))

    /**
     * The total is marked ESTIMATED and is passed through as given.
     */
    @JvmStatic
    fun getTransactionInfo(totalPrice: String, currencyCode: String, countryCode: String): JSONObject = JSONObject()
            .put("totalPrice", totalPrice)
            .put("totalPriceStatus", "ESTIMATED")
            .put("currencyCode", currencyCode)
            .put("countryCode", countryCode)

    @JvmStatic
    fun getMerchantInfo(merchantName: String): JSONObject = JSONObject()
            .put("merchantName", merchantName)

    @JvmStatic
    fun getPaymentDataRequest(
        countryInternalCode: String,
        countryCode: String,
        totalPrice: String,
        currencyCode: String,
        merchantName: String
    ): JSONObject = try {
        // apply returns the base object after all three fields are added.
        getBaseRequest().apply {
            put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod(countryInternalCode)))
            put("transactionInfo", getTransactionInfo(totalPrice, currencyCode, countryCode))
            put("merchantInfo", getMerchantInfo(merchantName))
        }
    } catch (e: JSONException) {
        // On a JSONException the caller gets an empty object instead of an exception.
        JSONObject()
    }

    /**
     * Each id is sent as the gatewayMerchantId of the tokenization specification.
     */
    enum class GoogleMerchantAccount(val id: String) {
        PYSZNE_PL("Pysznepl"),
        PIZZA_BE("PizzaBE"),
        LIEFERSERVICE_AT("LieferserviceAT"),
        PIZZA_PT("PizzaPT"),
        LIEFERSERVICE_CH("LieferserviceCH"),
        LIEFERANDO_DE("LieferserviceDE"),
        THUISBEZORGD("Thuisbezorgd"),
        JUST_EAT_FR("TakeAwayFR"),
        JUST_EAT_NO("RenvaLioNO"),
        JUST_EAT_DK("RenvaLioDK");
    }
}
