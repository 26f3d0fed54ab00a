/*
 * Holds one geocoded location entry: address text, country code and optional coordinates fixed at
 * construction, plus mutable address parts, an importance and a creation time.
 */
package app.location

class LocationHistoryNominatim(
  private val formattedAddress: String,
  val countryIso: String,
  val latitude: Double?,
  val longitude: Double?,
) : LocationHistory() {
  var city: String? = null
  var houseNumber: String? = null
  var road: String? = null
  var neighbourhood: String? = null
  var state: String? = null
  var postcode: String? = null
  var importance: Int = 0
  var timestamp: Long = System.currentTimeMillis()

  /**
   * Equality uses only the four constructor values, so two entries differing only in city,
   * importance or timestamp are equal and collapse to one in a set.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocationHistoryNominatim) return false

    if (formattedAddress != other.formattedAddress) return false
    if (countryIso != other.countryIso) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false

    return true
  }

  override fun hashCode(): Int {
    var result = formattedAddress.hashCode()
    result = 31 * result + countryIso.hashCode()
    // A null coordinate hashes to 0, consistent with equals treating two null coordinates as
    // equal.
    result = 31 * result + (latitude?.hashCode() ?: 0)
    result = 31 * result + (longitude?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LocationHistoryNominatim(formattedAddress=$formattedAddress, countryIso=$countryIso, latitude=$latitude, longitude=$longitude)"
  }
}
