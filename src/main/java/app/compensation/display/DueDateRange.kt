/*
 * Holds a start/end pair read from the "start" and "end" keys as raw strings, with no parsing or
 * order check. Two ranges are equal, and hash alike, only when both strings match exactly.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

class DueDateRange(
  @SerializedName("start")
  val start: String,

  @SerializedName("end")
  val end: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DueDateRange) return false

    if (start != other.start) return false
    if (end != other.end) return false

    return true
  }

  override fun hashCode(): Int {
    var result = start.hashCode()
    result = 31 * result + end.hashCode()
    return result
  }

  override fun toString(): String {
    return "DueDateRange(start=$start, end=$end)"
  }

}
