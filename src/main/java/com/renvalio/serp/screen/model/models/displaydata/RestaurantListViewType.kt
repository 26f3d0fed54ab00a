/*
 * Sealed root of the row types, letting when-expressions over them be exhaustive.
 */
package com.renvalio.serp.screen.model.models.displaydata

import kotlinx.serialization.Serializable

@Serializable
sealed class RestaurantListViewType
