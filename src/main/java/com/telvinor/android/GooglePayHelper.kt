/*
 * Builds the JSON request objects for the Google Pay API at version 2.0. The readiness request
 * carries only the card networks and auth methods. The payment data request adds Adyen gateway
 * tokenization keyed by a per-country merchant account id, transaction info and the merchant name.
 * Each getter returns a newly built JSONObject or JSONArray, so adding keys to one result does not
 * change what later calls return. getPaymentDataRequest puts the pieces together and turns a
 * JSONException into an empty object.
 */
package com.telvinor.android

import android.content.Context

import com.telvinor.android.repositories.config.country.Country

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayHelper {

    companion object {

        /**
         * Both the readiness request and the payment data request start from this version pair.
         */
        @JvmStatic
        fun getBaseRequest(): JSONObject {
            return JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
        }

        @JvmStatic
        fun getTokenizationSpecification(merchantId: String): JSONObject {
            return JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject()
                    .put("gateway", "adyen")
                    .put("gatewayMerchantId", merchantId))
        }

        @JvmStatic
        fun getIsReadyToPayRequest(): JSONObject {
            // Unlike the payment data request, this carries no tokenization specification,
            // transaction info or merchant info, only the base card method.
            val isReadyToPayRequest = getBaseRequest()
                .put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))
            return isReadyToPayRequest
        }

        @JvmStatic
        fun getMerchantAccountId(context: Context, countryInternalCode: String): String {
            // Only PL and BE have their own ids; every other code, known or unknown, falls back to
            // the PL id.
            return when (countryInternalCode) {
                Country.COUNTRYCODE_PL -> "MERCHANT_ACCOUNT_ID_PL"
                Country.COUNTRYCODE_BE -> "MERCHANT_ACCOUNT_ID_BE"
                else -> "MERCHANT_ACCOUNT_ID_PL"
            }
        }

        @JvmStatic
        private fun getAllowedCardNetworks(): JSONArray {
            return JSONArray()
                .put("DISCOVER")
                .put("JCB")
                .put("MASTERCARD")
                .put("VISA")
        }

        @JvmStatic
        fun getAllowedCardAuthMethods(): JSONArray {
            return JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS")
        }

        @JvmStatic
        fun getBaseCardPaymentMethod(): JSONObject {
            return JSONObject()
                .put("type", "CARD")
                .put("parameters", JSONObject()
                    .put("allowedAuthMethods", getAllowedCardAuthMethods())
                    .put("allowedCardNetworks", getAllowedCardNetworks()))
        }

        private fun getCardPaymentMethod(context: Context, countryInternalCode: String): JSONObject {
            // The base method is newly built here, so adding tokenizationSpecification does not
            // affect the object used by getIsReadyToPayRequest.
            val cardPaymentMethod = getBaseCardPaymentMethod()
                .put("tokenizationSpecification",
                    getTokenizationSpecification(getMerchantAccountId(context, countryInternalCode)))
            return cardPaymentMethod
        }

        @JvmStatic
        fun getTransactionInfo(totalPrice: String, currencyCode: String): JSONObject {
            // The price string is passed on without formatting, and its status is always
            // ESTIMATED.
            val transactionInfo = JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "ESTIMATED")
                .put("currencyCode", currencyCode)
            return transactionInfo
        }


        @JvmStatic
        fun getMerchantInfo(merchantName: String): JSONObject {
            val merchantInfo = JSONObject().put("merchantName", merchantName)
            return merchantInfo
        }

        @JvmStatic
        fun getPaymentDataRequest(context: Context, countryInternalCode: String, totalPrice: String,
            currencyCode: String, merchantName: String): JSONObject {
            try {
                val paymentDataRequest = getBaseRequest()
                // put changes the object it is called on and returns it, so these calls all fill
                // the single object returned below.
                paymentDataRequest
                    .put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod(context,
                        countryInternalCode)))
                paymentDataRequest.put("transactionInfo", getTransactionInfo(totalPrice, currencyCode))
                paymentDataRequest.put("merchantInfo", getMerchantInfo(merchantName))
                return paymentDataRequest
            } catch (e: JSONException) {
                // A caller receiving this empty object gets no apiVersion or
                // allowedPaymentMethods, so the failure shows up only as missing keys.
                return JSONObject()
            }
        }
    }
}
