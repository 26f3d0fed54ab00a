/*
 * Holds the SDK's UI look in one lazily created shared instance: a light and a dark palette, a
 * logo for each mode, button background resources and a powered-by flag. Callers never touch the
 * instance directly; the companion's getters and setters create it on first use and then read or
 * replace its fields. Setting dark switches which palette and logo every getter returns, without
 * copying anything, so the change applies to the next read.
 */
package com.prinovo.sdk.ui

import android.graphics.Bitmap
import android.graphics.Color

// Singleton holding the SDK's UI theme.
class Au10Theme private constructor() {
    /**
     * Built-in light palette, used until setLightColors replaces it; UIConfig.parseUiKitTheme
     * builds the same values when the config gives no overrides.
     */
    private var lightColors: ThemeColors = ThemeColors(
        captureColor = Color.parseColor(ThemeColors.NAVY_HEX),
        infoColor = Color.parseColor(ThemeColors.DARK_GRAY_HEX),
        successColor = Color.parseColor(ThemeColors.GREEN_HEX),
        failColor = Color.parseColor(ThemeColors.CORAL_HEX),
        titleColor = Color.parseColor(ThemeColors.NAVY_HEX_2),
        backgroundColor = Color.parseColor(ThemeColors.OFF_WHITE_HEX),
        buttonTextColor = Color.parseColor(ThemeColors.WHITE_HEX_2),
        disabledButtonColor = Color.parseColor("#EFF0F2")
    )

    /**
     * Built-in dark palette; the dark fallback in parseUiKitTheme differs only in infoColor, which
     * it sets to plain white.
     */
    private var darkColors: ThemeColors = ThemeColors(
        captureColor = Color.parseColor(ThemeColors.WHITE_HEX_3),
        infoColor = Color.parseColor(ThemeColors.DARK_GRAY_HEX),
        successColor = Color.parseColor(ThemeColors.GREEN_HEX),
        failColor = Color.parseColor(ThemeColors.CORAL_HEX),
        titleColor = Color.parseColor(ThemeColors.WHITE_HEX_3),
        backgroundColor = Color.parseColor(ThemeColors.NAVY_HEX_3),
        buttonTextColor = Color.parseColor(ThemeColors.NAVY_HEX_4),
        disabledButtonColor = Color.parseColor("#4F4A74")
    )

    /**
     * Both logos stay null until set, so logo can return null.
     */
    private var logoBmp: android.graphics.Bitmap? = null
    private var logoBmpDark: android.graphics.Bitmap? = null
    private var dark: Boolean = false
    /**
     * Drawable resource ids for the two button styles; they stay 0 until setFullButton or
     * setBorderedButton runs.
     */
    var fullButtonBackground: Int = 0
    var borderedButtonBackground: Int = 0
    private var showPoweredBy: Boolean = true

    /**
     * Re-evaluated on every read, so flipping dark takes effect immediately for all color getters.
     */
    private val currentColorTheme: ThemeColors
        get() = if (dark) darkColors else lightColors

    companion object {
        private var instance: Au10Theme? = null

        /**
         * Creates the instance on the first call and returns that same one on every later call.
         */
        private fun getInstance(): Au10Theme {
            if (instance == null) {
                instance = Au10Theme()
            }
            return instance!!
        }

        val primaryColor: Int
            get() = getInstance().currentColorTheme.captureColor


        val infoColor: Int
            get() = getInstance().currentColorTheme.infoColor



        val successColor: Int
            get() = getInstance().currentColorTheme.successColor


        val failColor: Int
            get() = getInstance().currentColorTheme.failColor

        val titleColor: Int
            get() = getInstance().currentColorTheme.titleColor


        val backgroundColor: Int
            get() = getInstance().currentColorTheme.backgroundColor


        val buttonTextColor: Int
            get() = getInstance().currentColorTheme.buttonTextColor


        val disabledButtonColor: Int
            get() = getInstance().currentColorTheme.disabledButtonColor

        /**
         * Follows dark the same way the colors do; a logo set for only one mode leaves the other
         * null unless UIConfig copied it across.
         */
        val logo: Bitmap?
            get() = if (getInstance().dark) getInstance().logoBmpDark else getInstance().logoBmp

        val fullButtonBackground: Int
            get() = getInstance().fullButtonBackground

        val borderedButtonBackground: Int
            get() = getInstance().borderedButtonBackground

        var showPoweredBy: Boolean
            get() = getInstance().showPoweredBy
            set(value) { getInstance().showPoweredBy = value }

        var dark: Boolean
            get() = getInstance().dark
            set(value) { getInstance().dark = value }

        /**
         * Replaces the whole dark palette at once; single colors cannot be changed separately.
         */
        fun setDarkColors(theme: ThemeColors) {
            getInstance().darkColors = theme
        }

        fun setLightColors(theme: ThemeColors) {
            getInstance().lightColors = theme
        }

        fun setDarkLogo(logo: Bitmap) {
            getInstance().logoBmpDark = logo
        }

        fun setLightLogo(logo: Bitmap) {
            getInstance().logoBmp = logo
        }

        fun setFullButton(background: Int) {
            getInstance().fullButtonBackground = background
        }

        fun setBorderedButton(background: Int) {
            getInstance().borderedButtonBackground = background
        }
    }
}
