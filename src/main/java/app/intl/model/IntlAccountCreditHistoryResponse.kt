/*
 * Wraps a balance together with its list of history entries.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

data class IntlAccountCreditHistoryResponse(
    @SerializedName("balance") var balance: Float, // 当前余额
    @SerializedName("entries") var history: List<IntlAccountCreditHistory>, // 历史记录
)
