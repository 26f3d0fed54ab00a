/*
 * Array of atomic slots that grows when written past its end, while reads past the end return
 * null. Each method copies the volatile array reference into a local once, so it works on a single
 * snapshot. Growth copies the elements into a new AtomicReferenceArray and then publishes it
 * through that volatile field.
 */
package concurrency

import java.util.concurrent.atomic.AtomicReferenceArray

internal class ResizableAtomicArray<T>(initialLength: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialLength)

    fun get(index: Int): T? {
        val array = array
        if (index < array.length()) {
            return array[index]
        }
        return null
    }

    fun set(index: Int, value: T) {
        val array = array
        val size = array.length()
        if (index < size) {
            array[index] = value
            return
        }
        // Grow to at least twice the current length, copying the existing elements
        val newSize = (index + 1).coerceAtLeast(2 * size)
        val newArray = AtomicReferenceArray<T>(newSize)
        for (i in 0 until size) newArray[i] = array[i]
        newArray[index] = value
        this.array = newArray
    }

    val size: Int get() = array.length()
}
