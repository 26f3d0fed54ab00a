package com.privomex.assistant.model.garleren

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifies how a consumer help button should be displayed.
 */
@Serializable
enum class GarleRenButtonType(val value: String) {
    /**
     * A button that closes the current help screen.
     */
    @SerialName("CloseButton")
    CLOSE_BUTTON("CloseButton"),

    @SerialName("FoodSafety")
    FOOD_SAFETY("FoodSafety"),

    /**
     * The large-text counterpart of FOOD_SAFETY, decoded only from this exact string.
     */
    @SerialName("FoodSafetyLargeText")
    FOOD_SAFETY_LARGE_TEXT("FoodSafetyLargeText"),

    /**
     * An option for the user to choose between.
     */
    @SerialName("Option")
    OPTION("Option"),

    /**
     * An extra option for the user to choose between.
     */
    @SerialName("OptionExtra")
    OPTION_EXTRA("OptionExtra"),

    /**
     * A button that uses the primary style.
     */
    @SerialName("Primary")
    PRIMARY("Primary"),

    /**
     * A button that uses the secondary style.
     */
    @SerialName("Secondary")
    SECONDARY("Secondary"),

    /**
     * A button shown as text only.
     */
    @SerialName("TextOnly")
    TEXT_ONLY("TextOnly")
}
