/*
 * Loads a set of allowed strings from a JSON asset under the allowlist folder, parsing it with
 * Gson into AllowListResponse and keeping its items. Timer events named with the file bracket both
 * the whole load and the asset read, each start paired with an end of the same name.
 */
package app.allowlist

import android.content.res.Resources
import app.config.AllowListResponse
import app.config.GridRestaurantsFile
import app.timer.TimerNotifier
import com.google.gson.Gson
import javax.inject.Inject

internal class AllowListLoader @Inject constructor(
    private val readFromAssets: AssetTextReader,
    private val performanceLogger: TimerNotifier,
) {
    private val gson = Gson()

    fun loadAllowSet(
        resources: Resources,
        assetName: GridRestaurantsFile,
        logError: (Exception) -> Unit,
    ): Set<String> {
        return try {
            performanceLogger.trackEvent("GetAllowSet-${assetName.fileName}")
            performanceLogger.trackEvent("ReadFromAssets-${assetName.fileName}")
            val assetText = readFromAssets.readAsset(resources, "allowlist", assetName.fileName)
            performanceLogger.trackEventWithExtras(
                name = "ReadFromAssets-${assetName.fileName}",
            )
            // toSet drops duplicate items, and the end event is recorded only when parsing
            // succeeds.
            gson.fromJson(assetText, AllowListResponse::class.java).items.toSet()
                .also {
                    performanceLogger.trackEventWithExtras(
                        name = "GetAllowSet-${assetName.fileName}",
                    )
                }
        } catch (e: Exception) {
            // Any failure goes to logError and yields an empty set, so callers never receive an
            // exception.
            logError(e)
            emptySet()
        }
    }

    companion object
}
