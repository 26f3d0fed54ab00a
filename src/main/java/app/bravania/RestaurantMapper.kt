/*
 * Maps Restaurant2 to DomainRestaurant, taking the id directly and the other fields from
 * restaurantInfo.
 */
package app.bravania

import app.basket3.Restaurant2

fun Restaurant2.toDomainRestaurant(): DomainRestaurant =
    DomainRestaurant(
        restaurantId = restaurantId,
        seoName = restaurantInfo.seoName,
        name = restaurantInfo.name,
        logoUrl = restaurantInfo.logoUrl,
    )
