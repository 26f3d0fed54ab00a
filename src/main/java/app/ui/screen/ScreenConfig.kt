/*
 * Device class and orientation pair, printed as Screen(size, orientation).
 */
package app.ui.screen

data class ScreenConfig(
    val size: DeviceType,
    val orientation: Orientation,
) {
    override fun toString(): String = "Screen(size=$size, orientation=$orientation)"
}
