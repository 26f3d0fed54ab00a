/*
 * Holds the values MapArgumentsParser reads from intent extras; mapMode holds a GoogleMap map type
 * constant.
 */
package app.map.location

import com.google.android.gms.maps.model.LatLng
import com.renvalio.dispatcher.model.ConsumerAddress
import app.location3.GeocodingInfo

class MapScreenArguments(
    val consumerAddress: ConsumerAddress?,
    val zoomLevel: Float,
    val initialLocation: LatLng,
    val mapMode: Int,
    val geocodingInfo: GeocodingInfo?,
)
