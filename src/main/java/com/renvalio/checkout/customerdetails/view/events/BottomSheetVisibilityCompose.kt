/*
 * Customer-details event carrying the bottom sheet's visibility as a flag.
 */
package com.renvalio.checkout.customerdetails.view.events

data class BottomSheetVisibilityCompose(val isBottomSheetVisible: Boolean) : CustomerDetailsEvent()
