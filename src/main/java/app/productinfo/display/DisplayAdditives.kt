/*
 * Turns a product's additive sets into a displayable section: a verified or unverified status, a
 * heading, a fallback text, and a list of groups whose type and warning keys are swapped for
 * localized strings. buildItems walks additiveSets in order. It hands each type to translateType
 * and each warning list to translateWarnings. Both look keys up in getter-built maps and fall back
 * to the raw key when no entry matches. All outputs depend only on the two constructor values and
 * the Context passed in.
 */
package app.productinfo.display

import android.content.Context
import com.renvalio.menu.productinfo.network.model.AdditiveSet
import com.renvalio.utilities.text.TextResource
import displaymodel.AdditiveGroup
import displaymodel.ItemsSection
import displaymodel.ProductInfoSection
import displaymodel.SectionStatus
import displaymodel.Unverified
import displaymodel.Verified
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.resources13.StringResourceIds

/**
 * validated chooses the status and the fallback text; additiveSets only feeds buildItems.
 */
data class DisplayAdditives(
    val validated: Boolean,
    val additiveSets: ImmutableList<AdditiveSet>
) : ItemsSection<ImmutableList<AdditiveGroup>>, ProductInfoSection {

    /**
     * Only the validated flag picks the status; the contents of additiveSets play no part, so an
     * empty list can still be Verified.
     */
    override fun status(): SectionStatus =
        if (validated) Verified(TextResource.formatted(StringResourceIds.product_info_verified))
        else Unverified(TextResource.formatted(StringResourceIds.product_info_unverified))

    /**
     * The text ignores additiveSets too: validated gives the no-additives string and anything else
     * gives the not-provided string. ProductInfoRennoRio passes validated as provided &&
     * (validated ?: false), so additive data that is not provided always lands on the second
     * branch.
     */
    override fun resolveText(context: Context): String = if (validated) {
        context.getString(StringResourceIds.product_info_no_additives)
    } else {
        context.getString(StringResourceIds.product_info_non_provided)
    }

    override fun resolveTitle(context: Context): String =
        context.getString(StringResourceIds.product_info_additives_heading)

    // Keys are matched against the lowercased additive type.
    private val additiveTypeNames: Map<String, Int>
        get() = mapOf(
            "antioxidants" to StringResourceIds.additive_type_antioxidants,
            "caffeine" to StringResourceIds.additive_type_caffeine,
            "colours" to StringResourceIds.additive_type_colours,
            "darkened" to StringResourceIds.additive_type_darkened,
            "flavourenhancers" to StringResourceIds.additive_type_flavour_enhancers,
            "geneticallymodified" to StringResourceIds.additive_type_genetically_modified,
            "liquorice" to StringResourceIds.additive_type_liquorice,
            "nitrate" to StringResourceIds.additive_type_nitrate,
            "nitritecuringsalt" to StringResourceIds.additive_type_nitrite_curing_salt,
            "packaginggases" to StringResourceIds.additive_type_packaging_gases,
            "phosphate" to StringResourceIds.additive_type_phosphate,
            "plantstanols" to StringResourceIds.additive_type_plant_stanols,
            "plantsterols" to StringResourceIds.additive_type_plant_sterols,
            "preservatives" to StringResourceIds.additive_type_preservatives,
            "quinine" to StringResourceIds.additive_type_quinine,
            "sugarsandsweeteners" to StringResourceIds.additive_type_sugars_and_sweeteners,
            "sweeteners" to StringResourceIds.additive_type_sweeteners,
            "tabletopsweeteneracesulfamek" to StringResourceIds.additive_type_table_top_sweetener_acesulfame_k,
            "tabletopsweeteneradvantame" to StringResourceIds.additive_type_table_top_sweetener_advantame,
            "tabletopsweeteneralitame" to StringResourceIds.additive_type_table_top_sweetener_alitame,
            "tabletopsweeteneraspartame" to StringResourceIds.additive_type_table_top_sweetener_aspartame,
            "tabletopsweeteneraspartameacesulphamesalt" to StringResourceIds.additive_type_table_top_sweetener_aspartame_acesulphame_salt,
            "tabletopsweetenercyclamate" to StringResourceIds.additive_type_table_top_sweetener_cyclamate,
            "tabletopsweetenererythritol" to StringResourceIds.additive_type_table_top_sweetener_erythritol,
            "tabletopsweetenerisomalt" to StringResourceIds.additive_type_table_top_sweetener_isomalt,
            "tabletopsweetenerlactitol" to StringResourceIds.additive_type_table_top_sweetener_lactitol,
            "tabletopsweetenermaltitol" to StringResourceIds.additive_type_table_top_sweetener_maltitol,
            "tabletopsweetenermannitol" to StringResourceIds.additive_type_table_top_sweetener_mannitol,
            "tabletopsweetenerneohesperidinedc" to StringResourceIds.additive_type_table_top_sweetener_neohesperidine_d_c,
            "tabletopsweetenerneotame" to StringResourceIds.additive_type_table_top_sweetener_neotame,
            "tabletopsweetenerpolyglycitolsyrup" to StringResourceIds.additive_type_table_top_sweetener_polyglycitol_syrup,
            "tabletopsweetenersaccharin" to StringResourceIds.additive_type_table_top_sweetener_saccharin,
            "tabletopsweetenersorbitol" to StringResourceIds.additive_type_table_top_sweetener_sorbitol,
            "tabletopsweetenersteviolglycoside" to StringResourceIds.additive_type_table_top_sweetener_steviol_glycoside,
            "tabletopsweetenersucralose" to StringResourceIds.additive_type_table_top_sweetener_sucralose,
            "tabletopsweetenerthaumatin" to StringResourceIds.additive_type_table_top_sweetener_thaumatin,
            "tabletopsweetenerxylitol" to StringResourceIds.additive_type_table_top_sweetener_xylitol,
            "waxed" to StringResourceIds.additive_type_waxed,
        )

    /**
     * Warning keys, matched against each lowercased warning string. Like additiveTypeNames this is
     * a getter, so a new map is built on each read.
     */
    private val warningNames: Map<String, Int>
        get() = mapOf(
            "caffeinehighcontentbeverage" to StringResourceIds.additive_warning_caffeine_high_content_beverage,
            "caffeinenonbeverage" to StringResourceIds.additive_warning_caffeine_non_beverage,
            "colourshyperactivity" to StringResourceIds.additive_warning_colours_hyperactivity,
            "liquoricehypertension" to StringResourceIds.additive_warning_liquorice_hypertension,
            "packaginggasesprotectiveatmosphere" to StringResourceIds.additive_warning_packaging_gases_protective_atmosphere,
            "plantsterolsstanols" to StringResourceIds.additive_warning_plant_sterols_stanols,
            "sweetenerslaxativeeffects" to StringResourceIds.additive_warning_sweeteners_laxative_effects,
            "sweetenersphenylalanine" to StringResourceIds.additive_warning_sweeteners_phenylalanine
        )

    /**
     * Yields one AdditiveGroup per AdditiveSet in the same order, with duplicates kept; an empty
     * additiveSets gives an empty list.
     */
    override fun buildItems(context: Context): ImmutableList<AdditiveGroup> =
        additiveSets.map { AdditiveGroup(translateType(it.type, context), translateWarnings(it.warnings, context)) }
            .toImmutableList()

    /**
     * Only case is normalised, not spacing or punctuation. "FlavourEnhancers" becomes
     * "flavourenhancers" and resolves to the localized name, while "Flavour Enhancers" or "E621"
     * finds no key and is shown exactly as received.
     */
    private fun translateType(type: String, context: Context): String =
        additiveTypeNames[type.lowercase()]?.let { context.getString(it) } ?: type

    /**
     * Applies the same lookup rule as translateType to each warning, keeping order; an empty list
     * short-circuits to an empty immutable list without touching the map.
     */
    private fun translateWarnings(warnings: List<String>, context: Context): ImmutableList<String> = if (warnings.isEmpty()) {
        emptyList<String>().toImmutableList()
    } else {
        // For example, ["ColoursHyperactivity", "custom note"] becomes the localized hyperactivity
        // warning followed by the untouched "custom note".
        warnings.map { warningNames[it.lowercase()]?.let { res -> context.getString(res) } ?: it }.toImmutableList()
    }
}
