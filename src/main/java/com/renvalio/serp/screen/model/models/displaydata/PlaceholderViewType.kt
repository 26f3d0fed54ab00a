/*
 * A stateless singleton row type, so every use shares one instance.
 */
package com.renvalio.serp.screen.model.models.displaydata

object PlaceholderViewType : RestaurantListViewType()
