/*
 * Process-wide holder for a JSON UI configuration and the key names read from it. setConfig stores
 * the object and hands it to UIConfig's parseUiKitTheme by reflection, logging any failure instead
 * of throwing. The isEnabled and isDarkMode flags are plain settable state.
 */
package com.prinovo.sdk.core

import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.ui.UIConfig
import org.json.JSONObject

object ConfigManager {
    const val uiKitKey = "uiKit"
    const val buttonShapeKey = "buttonShape"
    const val successColorKey = "successColor"
    const val errorColorKey = "errorColor"
    const val infoColorKey = "infoColor"
    const val backgroundColorKey = "backgroundColor"
    const val captureColorKey = "captureColor"
    const val captureColorDarkModeKey = "captureColorDarkMode"
    const val titleColorKey = "titleColor"
    const val titleColorDarkModeKey = "titleColorDarkMode"
    const val buttonTextColorKey = "buttonTextColor"
    const val buttonTextColorDarkModeKey = "buttonTextColorDarkMode"
    const val customLogoKey = "customLogo"
    const val customLogoDarkKey = "customLogoDark"
    const val showPoweredByKey = "showPoweredBy"

    var isEnabled = false
    var isDarkMode = false

    private var currentConfig = JSONObject()

    fun setConfig(newConfig: JSONObject) {
        // Stored before parsing, so getConfig returns the new object even when the theme parse
        // fails.
        currentConfig = newConfig
        // Hands the new config to the UI theme parser through reflection
        try {
            // INSTANCE is the static field holding a Kotlin object, so it is read with a null
            // receiver.
            UIConfig::class.java.getDeclaredField("INSTANCE").get(null)
                .let {
                    UIConfig::class.java.getDeclaredMethod(
                        "parseUiKitTheme", JSONObject::class.java
                    ).invoke(it, currentConfig)
                }
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns the stored object itself, so callers' changes to it are seen by later reads.
     */
    fun getConfig(): JSONObject = currentConfig


    enum class ButtonShape(val value: String) {
        RECTANGLE("rectangle"),
        ROUNDED("rounded")
    }
}
