/*
 * Describes basket edits as op, path and value triples serialized by Gson, using path strings that
 * point into the basket document. PatchTemplates holds ready-made single-patch lists that set the
 * group status, the first participant's status or the basket mode. A builder assembles
 * substitution-preference patches in a fixed order: the basket-level preference first, then
 * product patches, then deal patches.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

/**
 * The value is typed Any so that one patch can carry either a plain string or an object such as
 * ItemSubstitutionPreference.
 */
data class PatchBasket(
    @SerializedName("op") val operation: String,
    @SerializedName("path") val path: String,
    @SerializedName("value") val value: Any,
) {
    /**
     * Wraps an item-level preference so that it serializes as an object with a Preference key
     * instead of a bare string.
     */
    data class ItemSubstitutionPreference(
        @SerializedName("Preference") val preference: String
    )

    object PatchTemplates {
        val deletedPatches: List<PatchBasket> = listOf(
            PatchBasket("Replace", "/GroupSummary/Status", "Deleted")
        )

        val lockedPatches: List<PatchBasket> = listOf(
            PatchBasket("Replace", "/GroupSummary/Status", "Locked")
        )

        val openPatches: List<PatchBasket> = listOf(
            PatchBasket("Replace", "/GroupSummary/Status", "Open")
        )

        /**
         * Paths containing /Participants/0/ change only the first participant in the list.
         */
        val readyPatches: List<PatchBasket> = listOf(
            PatchBasket("Replace", "/GroupSummary/Participants/0/status", "Ready")
        )

        val orderingPatches: List<PatchBasket> = listOf(
            PatchBasket("Replace", "/GroupSummary/Participants/0/status", "Ordering")
        )

        val groupModePatches: List<PatchBasket> = listOf(
            PatchBasket("Replace", "/BasketMode", "Group")
        )

        /**
         * Example: basket preference X, products {2: A} and deals {0: B} give three patches,
         * setting /SubstitutionPreference to X, /BasketSummary/Products/2/Substitution to
         * {Preference: A} and /BasketSummary/Deals/0/Substitution to {Preference: B}. With empty
         * maps, only the basket-level patch is returned.
         */
        fun buildSubstitutionPatches(
            basketLevelSubstitutionPreference: String,
            productSubstitutionPreferences: Map<Int, String>,
            dealSubstitutionPreferences: Map<Int, String>
        ): List<PatchBasket> {
            // Map keys become the indexes in the path as given, with no check against basket size,
            // and patches follow the map's iteration order.
            val productPatches = productSubstitutionPreferences.mapTo(mutableListOf()) { (index, preference) ->
                PatchBasket(
                    operation = "Replace",
                    path = "/BasketSummary/Products/$index/Substitution",
                    value = ItemSubstitutionPreference(preference)
                )
            }

            val dealPatches = dealSubstitutionPreferences.mapTo(mutableListOf()) { (index, preference) ->
                PatchBasket(
                    operation = "Replace",
                    path = "/BasketSummary/Deals/$index/Substitution",
                    value = ItemSubstitutionPreference(preference)
                )
            }

            return listOf(
                PatchBasket(
                    operation = "Replace",
                    path = "/SubstitutionPreference",
                    value = basketLevelSubstitutionPreference
                )
            ) + productPatches + dealPatches
        }
    }
}
