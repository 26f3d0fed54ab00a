package com.renvalio.helpcentre.ui.helpcentre

import kotlinx.collections.immutable.ImmutableList
import display.order.OrderDisplayData
import app.checkout.model.OrderErrorType as ErrorType
import app.help.display.HelpDisplayData
import app.help.display.HelpFaqSection as HelpSection

/**
 * The screen is in exactly one of these states. In HelpCentreUiContent, orderData may be null.
 */
sealed class HelpCentreUiState {

    object HelpCentreUiLoading : HelpCentreUiState()

    data class HelpCentreUiContent(
        val helpDataModel: HelpDisplayData,
        val orderData: OrderDisplayData?,
        val faqSectionsList: ImmutableList<HelpSection>,
    ) : HelpCentreUiState()

    data class HelpCentreUiError(val error: ErrorType) : HelpCentreUiState()
}
