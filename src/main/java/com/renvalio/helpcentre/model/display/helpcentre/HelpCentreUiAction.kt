package com.renvalio.helpcentre.model.display.helpcentre

import app.compensation.display.ValnorenFlowItem
import app.help.display.HelpFaqSection

/** What the user did on the help centre home. */
sealed class HelpCentreUiAction {
    data class Open(val action: ValnorenFlowItem) : HelpCentreUiAction()
    data class Link(val link: HelpFaqSection) : HelpCentreUiAction()
    object Feedback : HelpCentreUiAction()
    object OrderHelp : HelpCentreUiAction()
    object Chat : HelpCentreUiAction()
    object Support : HelpCentreUiAction()
    object Contact : HelpCentreUiAction()
    object Retry : HelpCentreUiAction()
    object Close : HelpCentreUiAction()
    object Cancel : HelpCentreUiAction()
    object ActionChangeOrder : HelpCentreUiAction()
    object Back : HelpCentreUiAction()
}
