package app.basket2

/**
 * One result of a menu search: the id of a matching product, in the order the search ranked it.
 */
data class SearchItem(val id: String)
