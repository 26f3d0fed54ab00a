package app.compensation.display

import ph.c_2

/**
 * Every constant pairs its serialized name with an identical value string; keep the two in step.
 */
enum class ButtonStyle(val value: String) {
    @c_2("CloseButton") CLOSE_BUTTON("CloseButton"),
    @c_2("FoodSafety") FOOD_SAFETY("FoodSafety"),
    @c_2("FoodSafetyLargeText") FOOD_SAFETY_LARGE_TEXT("FoodSafetyLargeText"),
    @c_2("Option") OPTION("Option"),
    @c_2("OptionExtra") OPTION_EXTRA("OptionExtra"),
    @c_2("Primary") PRIMARY("Primary"),
    @c_2("Secondary") SECONDARY("Secondary"),
    @c_2("TextOnly") TEXT_ONLY("TextOnly")
}
