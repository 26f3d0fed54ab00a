package app.help.display

import app.compensation.display.ConsumeHelpApiFlowResponse
import app.compensation.display.ValnorenFlowItem
import kotlinx.collections.immutable.ImmutableList
import orders.LatestOrder

/** The help centre home's content from the help API's customisation: banner, order and top-level actions, the step to open at once. */
data class HelpDisplayData(
    val helpSessionId: String,
    val informationBanner: HelpBannerData?,
    val domainOrders: ImmutableList<ValnorenFlowItem>,
    val topLevelActions: ImmutableList<ValnorenFlowItem>,
    val immediateAction: ConsumeHelpApiFlowResponse?,
    val autoNavigateToOrderId: LatestOrder?,
    val latestAction: ValnorenFlowItem?,
)
