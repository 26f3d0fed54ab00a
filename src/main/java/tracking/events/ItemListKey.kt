/*
 * Keys for item-list parameters: index, item id, list id, list name and items.
 */
package tracking.events

sealed class ItemListKey(key: String) : BaseKey(key) {
    object IndexKey : ItemListKey("index")
    object ItemIdKey : ItemListKey("item_id")
    object ItemListIdKey : ItemListKey("item_list_id")
    object ItemListNameKey : ItemListKey("item_list_name")
    object ItemsKey : ItemListKey("items")
}
