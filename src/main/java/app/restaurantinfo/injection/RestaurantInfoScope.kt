package app.restaurantinfo.injection

import javax.inject.Scope

/**
 * The scope of the restaurant info screen's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RestaurantInfoScope
