/*
 * Wraps a list of slim promo banners as one restaurant-list row.
 */
package com.renvalio.serp.screen.model.models.displaydata

import app.promo.PromoCard

data class BrazeBannerCarousel(val cards: List<PromoCard.SlimPromoBanner>) : RestaurantListViewType()
