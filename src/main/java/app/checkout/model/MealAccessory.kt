package app.checkout.model

/**
 * Meal accessory for part-based meals (e.g., sides, drinks)
 */
data class MealAccessory(
    val accessoryId: String,
    val name: String,
    val unitPrice: Double,
    val quantity: Int
)
