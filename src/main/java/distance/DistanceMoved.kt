package distance

import app.order.support.distanceMetres
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt

/** The distance between two points on the map, in whole metres. */
fun calculateDistanceMovedInMeters(from: LatLng, to: LatLng): Int = from.distanceMetres(to).roundToInt()
