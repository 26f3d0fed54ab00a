/*
 * An ArrayList of TypeProjectionMarker that also serves as a TypeArgumentCollection. Each
 * overridden query calls a named helper, and the helper reaches the ArrayList implementation
 * through super.
 */
package typesystem

class TypeArgumentList(
    initialCapacity: Int
) : ArrayList<TypeProjectionMarker>(initialCapacity), TypeArgumentCollection {
    /**
     * This reads super.size through elementCount. If elementCount used size instead, the two would
     * call each other endlessly.
     */
    override val size: Int
        get() = elementCount()

    fun containsElement(element: TypeProjectionMarker): Boolean {
        return super.contains(element)
    }

    /**
     * contains, indexOf, lastIndexOf and remove keep ArrayList behaviour: matching uses equals,
     * the index lookups return -1 when the element is absent, and remove drops only the first
     * match.
     */
    override fun contains(element: TypeProjectionMarker): Boolean {
        return containsElement(element)
    }

    fun elementCount(): Int {
        return super.size
    }

    fun indexOfElement(element: TypeProjectionMarker): Int {
        return super.indexOf(element)
    }

    override fun indexOf(element: TypeProjectionMarker): Int {
        return indexOfElement(element)
    }

    fun lastIndexOfElement(element: TypeProjectionMarker): Int {
        return super.lastIndexOf(element)
    }

    override fun lastIndexOf(element: TypeProjectionMarker): Int {
        return lastIndexOfElement(element)
    }

    fun removeElement(element: TypeProjectionMarker): Boolean {
        return super.remove(element)
    }

    override fun remove(element: TypeProjectionMarker): Boolean {
        return removeElement(element)
    }
}
