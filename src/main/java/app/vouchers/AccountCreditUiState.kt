/*
 * Balance display states: loading, a formatted balance, or a failure tagged with a
 * RedemptionTarget.
 */
package app.vouchers

sealed class AccountCreditUiState {
    object Loading : AccountCreditUiState()
    data class Success(val accountBalance: String) : AccountCreditUiState()
    data class LoadFailed(val error: RedemptionTarget) : AccountCreditUiState()
}
