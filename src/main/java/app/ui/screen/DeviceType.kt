/*
 * Coarse device class, derived from window size classes into ScreenConfig.
 */
package app.ui.screen

enum class DeviceType {
    Phone, Tablet
}
