/*
 * Direction of a navigation step: forward or back, as singleton objects.
 */
package app.provider2

sealed class Navigation {
    object Forward : Navigation()
    object Back : Navigation()
}
