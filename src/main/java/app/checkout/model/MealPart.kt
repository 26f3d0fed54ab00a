package app.checkout.model

/**
 * Meal part for part-based meals (e.g., main course, side dish)
 */
data class MealPart(
    val mealPartId: String,
    val groupId: String,
    val name: String,
    val synonym: String,
    val requiredAccessories: List<MealAccessory>,
    val optionalAccessories: List<MealAccessory>
)
