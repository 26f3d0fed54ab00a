/*
 * Carries whether the cuisine or restaurant search field is now focused.
 */
package app.events2

data class LocalCuisineOrRestaurantSearchFocusChange(val isFocused: Boolean) : SerpAction()
