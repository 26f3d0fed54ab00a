package com.telvinor.android.analytics

import javax.inject.Inject

/**
 * How an order without coordinates is reported (the geolocation fallback's emptyCoordinatesMethod). The order flow's
 * component hands one to PlaceOrder; no caller in the tree maps with it yet.
 */
class AnalyticsEmptyCoordinatesMethodMapper @Inject constructor()
