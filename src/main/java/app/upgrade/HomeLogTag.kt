/*
 * Supplies a log tag taken from UpgradeHandler's simple class name.
 */
package app.upgrade

internal object HomeLogTag {
    val tag: String = UpgradeHandler::class.java.simpleName
}
