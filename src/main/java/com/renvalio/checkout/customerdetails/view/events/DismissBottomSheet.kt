/*
 * Payload-free singleton event, distinct by type from ExpandBottomSheet and
 * SetBottomSheetStateCompose.
 */
package com.renvalio.checkout.customerdetails.view.events

object DismissBottomSheet : CustomerDetailsEvent()
