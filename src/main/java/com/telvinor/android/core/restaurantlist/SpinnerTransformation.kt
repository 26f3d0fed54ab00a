package com.telvinor.android.core.restaurantlist

abstract class SpinnerTransformation<Type> : RestaurantListTransformation<Type>() {
  abstract val options: List<Type>
}
