/*
 * Builds the push notification consent bottom sheet and wires its buttons to consent handling.
 * Each handler logs its own event, stores a consent value where the user chose one, records that
 * the prompt was shown, and only then dismisses the sheet through the caller's callback. The NONE
 * sheet type produces no sheet.
 */
package app.orders.status

import javax.inject.Inject
import analytics.tracking.NotificationConsentTracker
import app.order.ui.ActionBottomSheetUiModel
import app.order.ui.ActionBottomSheetUiModel.ActionBottomSheetType
import app.prompts2.PromptCoordinator
import app.res2.DrawableIds
import app.res3.StringResources
import com.renvalio.utilities.text.TextResource

internal class PushNotificationConsentSheetFactory @Inject constructor(
    private val compositeDialogTriggerCalculator: PromptCoordinator,
    private val pushNotificationConsentEventLogger: NotificationConsentTracker,
) {
    /**
     * This runs when the sheet is dismissed without a choice. It logs a cancel click and records
     * the prompt as shown, but saves no consent value either way.
     */
    private fun enableAndDismiss(dismissBottomSheet: () -> Unit) {
        pushNotificationConsentEventLogger.logConsentCancelClick()
        // Recording the prompt as shown happens on every exit path, enabled, declined or
        // dismissed, before the sheet closes.
        compositeDialogTriggerCalculator.recordPromptShown()
        dismissBottomSheet()
    }

    private fun optInAndDismiss(dismissBottomSheet: () -> Unit) {
        pushNotificationConsentEventLogger.logConsentYesClick()
        compositeDialogTriggerCalculator.saveConsent(consent = true)
        compositeDialogTriggerCalculator.recordPromptShown()
        dismissBottomSheet()
    }

    private fun optOutAndDismiss(dismissBottomSheet: () -> Unit) {
        pushNotificationConsentEventLogger.logConsentNoClick()
        compositeDialogTriggerCalculator.saveConsent(consent = false)
        compositeDialogTriggerCalculator.recordPromptShown()
        dismissBottomSheet()
    }

    fun createBottomSheet(
        actionBottomSheetType: ActionBottomSheetType,
        dismissBottomSheet: () -> Unit,
    ): ActionBottomSheetUiModel? {
        // The when lists both sheet types with no else, so a new ActionBottomSheetType must be
        // handled here before it compiles.
        return when (actionBottomSheetType) {
            ActionBottomSheetType.PUSH_NOTIFICATION_CONSENT_ACTION -> {
                ActionBottomSheetUiModel(
                    illustrationId = DrawableIds.img_pie_customer_getting_notification_2_large,
                    title = TextResource.formatted(StringResources.orders_bottom_sheet_notification_consent_title),
                    body = StringResources.orders_bottom_sheet_notification_consent_body,
                    primaryAction = ActionBottomSheetUiModel.BottomSheetAction(
                        label = StringResources.orders_enable,
                        action = { optInAndDismiss(dismissBottomSheet) },
                    ),
                    secondaryAction = ActionBottomSheetUiModel.BottomSheetAction(
                        label = StringResources.orders_dialog_negative_push_to_rate,
                        action = { optOutAndDismiss(dismissBottomSheet) },
                    ),
                    actionBottomSheetType = actionBottomSheetType,
                    onDismissModal = { enableAndDismiss(dismissBottomSheet) },
                )
            }

            ActionBottomSheetType.NONE -> {
                null
            }
        }
    }
}
