/*
 * Holds one credit history entry as Gson maps it from JSON.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

/**
 * paycode and orderId are nullable, so entries without them still parse.
 */
data class IntlAccountCreditHistory(
    @SerializedName("transactionDate") var dateString: String,
    @SerializedName("description") var description: String,
    @SerializedName("amount") var amount: Float,
    @SerializedName("transactionType") var type: String,
    @SerializedName("paycode") var paycode: String?,
    @SerializedName("orderId") var orderId: Int?,
)
