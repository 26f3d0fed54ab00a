/*
 * Checkout view of one allowance, with a mutable amount and a checked flag that defaults to false.
 */
package com.telvinor.android.core.checkout.model

import java.math.BigDecimal

data class TakeawayPayAllowanceModelView(val id: String, var amount: BigDecimal, val companyName: String, var isChecked: Boolean = false)
