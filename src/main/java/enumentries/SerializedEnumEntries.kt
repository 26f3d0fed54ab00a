/*
 * EnumEntriesList serializes as this class, which keeps only the enum class and rebuilds the list
 * from that class's constants when read back.
 */
package enumentries

import java.io.Serializable

internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val enumClass: Class<E> = entries::class.java.componentType!! as Class<E>

    private fun readResolve(): Any {
        // Constants come back in declaration order, which matches the ordinal lookups
        // EnumEntriesList relies on.
        val elements = enumClass.enumConstants
        return enumEntries(elements)
    }

    private companion object {
        @Suppress("unused")
        private const val serialVersionUID: Long = 0L
    }
}
