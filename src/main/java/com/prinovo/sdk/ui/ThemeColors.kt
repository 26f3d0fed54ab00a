/*
 * Immutable set of eight colors for one theme mode, stored as packed color ints, with the hex
 * strings that Au10Theme and UIConfig use as defaults.
 */
package com.prinovo.sdk.ui

data class ThemeColors(
    val captureColor: Int,
    val infoColor: Int,
    val successColor: Int,
    val failColor: Int,
    val titleColor: Int,
    val backgroundColor: Int,
    val buttonTextColor: Int,
    val disabledButtonColor: Int
) {
    companion object {
        // Default color values
        const val WHITE_HEX = "#FFFFFF"
        const val NAVY_HEX = "#181244"
        const val LIGHT_GREEN_HEX = "#B0FF9B"
        const val CORAL_HEX = "#F95D5C"
        const val BRIGHT_GREEN_HEX = "#05FF00"
        const val RED_HEX = "#F90505"
        const val GRAY_HEX = "#6C6C6C"
        const val GREEN_HEX = "#42CF8B"
        const val CORAL_HEX_2 = "#F95D5C"
        const val DARK_GRAY_HEX = "#1B1C1D"
        const val OFF_WHITE_HEX = "#F8F8FB"
        /**
         * Several constants share a value, such as NAVY_HEX, NAVY_HEX_2, NAVY_HEX_3 and
         * NAVY_HEX_4, so changing one default alters only the places that reference that name.
         */
        const val NAVY_HEX_2 = "#181244"
        const val WHITE_HEX_2 = "#FFFFFF"
        const val WHITE_HEX_3 = "#FFFFFF"
        const val NAVY_HEX_3 = "#181244"
        const val NAVY_HEX_4 = "#181244"
        const val WHITE_HEX_4 = "#FFFFFF"
    }
}
