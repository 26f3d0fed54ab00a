/*
 * Picks, by country, a function that reads the nutrition link URL from string resources through a
 * Context supplied at call time. Ireland reads its own resource; every other resolver, including
 * the default, reads the same shared one.
 */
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
     * Only AU, IE and UK are matched here; NZ and any other code fall through to defaultValue,
     * which yields the same URL as AU and UK.
     */
    override fun get(): (Context) -> String = when (countryCode) {
        CountryCode.AU -> auValue()
        CountryCode.IE -> ieValue()
        CountryCode.UK -> ukValue()
        else -> defaultValue()
    }


    /**
     * Each resolver looks the string up when invoked, so the text follows the resources of the
     * Context passed in rather than anything captured at construction.
     */
    private val defaultUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val auUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val sharedUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val standaloneUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val irelandUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition_ie) }
    private val nzUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }
    private val ukUrlResolver = { context: Context -> context.getString(StringResourceIds.mcdonalds_allergy_dialog_url_nutrition) }

    /**
     * get() picks one of these from the country code passed to the
     * constructor.
     */
    fun defaultValue(): (Context) -> String = defaultUrlResolver
    fun auValue(): (Context) -> String = auUrlResolver
    fun sharedValue(): (Context) -> String = sharedUrlResolver
    fun standaloneValue(): (Context) -> String = standaloneUrlResolver
    fun ieValue(): (Context) -> String = irelandUrlResolver
    fun nzValue(): (Context) -> String = nzUrlResolver
    fun ukValue(): (Context) -> String = ukUrlResolver
}
