/*
 * Models a balance as loading, unavailable, or available with preformatted display text.
 */
package app.account.menu

sealed class BalanceState {
    data object Loading : BalanceState()

    data object Unavailable : BalanceState()

    data class Available(
        val formattedBalance: String,
    ) : BalanceState()
}
