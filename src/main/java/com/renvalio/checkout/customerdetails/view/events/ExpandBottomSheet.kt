/*
 * Payload-free singleton event, distinct by type from DismissBottomSheet and
 * SetBottomSheetStateCompose.
 */
package com.renvalio.checkout.customerdetails.view.events

object ExpandBottomSheet : CustomerDetailsEvent()
