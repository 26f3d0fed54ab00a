/*
 * Suspending source of an optional promo banner for the restaurant list.
 */
package com.telvinor.android.repositories.promo

import com.telvinor.android.repositories.promo.model.PromoBanner

interface PromotionsRepository {

    suspend fun getRestaurantListBanner(): PromoBanner?
}
