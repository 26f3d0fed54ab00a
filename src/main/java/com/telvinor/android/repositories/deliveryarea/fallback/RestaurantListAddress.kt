package com.telvinor.android.repositories.deliveryarea.fallback

data class RestaurantListAddress(val street: String?, val city: String?, val deliveryAreaId: String) {
    val cityCapitalized: String
        get() {
            // Lowercases, then capitalizes each space-separated word: "NEW YORK" gives "New York".
            // A null city yields an empty string.
            return city?.lowercase()?.split(" ")?.joinToString(" ") { it.capitalizeWord() }
                .orEmpty()
        }
}
