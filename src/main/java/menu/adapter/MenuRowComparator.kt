/*
 * The contract every menu row implements to compare itself with another row.
 */
package menu.adapter

interface MenuRowComparator {

    fun isSameContent(item: MenuRow): Boolean

    fun isSameKind(item: MenuRow): Boolean

    fun getChangePayload(item: MenuRow): Any? {
        return null
    }
}
