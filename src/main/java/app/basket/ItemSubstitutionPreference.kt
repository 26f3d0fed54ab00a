package app.basket

/**
 * What to do with one basket item when it is out of stock; value is the name the basket API uses.
 */
enum class ItemSubstitutionPreference(val value: String) {
    BEST_MATCH("BestMatch"),
    REFUND("Refund")
}
