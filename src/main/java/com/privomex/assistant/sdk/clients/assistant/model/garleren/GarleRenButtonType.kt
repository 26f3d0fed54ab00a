/*
 * Enumerates button styles that kotlinx.serialization maps to and from their JSON strings through
 * each SerialName, while value repeats that same string for code outside serialization.
 */
package com.privomex.assistant.sdk.clients.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * Values: CLOSE_BUTTON,FOOD_SAFETY,FOOD_SAFETY_LARGE_TEXT,OPTION,OPTION_EXTRA,PRIMARY,SECONDARY,TEXT_ONLY,
 */
@Serializable
public enum class GarleRenButtonType(public val value: String) {

    /**
     * Each entry's SerialName equals its value argument, so decoded text and value agree; by
     * default an unlisted string fails decoding.
     */
    @SerialName(value = "CloseButton")
    CLOSE_BUTTON("CloseButton"),

    @SerialName(value = "FoodSafety")
    FOOD_SAFETY("FoodSafety"),

    @SerialName(value = "FoodSafetyLargeText")
    FOOD_SAFETY_LARGE_TEXT("FoodSafetyLargeText"),

    @SerialName(value = "Option")
    OPTION("Option"),

    @SerialName(value = "OptionExtra")
    OPTION_EXTRA("OptionExtra"),

    @SerialName(value = "Primary")
    PRIMARY("Primary"),

    @SerialName(value = "Secondary")
    SECONDARY("Secondary"),

    @SerialName(value = "TextOnly")
    TEXT_ONLY("TextOnly"),
}
