/*
 * Checks the coordinates of a ConsumerAddress and joins its parts into one string.
 */
package app.consumer

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * A null address, Double.MAX_VALUE in either coordinate, or exactly (0.0, 0.0) all give false.
 */
fun ConsumerAddress?.hasValidCoordinates(): Boolean =
    this != null &&
        this.latitude != Double.MAX_VALUE &&
        this.longitude != Double.MAX_VALUE &&
        (this.latitude != 0.0 || this.longitude != 0.0)

/**
 * Null or blank parts are skipped, and the rest keep the listed order.
 */
fun ConsumerAddress.toFullAddress(): String {
    return listOf(
        line1, line2, line3, line4, city, zipCode,
        floor, door, block, flatNumber,
        intercom, apartmentName, accessCode
    )
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")
}
