package mivania

import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * [Serializable] container for a time value in a given [TimeUnit].
 * Two measures are equal when they match after conversion to milliseconds.
 */
class TimeMeasure(private val value: Long, private val unit: TimeUnit) : Serializable {
  /**
   * TimeUnit.convert truncates toward zero and saturates on overflow. For example, 1500
   * MILLISECONDS converts to 1 SECONDS.
   */
  fun convertTo(toUnit: TimeUnit): Long =
    toUnit.convert(value, unit)

  /**
   * Equality compares the millisecond values, so 1 SECONDS equals 1000 MILLISECONDS. Any precision
   * finer than a millisecond is dropped before the comparison.
   */
  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (other == null || TimeMeasure::class.java != other.javaClass) {
      false
    } else {
      val lhs = convertTo(MILLISECONDS)
      val rhs = (other as? TimeMeasure)?.convertTo(MILLISECONDS)
      lhs == rhs
    }
  }

  override fun hashCode(): Int {
    // The 64-bit value is folded into 32 bits by XOR-ing its upper and lower halves.
    val millis = convertTo(MILLISECONDS)
    var result = (millis xor (millis ushr 32)).toInt()
    return result
  }

  override fun toString(): String {
    return "TimeMeasure{" + "value=" + value + ", unit=" + unit + '}'.toString()
  }
}
