// Stand-in for the directions service that the order's tracking map asks for the courier's way (GoogleDirectionsService:
// GET maps/api/directions/json at the LOCAL googleDirectionsBaseUrl, BackendServer's root): the route goes straight from
// the origin through the waypoints to the destination, one leg a stretch, with each stretch's distance, a courier's riding
// time (GUESS: 15 km/h) and the route's encoded polyline and bounds.
package stubs.backend

import kotlinx.serialization.json.*
import kotlin.math.*

internal object Directions {
    private const val METRES_PER_SECOND = 15 / 3.6

    /** The directions from [origin] through [waypoints] ("lat,lng" joined by '|') to [destination]. */
    fun route(origin: String, destination: String, waypoints: String): JsonObject {
        val points = (listOf(origin) + waypoints.split('|').filter { it.isNotBlank() } + destination)
            .map { p -> p.split(',').let { it[0].trim().toDouble() to it[1].trim().toDouble() } }
        return buildJsonObject {
            putJsonArray("geocoded_waypoints") { points.forEach { _ -> addJsonObject { put("geocoder_status", "OK"); put("place_id", ""); putJsonArray("types") {} } } }
            putJsonArray("routes") {
                addJsonObject {
                    putJsonObject("bounds") {
                        put("northeast", location(points.maxOf { it.first } to points.maxOf { it.second }))
                        put("southwest", location(points.minOf { it.first } to points.minOf { it.second }))
                    }
                    put("copyrights", "")
                    putJsonArray("legs") {
                        points.zipWithNext().forEach { (from, to) ->
                            val metres = distance(from, to)
                            addJsonObject {
                                put("distance", amount(metres, "${(metres / 100).roundToInt() / 10.0} km"))
                                put("duration", amount(metres / METRES_PER_SECOND, "${(metres / METRES_PER_SECOND / 60).roundToInt()} mins"))
                                put("end_address", ""); put("end_location", location(to)); put("start_address", ""); put("start_location", location(from))
                                putJsonArray("steps") {
                                    addJsonObject {
                                        put("distance", amount(metres, "${metres.roundToInt()} m"))
                                        put("duration", amount(metres / METRES_PER_SECOND, "${(metres / METRES_PER_SECOND / 60).roundToInt()} mins"))
                                        put("end_location", location(to)); put("html_instructions", "")
                                        putJsonObject("polyline") { put("points", encode(listOf(from, to))) }
                                        put("start_location", location(from)); put("travel_mode", "BICYCLING")
                                    }
                                }
                            }
                        }
                    }
                    putJsonObject("overview_polyline") { put("points", encode(points)) }
                }
            }
        }
    }

    private fun location(p: Pair<Double, Double>) = buildJsonObject { put("lat", p.first); put("lng", p.second) }

    private fun amount(value: Double, text: String) = buildJsonObject { put("text", text); put("value", value.roundToInt()) }

    /** The great-circle distance in metres. */
    private fun distance(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLng / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    /** The encoded polyline format: each coordinate in 1e-5 degrees, as the difference to the last, in 5-bit chunks. */
    private fun encode(points: List<Pair<Double, Double>>): String = buildString {
        var last = 0L to 0L
        points.forEach { p ->
            val now = (p.first * 1e5).roundToLong() to (p.second * 1e5).roundToLong()
            listOf(now.first - last.first, now.second - last.second).forEach { d ->
                var v = if (d < 0) (d shl 1).inv() else d shl 1
                while (v >= 0x20) { append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                append((v.toInt() + 63).toChar())
            }
            last = now
        }
    }
}
