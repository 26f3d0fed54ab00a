/*
 * Provides shared empty primitive and object arrays, binary search over the sorted prefix of an
 * int or long array, and size rounding for array growth.
 */
package collections

public object ArrayUtils {
    public val EMPTY_INTS: IntArray = IntArray(0)

    public val EMPTY_LONGS: LongArray = LongArray(0)

    public val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

    /**
     * Searches only indices 0 until size, which must be sorted ascending. It returns a matching
     * index, which may be any of several duplicates. Otherwise it returns lo.inv(), the negative
     * of the insertion point minus one. For example, searching [1,3,5] for 4 moves lo to 2, then
     * sets hi to 1, and returns -3; inv() of that gives back the insertion point 2.
     */
    public fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // ushr binds looser than +, so this computes (lo + hi) ushr 1. The unsigned shift
            // keeps mid correct even if the sum wraps past Int.MAX_VALUE.
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else {
                if (midVal <= value) {
                    return mid
                }

                hi = mid - 1
            }
        }

        return lo.inv()
    }

    /**
     * This works the same way as binarySearchInt, but on a LongArray.
     */
    public fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else {
                if (midVal <= value) {
                    return mid
                }

                hi = mid - 1
            }
        }

        return lo.inv()
    }

    public fun objectEquals(obj1: Any?, obj2: Any?): Boolean = obj1 == obj2

    /**
     * Returns the smallest value 2^i - 12 for i from 4 upward that is at least need. For example,
     * 20 stays 20 and 21 becomes 52.
     */
    public fun idealByteArraySize(need: Int): Int {
        for (i in 4..31) {
            val size = (1 shl i) - 12
            if (need <= size) {
                return size
            }
        }

        return need
    }

    /**
     * For example, 6 ints is 24 bytes, which rounds up to 52 bytes, giving 13 ints.
     */
    public fun idealIntArraySize(need: Int): Int = idealByteArraySize(need * 4) / 4

    public fun idealLongArraySize(need: Int): Int = idealByteArraySize(need * 8) / 8
}
