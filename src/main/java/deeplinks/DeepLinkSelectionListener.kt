/*
 * Receives lookup requests, region and type changes, and selection clears from the deep link list.
 */
package deeplinks

import app.deeplink2.DeepLinkType
import app.deeplink2.Region

internal interface DeepLinkSelectionListener {
    fun onLookupRequested(region: Region, deepLink: String)
    fun onRegionAndTypeChanged(region: Region, type: DeepLinkType)
    fun onSelectionCleared()
}
