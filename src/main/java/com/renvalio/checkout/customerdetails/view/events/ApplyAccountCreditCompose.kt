/*
 * Customer-details event carrying the new checked state of account credit.
 */
package com.renvalio.checkout.customerdetails.view.events

data class ApplyAccountCreditCompose(val isAccountCreditChecked: Boolean) : CustomerDetailsEvent()
