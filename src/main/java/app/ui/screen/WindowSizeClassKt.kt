/*
 * Reads the window size class from composition and maps it to a coarse ScreenConfig of device type
 * and orientation.
 */
package app.ui.screen

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import app.elevation.LocalWindowSizeClass

/**
 * Throws IllegalStateException when no WindowSizeClass is provided through LocalWindowSizeClass.
 */
@Composable
fun requireWindowSizeClass(): WindowSizeClass = LocalWindowSizeClass.current
    ?: error(
        """
        WindowSizeClass not provided. Did you forget to add it to your JetTheme?
        You can provide it by using JetTheme(windowSizeClass = calculateWindowSizeClass(activity))
        Check out https://developer.android.com/guide/topics/large-screens/support-different-screen-sizes for more information.
        """.trimIndent()
    )

fun WindowSizeClass.toJetScreenConfig(): ScreenConfig {
    val deviceSize: DeviceType
    val orientation: Orientation
    // A compact width or a compact height means a phone
    if (widthSizeClass == WindowWidthSizeClass.Compact || heightSizeClass == WindowHeightSizeClass.Compact) {
        deviceSize = DeviceType.Phone
        // A compact width means portrait. Otherwise only the height is compact: for example,
        // Expanded width with Compact height gives Phone, Landscape.
        orientation = if (widthSizeClass == WindowWidthSizeClass.Compact) {
            Orientation.Portrait
        } else {
            Orientation.Landscape
        }
    } else {
        // We're dealing with a tablet
        deviceSize = DeviceType.Tablet
        // Portrait only for Medium width with Expanded height. Medium width with Medium height, or
        // any Expanded width here, gives Landscape.
        if (widthSizeClass == WindowWidthSizeClass.Medium && heightSizeClass == WindowHeightSizeClass.Expanded
        ) {
            orientation = Orientation.Portrait
        } else {
            orientation = Orientation.Landscape
        }
    }
    return ScreenConfig(deviceSize, orientation)
}
