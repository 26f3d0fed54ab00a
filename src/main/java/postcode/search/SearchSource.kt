/*
 * Origins of a search, each carrying its string value, organic or filtered.
 */
package postcode.search

sealed class SearchSource(val value: String) {
    object OrganicSearch: SearchSource("organic")
    object FilteredSearch: SearchSource("filtered")
}
