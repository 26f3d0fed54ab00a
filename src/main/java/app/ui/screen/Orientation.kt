/*
 * Screen orientation, paired with DeviceType inside ScreenConfig.
 */
package app.ui.screen

enum class Orientation {
    Portrait, Landscape
}
