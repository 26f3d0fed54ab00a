/*
 * Turns a product's allergen sets into a displayable section with a verified or unverified status,
 * a heading, fallback text and one entry per allergen set. buildItems looks each lowercased type
 * up in allergenTypes to get a format string and an icon. It fills the format with the level text
 * from levelText and appends the subtype list from formatSubTypes. Types with no map entry fall
 * back to their raw name and a generic info icon.
 */
package app.productinfo.display

import android.content.Context
import com.renvalio.menu.productinfo.network.model.AllergenLevel
import com.renvalio.menu.productinfo.network.model.AllergenSet
import com.renvalio.utilities.text.TextResource
import displaymodel.AllergenEntry
import displaymodel.ItemsSection
import displaymodel.ProductInfoSection
import displaymodel.SectionStatus
import displaymodel.Unverified
import displaymodel.Verified
import app.res2.DrawableIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.resources13.StringResourceIds

data class DisplayAllergens(
    val validated: Boolean,
    val allergenSets: ImmutableList<AllergenSet>
) : ItemsSection<ImmutableList<AllergenEntry>>, ProductInfoSection {

    /**
     * As in the additives section, status and fallback text depend only on validated, not on
     * whether allergenSets holds anything.
     */
    override fun status(): SectionStatus =
        if (validated) Verified(TextResource.formatted(StringResourceIds.product_info_verified))
        else Unverified(TextResource.formatted(StringResourceIds.product_info_unverified))

    override fun resolveText(context: Context): String = if (validated) {
        context.getString(StringResourceIds.product_info_no_allergens)
    } else {
        context.getString(StringResourceIds.product_info_non_provided)
    }

    override fun resolveTitle(context: Context): String =
        context.getString(StringResourceIds.product_info_allergens_heading)

    // Lowercased allergen type to (name format resource, icon).
    private val allergenTypes: Map<String, Pair<Int, Int>>
        get() = mapOf(
            "glutencereal" to (StringResourceIds.allergens_type_gluten_cereal to DrawableIds.ic_pie_dietary_gluten),
            "celery" to (StringResourceIds.allergens_type_celery to DrawableIds.ic_pie_dietary_celery),
            "crustacean" to (StringResourceIds.allergens_type_crustacean to DrawableIds.ic_pie_dietary_crustaceans),
            "egg" to (StringResourceIds.allergens_type_egg to DrawableIds.ic_pie_dietary_eggs),
            "fish" to (StringResourceIds.allergens_type_fish to DrawableIds.ic_pie_dietary_fish),
            "lupin" to (StringResourceIds.allergens_type_lupin to DrawableIds.ic_pie_dietary_lupin),
            "milklactose" to (StringResourceIds.allergens_type_milk_lactose to DrawableIds.ic_pie_dietary_milk),
            "mollusc" to (StringResourceIds.allergens_type_mollusc to DrawableIds.ic_pie_dietary_molluscs),
            "mustard" to (StringResourceIds.allergens_type_mustard to DrawableIds.ic_pie_dietary_mustard),
            "peanut" to (StringResourceIds.allergens_type_peanut to DrawableIds.ic_pie_dietary_peanuts),
            "sesame" to (StringResourceIds.allergens_type_sesame_seeds to DrawableIds.ic_pie_dietary_sesame_seeds),
            "soybean" to (StringResourceIds.allergens_type_soybean to DrawableIds.ic_pie_dietary_soybeans),
            "sulphurdioxidesulphites" to (StringResourceIds.allergens_type_sulphur_dioxide_sulphites to DrawableIds.ic_pie_dietary_sulphites),
            "treenut" to (StringResourceIds.allergens_type_tree_nut to DrawableIds.ic_pie_dietary_nuts)
        )

    /**
     * Subtype keys, matched against each lowercased subtype; unmatched subtypes are shown raw.
     * Being a getter, the map is rebuilt on each read.
     */
    private val subtypeNames: Map<String, Int>
        get() = mapOf(
            "barley" to StringResourceIds.allergens_subtype_barley,
            "kamut" to StringResourceIds.allergens_subtype_kamut,
            "oat" to StringResourceIds.allergens_subtype_oat,
            "rye" to StringResourceIds.allergens_subtype_rye,
            "spelt" to StringResourceIds.allergens_subtype_spelt,
            "wheat" to StringResourceIds.allergens_subtype_wheat,
            "almond" to StringResourceIds.allergens_subtype_almond,
            "brazilnut" to StringResourceIds.allergens_subtype_brazil_nut,
            "cashew" to StringResourceIds.allergens_subtype_cashew,
            "hazelnut" to StringResourceIds.allergens_subtype_hazelnut,
            "macadamia" to StringResourceIds.allergens_subtype_macadamia,
            "pecan" to StringResourceIds.allergens_subtype_pecan,
            "pistachio" to StringResourceIds.allergens_subtype_pistachio,
            "walnut" to StringResourceIds.allergens_subtype_walnut
        )

    override fun buildItems(context: Context): ImmutableList<AllergenEntry> = allergenSets.map { allergenSet ->
        val entry = allergenTypes[allergenSet.type.lowercase()]
        if (entry != null) {
            // The name resource is a format string that takes the level text as its argument; for
            // example, "Egg" with MAY_CONTAIN fills the egg format with the may-contain string.
            val allergenDisplay = context.getString(entry.first, levelText(allergenSet.level, context))
            val subTypeText = formatSubTypes(allergenSet.subTypes, context)
            // For "GlutenCereal" with subTypes ["Wheat", "Spelt"], the label is the filled gluten
            // format followed by " (<wheat>, <spelt>)", and the icon is the matched drawable.
            AllergenEntry("$allergenDisplay$subTypeText", entry.second)
        } else {
            // An unknown type keeps its raw text and gets the info icon; its level and subtypes
            // are not shown at all.
            AllergenEntry(allergenSet.type, DrawableIds.ic_pie_alert_info_info_circle)
        }
    }.toImmutableList()

    /**
     * The when has no else branch, so it must cover every AllergenLevel value; adding a value
     * there stops this from compiling until a branch is added here.
     */
    private fun levelText(level: AllergenLevel, context: Context): String = when (level) {
        AllergenLevel.CONTAINS -> context.getString(StringResourceIds.allergens_contains)
        AllergenLevel.MAY_CONTAIN -> context.getString(StringResourceIds.allergens_may_contain)
    }

    /**
     * An empty list returns an empty string so no bare " ()" is appended; otherwise names are
     * joined with ", " inside " (" and ")", in input order.
     */
    private fun formatSubTypes(subTypes: List<String>, context: Context): String = if (subTypes.isEmpty()) {
        ""
    } else {
        subTypes.joinToString(separator = ", ", prefix = " (", postfix = ")") { subType ->
            subtypeNames[subType.lowercase()]?.let { context.getString(it) } ?: subType
        }
    }
}
