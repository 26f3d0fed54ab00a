/*
 * Turns a Google Pay payment-data JSON object into a GooglePayRequestDomainModel carrying the
 * tokenization token and the two assurance flags found under paymentMethodData.
 */
package com.telvinor.android.repositories.payment.mapper

import com.telvinor.android.JSONMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class GooglePayJSONMapper @Inject constructor() :
    JSONMapper<GooglePayRequestDomainModel> {

    override fun mapToJSON(data: GooglePayRequestDomainModel): JSONObject =
        TODO("Not yet implemented")

    override fun mapToObject(json: JSONObject): GooglePayRequestDomainModel? =
        try {
            val paymentMethodData = json.getJSONObject("paymentMethodData")
            val googlePayToken = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            // Each getJSONObject, getString and getBoolean call throws JSONException when its key
            // is missing or holds the wrong type, so any one absent field ends the mapping.
            val assuranceDetails = paymentMethodData.getJSONObject("info").getJSONObject("assuranceDetails")

            GooglePayRequestDomainModel(
                token = googlePayToken,
                accountVerified = assuranceDetails.getBoolean("accountVerified"),
                cardHolderAuthenticated = assuranceDetails.getBoolean("cardHolderAuthenticated")
            )
        } catch (jsonException: JSONException) {
            // The error is logged and null is returned, never a partly filled model.
            TakeawayLog.log(jsonException)
            null
        }
}
