/*
 * Customer-details event; reload defaults to false and errorHeight to null.
 */
package com.renvalio.checkout.customerdetails.view.events

data class LoadAllVouchersCompose(val reload: Boolean = false, val errorHeight: Int? = null) : CustomerDetailsEvent()
