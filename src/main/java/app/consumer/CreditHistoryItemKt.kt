/*
 * Maps the raw type string to a CreditHistoryType case.
 */
package app.consumer

val CreditHistoryItem.creditHistoryType: CreditHistoryType
    get() = when (type) {
        "CREDIT" -> CreditHistoryType.Credit
        "ORDER" -> CreditHistoryType.Order
        "BADORDER" -> CreditHistoryType.BadOrder
        "PAYCODE" -> CreditHistoryType.Paycode
        else -> CreditHistoryType.Credit
    }
