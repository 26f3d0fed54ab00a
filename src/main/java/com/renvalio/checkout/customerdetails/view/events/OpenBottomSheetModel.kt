/*
 * Customer-details event carrying the EditSection given as the bottom sheet type.
 */
package com.renvalio.checkout.customerdetails.view.events

import app.checkout.model2.EditSection

data class OpenBottomSheetModel(val bottomSheetType: EditSection) : CustomerDetailsEvent()
