/*
 * Defines a Throwable whose message names the restaurant id a deeplink ran for.
 */
package com.telvinor.android.activity;

class RestaurantDeeplinkLog extends Throwable {

    public RestaurantDeeplinkLog(String restaurantId) {
        super("Deeplink executed for restaurant id: " + restaurantId);
    }

}
