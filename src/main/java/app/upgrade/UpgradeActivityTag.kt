/*
 * Supplies a log tag equal to UpgradeActivity's simple class name.
 */
package app.upgrade

import com.renvalio.appsupport.version.ui.UpgradeActivity

internal object UpgradeActivityTag {
    val tag: String = UpgradeActivity::class.java.simpleName
}
