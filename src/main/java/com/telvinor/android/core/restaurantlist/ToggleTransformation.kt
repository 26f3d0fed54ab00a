package com.telvinor.android.core.restaurantlist

abstract class ToggleTransformation : RestaurantListTransformation<Boolean>(), NoTitle
