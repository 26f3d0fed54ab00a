/*
 * Turns a launching Intent into a SearchQuery. When the intent has a data URL, the query comes
 * from its query parameters, with the sort parsed by parseSortOrder. Otherwise it is built from a
 * postcode extra.
 */
package app.deeplink6

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.carousel.model.GeoCoordinates
import app.events2.SearchQuery

object DeepLinkParser {
    fun parse(intent: Intent): SearchQuery {
        val dataUrl = intent.dataString
        // An empty data string counts as absent, so such an intent falls through to the extras.
        return if (!dataUrl.isNullOrEmpty()) {
            fromUri(dataUrl)
        } else {
            fromExtras(intent.extras)
        }
    }

    private fun fromExtras(extras: Bundle?): SearchQuery {
        // With no extras or no postcode key, the postcode is the empty string, and it is also used
        // as the title.
        val postcode: String = extras?.getString("postcode") ?: ""
        return SearchQuery(postcode = postcode, title = postcode)
    }

    private fun fromUri(uriString: String): SearchQuery {
        // Each cuisine is encoded on its own before the list is joined with "|", so it is decoded
        // after the split.
        val uri = parseUri(uriString)
        val latitudeString = uri.getQueryParameter("latitude")
        val longitudeString = uri.getQueryParameter("longitude")
        val vertical = uri.getQueryParameter("vertical")

        // The URI must carry postcode and title, or the !! throws. Absent filters become an empty
        // list while absent cuisines stay null; e.g. filters=a|b yields [a, b].
        return SearchQuery(
            preFilter = uri.getQueryParameter("filter"),
            dishQuery = uri.getQueryParameter("dish"),
            verticalId = vertical,
            selectedCuisines = uri.getQueryParameter("cuisines")?.split("|")?.map(Uri::decode),
            selectedFilters = uri.getQueryParameter("filters")?.split("|") ?: emptyList(),
            selectedSort = parseSortOrder(uri.getQueryParameter("sortOrder")),
            postcode = uri.getQueryParameter("postcode")!!,
            title = uri.getQueryParameter("title")!!,
            isMostRecentSearch = uri.getBooleanQueryParameter("isMostRecentSearch", false),
            isDeliveryToggleSelected = uri.getBooleanQueryParameter("isDeliveryToggleSelected", true),
            position = if (latitudeString != null && longitudeString != null) {
                GeoCoordinates(
                    latitudeString.toDouble(),
                    longitudeString.toDouble()
                )
            } else null
        )
    }
}
