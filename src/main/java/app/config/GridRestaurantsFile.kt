/*
 * Enumerates config files by name; its one entry holds a JSON file name.
 */
package app.config

enum class GridRestaurantsFile(val fileName: String) {
    AllowedGridRestaurants("grid-allowed-restaurants-ids.json")
}
