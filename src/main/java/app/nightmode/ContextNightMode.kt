/*
 * Reports whether the context's current configuration is in night mode by masking the night bits
 * out of uiMode.
 */
package app.nightmode

import android.content.Context
import android.content.res.Configuration

val Context.isDarkMode: Boolean
    get() {
        val currentNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
