/*
 * Holds a restaurant's id, name and logo URL as one immutable value.
 */
package com.telvinor.android.orderdetails

data class RestaurantDetails(val id: String, val name: String, val logoUrl: String)
