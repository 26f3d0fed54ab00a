package app.checkout.model

import orderstatus2.StatusValue

/**
 * The value strings are what fromValue matches, so renaming them changes parsing.
 */
enum class SplitMode(override val value: String) : StatusValue {
    NONE("None"),
    GROUP("Group");

    companion object {
        // Case-insensitive lookup; unmatched or null values fall back to NONE
        fun fromValue(value: String?): SplitMode {
            return values().firstOrNull { it.value.equals(value, true) } ?: NONE
        }
    }
}
