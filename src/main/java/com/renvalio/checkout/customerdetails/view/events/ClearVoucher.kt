/*
 * Singleton event with no fields; unlike RemoveVoucherCompose it names no voucher or
 * VoucherSource.
 */
package com.renvalio.checkout.customerdetails.view.events

object ClearVoucher : CustomerDetailsEvent()
