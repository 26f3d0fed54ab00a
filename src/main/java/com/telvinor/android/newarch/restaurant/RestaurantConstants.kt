/*
 * Page indexes of the restaurant pager, in the order setupPager adds the pages.
 */
package com.telvinor.android.newarch.restaurant

class RestaurantConstants {

    companion object {
        const val RESTAURANT_INFO_ITEM = 0
        const val REVIEWS_ITEM = 1
        const val DISCOUNTS_ITEM = 2
    }

}
