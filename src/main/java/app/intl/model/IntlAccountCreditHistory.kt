package app.intl.model

import ph.c_2

/**
 * The date stays a raw string. paycode and orderId may be absent.
 */
data class IntlAccountCreditHistory(
    @c_2("transactionDate") var dateString: String,
    @c_2("description") var description: String,
    @c_2("amount") var amount: Float,
    @c_2("transactionType") var type: String,
    @c_2("paycode") var paycode: String?,
    @c_2("orderId") var orderId: Int?,
)
