/*
 * Loads the allowed grid restaurants set only when the allow-list flag is on, and hands it to the
 * caller's callback wrapped in UpdateAllowedGridRestaurantsEvent; with the flag off, the callback
 * is never called. Load errors go to MenuLogger through logError, and whatever set loadAllowSet
 * returns is still delivered.
 */
package menu.dialogs

import android.content.res.Resources
import app.allowlist.AllowListLoader
import app.config.GridRestaurantsFile
import app.menu.event.UpdateAllowedGridRestaurantsEvent
import app.menu.flags.MenuEnableAllowListFlag
import app.menu.telemetry.MenuLogger
import javax.inject.Inject

class MenuGridRestaurantsConfig @Inject internal constructor(
    private val getAllowSet: AllowListLoader,
    private val menuEnableAllowedRestaurantsFeature: MenuEnableAllowListFlag,
    private val menuLogger: MenuLogger,
) {

    public companion object

    public fun loadAllowedGridRestaurants(resources : Resources, updateAllowedGridRestaurantsEvent: (UpdateAllowedGridRestaurantsEvent) -> Unit) {
        if (menuEnableAllowedRestaurantsFeature.isEnabled()) {
            val allowSet = getAllowSet.loadAllowSet(
                resources,
                GridRestaurantsFile.AllowedGridRestaurants,
                logError = { error ->
                    menuLogger.logError("Error getting AllowedGridRestaurants", error)
                }
            )
            updateAllowedGridRestaurantsEvent(UpdateAllowedGridRestaurantsEvent(allowSet))
        }
    }

}
