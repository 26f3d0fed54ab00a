/*
 * Groups the email, case number and order number for contacting support.
 */
package com.telvinor.android.orderdetails

data class CustomerSupportData(
        val emailAddress: String,
        val caseNumber: String,
        val orderNumber: String
)
