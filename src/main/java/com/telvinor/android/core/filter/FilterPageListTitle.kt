/*
 * A filter page title row naming the transformation class it heads.
 */
package com.telvinor.android.core.filter

class FilterPageListTitle(val filterClass: Class<out RestaurantListTransformation<*>>) : FilterPageListItem()
