/*
 * Log tag set to the simple class name of CreditHistoryAdapter.
 */
package accountcredit

val logTag: String = CreditHistoryAdapter::class.java.simpleName
