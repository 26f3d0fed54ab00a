/*
 * Declares an empty class with no members or behaviour.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

class RestaurantListLegacyParams
