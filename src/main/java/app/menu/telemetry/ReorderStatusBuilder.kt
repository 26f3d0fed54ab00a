/*
 * Turns the result of a rapid reorder into a log message, or null when every item was found and is
 * available. The status is resolved first from the three lists. The message is then built from the
 * same missing and mapped lists.
 */
package app.menu.telemetry

import app.basket.DisplayFavouriteItem
import app.menu.ReorderVariation

internal object ReorderStatusBuilder {
    fun buildReorderStatusMessage(
        reorderVariations: List<ReorderVariation>,
        missingVariations: List<ReorderVariation>,
        mappedVariations: List<DisplayFavouriteItem>,
        menuGroupId: String,
    ): String? {
        val reorderStatus = resolveReorderStatus(reorderVariations, missingVariations, mappedVariations)
        return reorderStatus?.let { status ->
            buildReorderMessage(status, menuGroupId, missingVariations, mappedVariations)
        }
    }

    /**
     * Branches are tried in order. When the missing count equals the reorder count the status is
     * "allItemsAreMissing", and two empty lists also land here. Next comes
     * "allItemsAreUnavailable" when every mapped item is offline. For example, 3 reorder
     * variations with 1 missing and 2 mapped, one of them offline, give
     * "someItemsMissingOrUnavailable".
     */
    private fun resolveReorderStatus(
        reorderVariations: List<ReorderVariation>,
        missingVariations: List<ReorderVariation>,
        mappedVariations: List<DisplayFavouriteItem>,
    ): String? = when {
        reorderVariations.size == missingVariations.size ->
            "allItemsAreMissing"

        mappedVariations.size == reorderVariations.size && mappedVariations.all { it.isOffline } ->
            "allItemsAreUnavailable"

        missingVariations.isNotEmpty() || mappedVariations.any { it.isOffline } ->
            "someItemsMissingOrUnavailable"

        else -> null
    }

    private fun buildReorderMessage(
        status: String,
        menuGroupId: String,
        missingVariations: List<ReorderVariation>,
        mappedVariations: List<DisplayFavouriteItem>,
    ): String {
        // Collects the ids of offline mapped items. When none are offline this yields "", so no
        // UnavailableItems label is added.
        val unavailableItems = mappedVariations
            .filter { it.isOffline }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(",", prefix = " UnavailableItems: ") { it.id } ?: ""

        val missingItems = missingVariations
            .takeIf { it.isNotEmpty() }
            ?.joinToString(",", prefix = " MissingItems: ") { it.id } ?: ""

        // Missing ids come before unavailable ids. For example, the result could read "Rapid
        // reorder Status: allItemsAreMissing MenuGroupId: g1 MissingItems: a,b".
        return "Rapid reorder Status: $status MenuGroupId: $menuGroupId$missingItems$unavailableItems"
    }
}
