@file:JvmName("a_2")

package okio

import okio.ByteString.Companion.encodeUtf8

/** Decodes this Base64 or Base64url string, or returns null if it isn't valid. */
fun String.a(): ByteArray? {
  // Ignore trailing padding and whitespace.

  var end = length
  // An input that is empty or only padding and whitespace yields an empty array.
  while (end > 0) {
    val c = this[end - 1]
    if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
    end--
  }

  // Upper bound of 6 bits per char, e.g. 8 chars give 6 bytes; skipped whitespace makes it too
  // large, trimmed at the end.
  val out = ByteArray((end * 6L / 8L).toInt())
  var word = 0
  var pos = 0
  var inCount = 0

  for (i in 0 until end) {
    val c = this[i]

    // Both alphabets decode: '+' and '-' give 62, '/' and '_' give 63.
    val bits6 = when (c.code) {
      in 'A'.code..'Z'.code -> c - 'A'
      in 'a'.code..'z'.code -> c - 'a' + 26
      in '0'.code..'9'.code -> c - '0' + 52
      '+'.code, '-'.code -> 62
      '/'.code, '_'.code -> 63
      '\n'.code, '\r'.code, ' '.code, '\t'.code -> continue
      else -> return null
    }

    // Append this char's 6 bits to the word.
    word = word.shl(6) or bits6

    inCount++
    if (0 == inCount % 4) {
      // Emit 3 bytes for every 4 chars.
      out[pos++] = word.shr(16).toByte() // FIRST 8 bits
      out[pos++] = word.shr(8).toByte()  // SECOND 8 bits
      out[pos++] = word.toByte()         // LAST 8 bits
    }
  }
  when (inCount % 4) {
    1 -> return null // a single leftover char can't form a byte
    2 -> { // two leftover chars give one byte
      // Two chars hold 12 bits; this shift puts them at the top of the 24-bit word.
      word = word shl 12
      out[pos++] = word.shr(16).toByte()  // FIRST 8 bits
    }
    3 -> { // three leftover chars give two bytes
      word = word shl 6
      out[pos++] = (word shr 16).toByte() // FIRST 8 bits
      out[pos++] = (word shr 8).toByte()
    }
  }

  // Trim the array if fewer bytes were written than allocated.
  return if (pos == out.size) out else out.copyOf(pos)
}

/** Returns this [ByteArray] as base64-encoded chars taken from [map], padded with '='. */
fun ByteArray.b(map: ByteArray = a): String {
  // Rounds up to whole 4-char groups, e.g. 4 bytes give 8 chars.
  val base64 = ByteArray((size + 2) / 3 * 4)
  // Bytes covered by full 3-byte groups, e.g. size 5 gives 3.
  val limit = size - size % 3
  var src = 0
  var dst = 0

  while (src < limit) {
    val b0 = this[src++].toInt()
    val b1 = this[src++].toInt()
    val b2 = this[src++].toInt()

    // Masking with 0xff drops the sign extension from toInt before shifting.
    base64[dst++] = map[(b0 and 0xff shr 2)]
    base64[dst++] = map[(b0 and 0x03 shl 4 or (b1 and 0xff shr 4))]
    base64[dst++] = map[(b1 and 0x0f shl 2 or (b2 and 0xff shr 6))]
    base64[dst++] = map[(b2 and 0x3f)]
  }

  when (size - limit) {
    1 -> {
      val b0 = this[src++].toInt()
      base64[dst++] = map[(b0 and 0xff shr 2)]
      base64[dst++] = map[(b0 and 0x03 shl 4)]
      base64[dst++] = '='.code.toByte()
      base64[dst++] = '='.code.toByte()
    }
    2 -> {
      val b0 = this[src++].toInt()
      val b1 = this[src++].toInt()
      base64[dst++] = map[(b0 and 0xff shr 2)]
      base64[dst++] = map[(b0 and 0x03 shl 4 or (b1 and 0xff shr 4))]
      base64[dst++] = map[(b1 and 0x0f shl 2)]
      base64[dst++] = '='.code.toByte()
    }
  }

  return base64.toUtf8String()
}

// Standard Base64 alphabet.
private val a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().m()
// URL-safe Base64 alphabet.
private val b = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().m()
