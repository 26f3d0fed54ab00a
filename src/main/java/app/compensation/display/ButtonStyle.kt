/*
 * Button appearance styles, where each constant's JSON name and value string are the same text.
 */
package app.compensation.display

import com.google.gson.annotations.SerializedName

/**
 * value gives the wire string in code without going through Gson, e.g. PRIMARY.value is "Primary".
 */
enum class ButtonStyle(val value: String) {
    @SerializedName("CloseButton") CLOSE_BUTTON("CloseButton"),
    @SerializedName("FoodSafety") FOOD_SAFETY("FoodSafety"),
    @SerializedName("FoodSafetyLargeText") FOOD_SAFETY_LARGE_TEXT("FoodSafetyLargeText"),
    @SerializedName("Option") OPTION("Option"),
    @SerializedName("OptionExtra") OPTION_EXTRA("OptionExtra"),
    @SerializedName("Primary") PRIMARY("Primary"),
    @SerializedName("Secondary") SECONDARY("Secondary"),
    @SerializedName("TextOnly") TEXT_ONLY("TextOnly")
}
