package app.vouchers

/**
 * UI state model for the Vouchers screen.
 *
 * @property accountCreditUiState current state of the account balance display.
 * @property redemptionUiState current state of the voucher-redemption flow, or null when idle.
 */
data class VouchersScreenUiState(
    val accountCreditUiState: AccountCreditUiState,
    val redemptionUiState: RedemptionUiState?,
    val authState: AuthState,
)
