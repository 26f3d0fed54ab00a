package enumentries

import java.io.Serializable

/**
 * Relies on each constant sitting at its own ordinal, as in values() order.
 */
internal class EnumEntriesList<T : Enum<T>>(private val elements: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = elements.size

    override fun get(index: Int): T {
        if (index < 0 || index >= elements.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${elements.size}")
        }
        return elements[index]
    }

    // An enum constant sits at its ordinal, so one lookup by ordinal is enough
    override fun contains(element: T): Boolean {
        return elements.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val index = element.ordinal
        // A constant that is absent or out of place gives -1 without scanning.
        return if (elements.getOrNull(index) === element) index else -1
    }

    // Enum constants are unique, so the first index is also the last one
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }

    /**
     * Serialized as the enum class only, so reading rebuilds the list from that class's current
     * constants.
     */
    private fun writeReplace(): Any = SerializedEnumEntries(elements)
}
