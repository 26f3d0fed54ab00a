package rollout

import kotlin.experimental.xor
import okio.Buffer
import okio.ByteString.Companion.toByteString

/**
 * Functions for hashing a user key and turning it into a fraction [0,1].
 */
object UserBucketHasher {
    /**
     * Hash the user key and return the bucket that the user is in [0,1]
     */
    fun getBucketFraction(userKey: ByteArray): Double {
        val hashValue = hashUserKey(userKey)

        return toUnitInterval(hashValue)
    }

    /**
     * Generate a rehashed bucket value that it's 'approximately independent' from the original value.
     */
    fun getRehashedBucketFraction(userKey: ByteArray): Double {
        // Called after getBucketFraction on the same array; the two results differ only because
        // that bit is flipped here.
        val hashValue = hashUserKey(userKey, rehash = true)

        return toUnitInterval(hashValue)
    }

    /**
     * The hash is spread over 0 to 1 inclusive, e.g. 32767 gives about 0.49999.
     */
    private fun toUnitInterval(hash: UShort): Double {
        // 65535 is UShort.MAX_VALUE (0xffff)
        return (hash.toInt() and 0xffff) / 65535.toDouble()
    }

    private fun hashUserKey(userKey: ByteArray, rehash: Boolean = false): UShort {
        // This flips the caller's array in place, so the second hash sees the changed key, and an
        // empty key throws.
        if (rehash) {
            // rehash by flipping the lowest bit of the first byte
            userKey[0] = userKey[0] xor 1.toByte()
        }

        val hash = userKey.toByteString().sha256()

        // Read the first 2 bytes of the digest as a short
        val result = Buffer().write(hash)

        // The 16-bit value becomes unsigned so the fraction is never negative.
        return result.readShort().toUShort()
    }
}
