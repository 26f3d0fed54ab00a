/*
 * Wraps an optional dataLayer map filled by Gson. Equality compares the maps, and an Event without
 * a map hashes to 0 and equals only another Event without one.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

class Event {
  @SerializedName("dataLayer")
  val dataLayer: Map<String, Any?>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Event) return false

    if (dataLayer != other.dataLayer) return false

    return true
  }

  override fun hashCode(): Int {
    return dataLayer?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Event(dataLayer=$dataLayer)"
  }
}
