/*
 * Turns the partner's color mode into the string DARK or LIGHT, reading the night-mode bits of the
 * current activity's configuration when the mode is SYSTEM or not set.
 */
package com.raltetia.roktsdk

import android.content.res.Configuration
import com.raltetia.roktsdk.RoktConfig.ColorMode

/**
 * This class is responsible for providing the device configuration
 * */
internal class DeviceConfigurationProvider(
    private val applicationStateRepository: ApplicationStateRepository
) {

    fun getColorMode(colorMode: ColorMode?): String {
        return when (colorMode) {
            ColorMode.SYSTEM, null -> {
                // With no current activity the comparison fails and the result is LIGHT; a uiMode
                // of 0x21 masked with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so the result
                // is DARK.
                if ((applicationStateRepository.currentActivity.get()?.resources?.configuration?.uiMode?.and(
                        Configuration.UI_MODE_NIGHT_MASK
                    ) == Configuration.UI_MODE_NIGHT_YES)
                ) {
                    DARK
                } else {
                    LIGHT
                }
            }

            // Any other mode, LIGHT included, falls to the else branch and gives LIGHT.
            ColorMode.DARK -> DARK

            else -> LIGHT
        }
    }

    companion object {
        const val DARK = "DARK"
        const val LIGHT = "LIGHT"
    }
}
