package app.menu.mapper

import app.basket2.SearchItem
import com.renvalio.menu.network.model.MenuSearchBody

public class MenuSearchMapper {
    public fun toSearchItems(body: MenuSearchBody): List<SearchItem> {
        // Keeps only item ids, in response order.
        return body.products.map { SearchItem(it.id) }
    }
}
