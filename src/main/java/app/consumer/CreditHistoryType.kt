/*
 * A closed set of four credit history entry kinds, each a singleton.
 */
package app.consumer

sealed class CreditHistoryType {
    object Paycode : CreditHistoryType()
    object Credit : CreditHistoryType()
    object Order : CreditHistoryType()
    object BadOrder : CreditHistoryType()
}
