/*
 * Declares one entry point that injects dependencies into a RestaurantListFragment.
 */
package com.telvinor.android.newarch.restaurants.list;

public interface RestaurantListComponent {
    void inject(RestaurantListFragment fragment);
}
