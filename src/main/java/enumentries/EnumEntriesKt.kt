/*
 * Wraps an enum constant array in EnumEntriesList, which reads it directly by index.
 */
package enumentries

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}
