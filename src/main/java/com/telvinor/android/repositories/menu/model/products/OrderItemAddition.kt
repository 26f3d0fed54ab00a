/*
 * Holds one addition on an order item: its id, name, quantity and amount.
 */
package com.telvinor.android.repositories.menu.model.products

class OrderItemAddition(val additionId:String, val name:String, val quantity:Int, val amount:Int)
