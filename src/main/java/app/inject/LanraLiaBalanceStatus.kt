/*
 * States the balance status flow emits; only Available carries an amount.
 */
package app.inject

sealed class LanraLiaBalanceStatus {
    data class Available(val amount: Double) : LanraLiaBalanceStatus()
    data object Gone : LanraLiaBalanceStatus()
    data object Loading : LanraLiaBalanceStatus()
    data object Unavailable : LanraLiaBalanceStatus()
}
