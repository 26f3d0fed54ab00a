/*
 * Lets two basket rows be checked for being one entry and for equal content.
 */
package menu.adapter

public interface BasketListItem {
    public fun isSameItem(item: BasketListItem): Boolean
    public fun isContentSame(item: BasketListItem): Boolean
}
