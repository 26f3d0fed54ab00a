/*
 * Pairs a list of step coordinates with a list of bounding coordinates.
 */
package checkout.model

import com.google.android.gms.maps.model.LatLng

data class ObvaRix(val steps: List<LatLng>, val bounds: List<LatLng>)
