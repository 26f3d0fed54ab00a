package app.order.support

import app.checkout.model.OrderRouteEvent
import com.google.android.gms.maps.model.LatLng

/**
 * Maps this route point to the LatLng type used by the Google Maps SDK.
 */
internal fun OrderRouteEvent.toLatLng(): LatLng = LatLng(latitude, longitude)
