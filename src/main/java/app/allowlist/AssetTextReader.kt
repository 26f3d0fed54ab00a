/*
 * Reads a whole asset at relativePath/fileName as text; use closes the reader even on failure.
 */
package app.allowlist

import javax.inject.Inject
import android.content.res.Resources

internal class AssetTextReader @Inject constructor() {
    fun readAsset(
        resources: Resources,
        relativePath: String,
        fileName: String,
    ): String = resources.assets.open("$relativePath/$fileName").bufferedReader().use { it.readText() }
}
