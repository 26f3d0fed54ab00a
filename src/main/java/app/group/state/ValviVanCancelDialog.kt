/*
 * Pairs each cancel-group-order confirmation dialog with its four string resource ids: title,
 * body, confirming button and dismissing button. The sealed class has exactly two singleton
 * variants, one for the initiator and one for a participant, so a when over it needs only those
 * two branches.
 */
package app.group.state

import app.resources13.StringResourceIds

sealed class ValviVanCancelDialog(
  val title: Int,
  val body: Int,
  val ctaText: Int,
  val cancelText: Int,
) {
  data object Initiator : ValviVanCancelDialog(
    title = StringResourceIds.group_ordering_cancel_dialog_initiator_title,
    body = StringResourceIds.group_ordering_cancel_dialog_initiator_body,
    ctaText = StringResourceIds.group_ordering_cancel_dialog_initiator_positive_action,
    cancelText = StringResourceIds.group_ordering_cancel_dialog_initiator_negative_action,
  )

  data object Participant : ValviVanCancelDialog(
    title = StringResourceIds.group_ordering_cancel_dialog_invitee_title,
    body = StringResourceIds.group_ordering_cancel_dialog_invitee_body,
    ctaText = StringResourceIds.group_ordering_cancel_dialog_invitee_positive_action,
    cancelText = StringResourceIds.group_ordering_cancel_dialog_invitee_negative_action,
  )
}
