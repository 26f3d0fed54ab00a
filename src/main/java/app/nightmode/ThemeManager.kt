/*
 * Contract for saving, reading and applying a night mode chosen by theme resource id.
 */
package app.nightmode

import androidx.annotation.IdRes

interface ThemeManager {
    fun applyNightMode()
    fun getNightMode(): Int
    fun setNightMode(@IdRes id: Int)
}
