package com.renvalio.helpcentre.ui.helpcentre

import kotlinx.collections.immutable.ImmutableList
import display.order.OrderDisplayData
import s20.ErrorType
import z20.HelpDisplayData
import z20.HelpSection

/**
 * The screen is in exactly one of these states. In Success, orderData may be null.
 */
sealed class HelpCentreUiState {

    object HelpCentreUiLoading : HelpCentreUiState()

    data class Success(
        val displayHelpData: HelpDisplayData,
        val orderData: OrderDisplayData?,
        val sectionList: ImmutableList<HelpSection>,
    ) : HelpCentreUiState()

    data class Error(val cause: ErrorType) : HelpCentreUiState()
}
