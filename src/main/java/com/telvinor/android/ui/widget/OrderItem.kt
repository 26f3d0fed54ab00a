/*
 * Holds one ordered dish's name, optional side dishes, comment and quantity.
 */
package com.telvinor.android.ui.widget

class OrderItem(val name: String, val sidedishes: String?, val comment: String?, val quantity: Int)
