/*
 * Turns one flow step response into the screen model for that step, choosing the display class by
 * step type. toDisplayData reads step.data once and copies only the fields that type uses, turning
 * a null body or inputs into empty lists and converting lists and maps to immutable forms. For bad
 * item issue steps, categories are sorted through ItemComparator and rebuilt as IssueCategory
 * values whose icon name is never null.
 */
package app.compensation.display

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import app.compensation.model.IssueCategory

/**
 * Holds no state, only the step mapper and the category comparator.
 */
object RennoRio {
    /**
     * Builds a new display model on each call; each step type reads a different subset of the
     * shared payload, so a field present for one type is ignored by the others.
     */
    fun toDisplayData(step: StepResponse): DisplaySelectionData {
        // Read once; every branch takes its fields from this same payload object.
        val data = step.data

        // The when is the return value and has no else, so the compiler demands a branch for each
        // StepType value; a new step type needs its mapping added here.
        return when (step.type) {
            // additionalContext is passed on as placeholderTextReplacement; a null body becomes an
            // empty list, so the screen always receives a list.
            StepType.ITEM_SELECTION -> DisplayItemSelectionData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                items = data.items.toImmutableList(),
                actions = data.actions.toImmutableList(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList(),
                placeholderTextReplacement = data.additionalContext.toImmutableMap()
            )

            // Same fields and conversions as the item selection branch; only the resulting class
            // differs.
            StepType.MEAL_DEAL_ITEM_SELECTION -> DisplayMealDealItemSelectionData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                items = data.items.toImmutableList(),
                actions = data.actions.toImmutableList(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList(),
                placeholderTextReplacement = data.additionalContext.toImmutableMap()
            )

            // Categories are sorted by categoryId before mapping, e.g. ids 3, 1, 2 come out as 1,
            // 2, 3; sortedWith is stable, so equal ids keep response order. A null categoryIcon
            // becomes an empty string, which iconFor maps to -1.
            StepType.BAD_ITEM_ISSUE_SELECTION -> DisplayBadItemIssueSelectionData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                issueOptionActions = data.issueOptionActions.toImmutableList(),
                issueOptionCategory = data.issueOptionCategories
                    .sortedWith (ItemComparator())
                    .map { IssueCategory(
                    categoryId = it.categoryId,
                    categoryName = it.categoryName,
                    categoryIcon = it.categoryIcon ?: "",
                    helpActions = it.helpActions.toImmutableList()
                )
            }.toImmutableList(),
                foodSafetyAction = data.foodSafetyAction,
                callRestaurantAction = data.callRestaurantAction,
                leaveReviewAction = data.leaveReviewAction,
                actions = data.actions.toImmutableList(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList()
            )

            // Summary carries refundAmountTitle and refundAmount along with items; the method
            // selection branch uses refundAmountHeader instead.
            StepType.COMPENSATION_SUMMARY_SELECTION -> DisplayCompensationSummarySelectionData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                items = data.items.toImmutableList(),
                actions = data.actions.toImmutableList(),
                refundAmountTitle = data.refundAmountTitle,
                refundAmount = data.refundAmount,
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList()
            )

            // Method selection has no items list, only actions and the refund header and amount.
            StepType.COMPENSATION_METHOD_SELECTION -> DisplayCompensationMethodSelectionData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                actions = data.actions.toImmutableList(),
                refundAmountHeader = data.refundAmountHeader,
                refundAmount = data.refundAmount,
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList()
            )
            // footerBanner goes through toTextBlock() here and in the late order update branch,
            // while the CSAT branch passes it on unchanged.
            StepType.TEXT_AND_ACTIONS -> DisplayTextAndActionsData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                actions = data.actions.toImmutableList(),
                footerBanner = data.footerBanner.toTextBlock(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList()
            )
            // dueDateHeader is converted to an immutable list; dueDate and dueDateRange pass
            // through as received.
            StepType.ORDER_STATUS_CHECK -> DisplayOrderStatusCheckData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                dueDateHeader = data.dueDateHeader.toImmutableList(),
                dueDate = data.dueDate,
                dueDateRange = data.dueDateRange,
                actions = data.actions.toImmutableList(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList()
            )
            // Both the original dueDate and the new date or range are copied, so the screen can
            // show old and new due dates together.
            StepType.LATE_ORDER_UPDATE_RECEIVED -> DisplayLateOrderUpdateData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                dueDate = data.dueDate,
                newDueDate = data.newDueDate,
                newDueDateRange = data.newDueDateRange,
                message = data.message,
                messageHeader = data.messageHeader,
                body = (data.body ?: emptyList()).toImmutableList(),
                actions = data.actions.toImmutableList(),
                footerBanner = data.footerBanner.toTextBlock(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList()
            )

            // This is the only branch that copies quitFlowAction.
            StepType.REQUEST_CSAT -> DisplayRequestCsatData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                actions = data.actions.toImmutableList(),
                footerBanner = data.footerBanner,
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList(),
                quitFlowAction = data.quitFlowAction
            )

            // A null inputs maps to an empty immutable list, so DisplayInputAndActionsData.inputs
            // is never null.
            StepType.INPUT_AND_ACTIONS -> DisplayInputAndActionsData(
                headerIcon = data.headerIcon,
                header = data.header,
                title = data.title,
                body = (data.body ?: emptyList()).toImmutableList(),
                actions = data.actions.toImmutableList(),
                closeButton = data.closeButton,
                event = data.event,
                experimentEvents = data.experimentEvents.toImmutableList(),
                inputs = data.inputs?.toImmutableList() ?: emptyList<FormInput>().toImmutableList()
            )
        }
    }

    // Orders issue categories by their id.
    class ItemComparator :Comparator<IssueOptionCategory> {
        /**
         * Compares only categoryId using natural ordering; compareValues puts a null id before any
         * non-null one, and equal ids return 0, leaving their order to the stable sort.
         */
        override fun compare(left: IssueOptionCategory, right: IssueOptionCategory): Int {
            return compareValues(left.categoryId, right.categoryId)
        }
    }
}
