/*
 * Turns a menu search response into search items, keeping each product's id in order.
 */
package app.menu.mapper

import app.basket2.SearchItem
import com.renvalio.menu.network.model.MenuSearchBody
import javax.inject.Inject

public class MenuSearchMapper @Inject constructor() {
    public fun toSearchItems(body: MenuSearchBody): List<SearchItem> {
        return body.products.map { SearchItem(it.id) }
    }
}
