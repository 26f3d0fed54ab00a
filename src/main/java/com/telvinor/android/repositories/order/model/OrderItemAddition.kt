/*
 * Carries one addition to an ordered product as read-only constructor values.
 */
package com.telvinor.android.repositories.order.model

class OrderItemAddition(val additionId: String, val name: String, val quantity: Int, val amount: Int)
