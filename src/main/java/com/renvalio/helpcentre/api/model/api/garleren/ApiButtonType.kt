/*
 * Lists button styles named by serialized data; @SerialName decodes each wire string, and value
 * keeps the same string.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiButtonType constructor(val value: String) {


    @SerialName("CloseButton")
    CLOSE_BUTTON("CloseButton"),

    @SerialName("FoodSafety")
    FOOD_SAFETY("FoodSafety"),

    /**
     * A separate wire value from FOOD_SAFETY, so code matching styles must handle both constants.
     */
    @SerialName("FoodSafetyLargeText")
    FOOD_SAFETY_LARGE_TEXT("FoodSafetyLargeText"),

    @SerialName("Option")
    OPTION("Option"),

    @SerialName("OptionExtra")
    OPTION_EXTRA("OptionExtra"),

    @SerialName("Primary")
    PRIMARY("Primary"),

    @SerialName("Secondary")
    SECONDARY("Secondary"),

    @SerialName("TextOnly")
    TEXT_ONLY("TextOnly")
}
