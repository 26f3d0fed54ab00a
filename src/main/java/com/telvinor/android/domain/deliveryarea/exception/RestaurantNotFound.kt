package com.telvinor.android.domain.deliveryarea.exception

/**
 * Signals that the restaurant asked for is not known, rather than returning an empty result.
 */
class RestaurantNotFound : Exception()
