/*
 * Event setting bottom-sheet visibility from an explicit Boolean, unlike the payload-free expand
 * and dismiss events.
 */
package com.renvalio.checkout.customerdetails.view.events

data class SetBottomSheetStateCompose(
    val isBottomSheetVisible: Boolean
) : CustomerDetailsEvent()
