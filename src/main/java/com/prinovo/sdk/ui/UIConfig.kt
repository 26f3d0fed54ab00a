/*
 * Turns the optional uiKit object of a configuration JSON into theme settings stored in Au10Theme:
 * a light and a dark palette, button background drawables, the powered-by flag and custom logos.
 * parseUiKitTheme starts from built-in defaults, overrides each value whose key is present, and
 * replaces both palettes together at the end. Logos download on separate threads started during
 * parsing, so they may arrive after parseUiKitTheme has returned.
 */
package com.prinovo.sdk.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.core.ConfigManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URLConnection
import org.json.JSONException
import org.json.JSONObject

object UIConfig {

    /**
     * Starts one thread per non-empty logo URL and returns at once; with no URLs nothing starts
     * and any logos set earlier stay.
     */
    private fun loadCustomLogos(uiKitJson: JSONObject) {
        val customLogoUrl = uiKitJson.optString("customLogo", "")
        if (customLogoUrl.isNotEmpty()) {
            Thread {
                loadLightLogo(uiKitJson)
            }.start()
        }
        val customLogoDarkUrl = uiKitJson.optString("customLogoDark", "")
        if (customLogoDarkUrl.isNotEmpty()) {
            Thread {
                loadDarkLogo(uiKitJson)
            }.start()
        }
    }

    /**
     * Runs on a background thread; any failure, such as a malformed URL or a read error, is caught
     * and only logged.
     */
    private fun loadLightLogo(uiKitJson: JSONObject) {
        try {
            // The connection is wrapped by Firebase Performance Monitoring so the request is
            // measured, and the cast restores the URLConnection type.
            val connection = FirebasePerfUrlConnection.instrument(
                java.net.URL(uiKitJson.optString("customLogo")).openConnection()
            ) as URLConnection
            val inputStream = connection.getInputStream()
            val light = BitmapFactory.decodeStream(inputStream)
            Au10Theme.setLightLogo(light)
            // If customLogoDark is NOT specified, use light logo for dark theme also
            val customLogoDarkUrl = uiKitJson.optString("customLogoDark", "")
            if (customLogoDarkUrl.isEmpty()) {
                Au10Theme.setDarkLogo(light)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e.message)
        }
    }

    /**
     * Mirror of loadLightLogo for the dark URL; when both URLs are given, each thread sets only
     * its own logo, and with only customLogoDark this image serves both modes.
     */
    private fun loadDarkLogo(uiKitJson: JSONObject) {
        try {
            val connection = FirebasePerfUrlConnection.instrument(
                java.net.URL(uiKitJson.optString("customLogoDark")).openConnection()
            ) as URLConnection
            val inputStream = connection.getInputStream()
            val dark = BitmapFactory.decodeStream(inputStream)
            Au10Theme.setDarkLogo(dark)
            // If customLogo is NOT specified, use dark logo for light theme also
            val customLogoUrl = uiKitJson.optString("customLogo", "")
            if (customLogoUrl.isEmpty()) {
                Au10Theme.setLightLogo(dark)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e.message)
        }
    }

    @Throws(JSONException::class)
    fun parseUiKitTheme(json: JSONObject) {
        val uiKit: JSONObject
        // Defaults for keys that the uiKit object lacks; when uiKit is absent they are used
        // unchanged.
        var captureColor = Color.parseColor(ThemeColors.NAVY_HEX)
        var titleColor = Color.parseColor(ThemeColors.NAVY_HEX)
        var infoColor = Color.parseColor(ThemeColors.DARK_GRAY_HEX)
        var successColor = Color.parseColor(ThemeColors.GREEN_HEX)
        var failedColor = Color.parseColor(ThemeColors.CORAL_HEX)
        var backgroundColor = Color.parseColor(ThemeColors.OFF_WHITE_HEX)
        var buttonTextColor = Color.parseColor(ThemeColors.WHITE_HEX)
        var captureColorDark = Color.parseColor(ThemeColors.WHITE_HEX)
        var titleColorDark = Color.parseColor(ThemeColors.WHITE_HEX)
        var buttonTextColorDark = Color.parseColor(ThemeColors.NAVY_HEX)
        var showPoweredBy = true

        // isNull is true both for a missing key and for an explicit JSON null, and both cases take
        // the else branch.
        if (!json.isNull("uiKit")) {
            uiKit = json.optJSONObject("uiKit")
            loadCustomLogos(uiKit)
            // getString throws JSONException when buttonShape is missing, leaving the theme partly
            // updated: logo threads may already be running and no palette is replaced.
            val buttonShape = uiKit.getString("buttonShape")
            // A shape matching neither enum value leaves the button backgrounds as they were
            // before this call.
            if (buttonShape == ConfigManager.ButtonShape.RECTANGLE.value) {
                Au10Theme.setFullButton(R.drawable.au10_rectangled_button_bg)
                Au10Theme.setBorderedButton(R.drawable.au10_rectangled_button_frame_bg)
            } else if (buttonShape == ConfigManager.ButtonShape.ROUNDED.value) {
                Au10Theme.setFullButton(R.drawable.au10_rounded_button_bg)
                Au10Theme.setBorderedButton(R.drawable.au10_rounded_button_frame_bg)
            } else if (buttonShape == null) {
                Au10Theme.setFullButton(R.drawable.au10_rounded_button_bg)
                Au10Theme.setBorderedButton(R.drawable.au10_rounded_button_frame_bg)
            }
            // Each optString fallback applies when the key is absent; a present value that
            // Color.parseColor cannot read throws IllegalArgumentException and ends the parse
            // before any palette is stored.
            captureColor = Color.parseColor(uiKit.optString("captureColor", ThemeColors.NAVY_HEX))
            captureColorDark = Color.parseColor(uiKit.optString("captureColorDarkMode", ThemeColors.WHITE_HEX))

            infoColor = Color.parseColor(uiKit.optString("infoColor", ThemeColors.DARK_GRAY_HEX))
            backgroundColor = Color.parseColor(uiKit.optString("backgroundColor", ThemeColors.OFF_WHITE_HEX))

            titleColor = Color.parseColor(uiKit.optString("titleColor", ThemeColors.NAVY_HEX))
            titleColorDark = Color.parseColor(uiKit.optString("titleColorDarkMode", ThemeColors.WHITE_HEX))

            successColor = Color.parseColor(uiKit.optString("successColor", ThemeColors.GREEN_HEX))
            failedColor = Color.parseColor(uiKit.optString("errorColor", ThemeColors.CORAL_HEX))
            buttonTextColor = Color.parseColor(uiKit.optString("buttonTextColor",ThemeColors.WHITE_HEX ))
            buttonTextColorDark = Color.parseColor(uiKit.optString("buttonTextColorDarkMode", ThemeColors.NAVY_HEX))
            // A missing or non-boolean showPoweredBy yields true.
            showPoweredBy = uiKit.optBoolean("showPoweredBy", true)
        } else {
            // Without uiKit, rounded buttons are the default shape.
            Au10Theme.setFullButton(R.drawable.au10_rounded_button_bg)
            Au10Theme.setBorderedButton(R.drawable.au10_rounded_button_frame_bg)
        }

        // Only disabledButtonColor is fixed in the light palette; every other entry comes from
        // uiKit or its default.
        val lightTheme = ThemeColors(
            captureColor = captureColor,
            infoColor = infoColor,
            successColor = successColor,
            failColor = failedColor,
            titleColor = titleColor,
            backgroundColor = backgroundColor,
            buttonTextColor = buttonTextColor,
            disabledButtonColor = Color.parseColor("#EFF0F2") // Default disabled color
        )

        // The dark palette takes infoColor, backgroundColor and disabledButtonColor from fixed
        // values whatever uiKit says, and shares successColor and failColor with the light
        // palette.
        val darkTheme = ThemeColors(
            captureColor = captureColorDark,
            infoColor = Color.WHITE,
            successColor = successColor,
            failColor = failedColor,
            titleColor = titleColorDark,
            backgroundColor = Color.parseColor(ThemeColors.NAVY_HEX),
            buttonTextColor = buttonTextColorDark,
            disabledButtonColor = Color.parseColor("#4F4A74") // Default disabled color
        )

        // Both palettes and the flag are stored only after all parsing has succeeded, so an
        // earlier throw leaves the previous colors in place.
        Au10Theme.setDarkColors(darkTheme)
        Au10Theme.setLightColors(lightTheme)
        Au10Theme.showPoweredBy = showPoweredBy
    }
}
