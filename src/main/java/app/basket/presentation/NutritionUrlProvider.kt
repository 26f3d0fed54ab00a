package app.basket.presentation

import android.content.Context
import app.resources13.StringResourceIds
import config.CountryCode
import config.CountryConfig

/**
 * Provides Urls for the nutrition links according to the country
 */
class NutritionUrlProvider (
    countryCode: CountryCode
) : CountryConfig<(Context) -> String>(countryCode) {

    /**
     * Each resolver reads the string only when invoked with a Context, so the locale-specific
     * resource is resolved at call time rather than at construction.
     */
    private val defaultUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val auUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val sharedUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val standaloneUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    /**
     * Ireland is the only market here that uses a separate nutrition URL resource; every other
     * market shares the same string id.
     */
    private val irelandUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition_ie) }
    private val nzUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val ukUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }

    /**
     * The CountryConfig base picks one of these overrides from the country code passed to the
     * constructor.
     */
    override fun defaultValue(): (Context) -> String = defaultUrlResolver
    override fun auValue(): (Context) -> String = auUrlResolver
    override fun sharedValue(): (Context) -> String = sharedUrlResolver
    override fun standaloneValue(): (Context) -> String = standaloneUrlResolver
    override fun ieValue(): (Context) -> String = irelandUrlResolver
    override fun nzValue(): (Context) -> String = nzUrlResolver
    override fun ukValue(): (Context) -> String = ukUrlResolver
}
