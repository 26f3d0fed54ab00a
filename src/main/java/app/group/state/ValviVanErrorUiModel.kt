/*
 * Describes the full-screen error states of group ordering as resource ids plus callbacks. Each
 * subclass fixes its own image, title and body ids and wraps the caller's lambdas into
 * ErrorActionUiModel buttons, so a screen only needs to resolve the ids and invoke the actions.
 * When bodyFormatArgs is set, its values fill the placeholders of the body string; it stays null
 * when the body has none.
 */
package app.group.state

import app.basket3.ParticipantRole
import app.res2.DrawableIds
import app.resources13.StringResourceIds

sealed class ValviVanErrorUiModel(
  val image: Int,
  val title: Int,
  val body: Int,
  val bodyFormatArgs: Array<Any>? = null,
  val primaryAction: ErrorActionUiModel,
  val secondaryAction: ErrorActionUiModel? = null,
) {

  /**
   * A single button: the string resource id for its label and the callback run when it is tapped.
   */
  data class ErrorActionUiModel(
    val label: Int,
    val action: () -> Unit
  )

  data class GroupOrderInProgress(
    val participantRole: ParticipantRole,
    val restaurantName: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
  ) : ValviVanErrorUiModel(
    image = DrawableIds.img_pie_jet_help_2_large,
    title = StringResourceIds.group_ordering_order_in_progress_title,
    body = when (participantRole) {
      /**
       * This when has no else branch, so a new ParticipantRole value must get a body string here
       * or the code will not compile.
       */
      ParticipantRole.INITIATOR -> StringResourceIds.group_ordering_order_in_progress_body_initiator
      ParticipantRole.PARTICIPANT -> StringResourceIds.group_ordering_order_in_progress_body_participant
    },
    bodyFormatArgs = arrayOf(restaurantName),
    primaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_order_in_progress_primary_action,
      action = onPrimaryAction
    ),
    secondaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_order_in_progress_secondary_action,
      action = onSecondaryAction
    ),
  )

  /**
   * Its secondary button reuses the order-in-progress primary label, so editing that string
   * changes the button on both screens.
   */
  data class ItemUnavailable(
    val itemName: String,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
  ) : ValviVanErrorUiModel(
    image = DrawableIds.img_pie_missing_item_3_large,
    title = StringResourceIds.group_ordering_unavailable_item_title,
    body = StringResourceIds.group_ordering_unavailable_item_message,
    bodyFormatArgs = arrayOf(itemName),
    primaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_continue_with_unavailable_item,
      action = onPrimaryAction
    ),
    secondaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_order_in_progress_primary_action,
      action = onSecondaryAction
    ),
  )

  /**
   * The body takes no format arguments, so bodyFormatArgs stays null.
   */
  data class BasketLimitReached(
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit
  ) : ValviVanErrorUiModel(
    image = DrawableIds.img_pie_error_sorry_2_large,
    title = StringResourceIds.group_ordering_basket_limit_title,
    body = StringResourceIds.group_ordering_basket_limit_body,
    primaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_basket_limit_primary_action,
      action = onPrimaryAction
    ),
    secondaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_basket_limit_secondary_action,
      action = onSecondaryAction
    )
  )

  /**
   * This is the only variant with a single button; secondaryAction keeps its null default from the
   * base class.
   */
  data class BasketNotFound(
    val onPrimaryAction: () -> Unit
  ) : ValviVanErrorUiModel(
    image = DrawableIds.img_pie_missing_item_2_large,
    title = StringResourceIds.group_ordering_basket_error_expired_basket_title,
    body = StringResourceIds.group_ordering_basket_error_expired_basket_body,
    primaryAction = ErrorActionUiModel(
      label = StringResourceIds.group_ordering_basket_error_start_again_button,
      action = onPrimaryAction
    )
  )
}
