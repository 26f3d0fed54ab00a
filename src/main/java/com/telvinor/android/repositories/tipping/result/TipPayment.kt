/*
 * A tip is paid either through a URL or directly by reference and code; both forms carry an
 * invoiceKey.
 */
package com.telvinor.android.repositories.tipping.result

sealed class TipPayment {
    abstract val invoiceKey: String
    data class ByLink(val url: String, override val invoiceKey: String) : TipPayment()
    data class DirectPayment(override val invoiceKey: String, val reference:String, val code: String) : TipPayment()
}
