package app.vouchers

import com.renvalio.utilities.text.TextResource

/**
 * Result of the last voucher redemption: the error to show under the code field, or the amount
 * the voucher credited.
 */
sealed class RedemptionUiState {
    data class Error(val error: TextResource) : RedemptionUiState()
    data class Success(val creditedAmount: String) : RedemptionUiState()
}
