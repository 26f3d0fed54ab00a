/*
 * Maps a country code to a HintProvider holding ten localized hint strings for the address form
 * fields. The constructor reads every country's strings from Resources up front into seven private
 * HintProvider fields, so all resource lookups happen during construction and get() only picks one
 * of the already built instances. AT, AU, DE, ES, IE and IT get their own hints. BE, CA, CH, DK,
 * FR and NL go through Germany variant methods that return the Germany instance, and any other
 * code falls back to the default hints. Repeated calls for the same code return the same object.
 */
package address.form2

import address.form.HintProvider
import android.content.res.Resources
import config.CountryCode
import config.CountryConfig
import app.res.ids.StringIds

/**
 * Provides the address field hint strings for each supported country.
 *
 * Countries without their own hint strings use the Germany hints adapted per variant,
 * or the default hints.
 *
 * @param resources A resources to fetch Strings
 */
class AddressHintsByCountry
/**
 * The countryCode is handed to CountryConfig, which get() later reads. The resources parameter is
 * not kept as a property and is only read by the field initializers below, so all seventy
 * getString calls run once, whatever the country.
 */
constructor(
  countryCode: CountryCode,
  resources: Resources
) : CountryConfig<HintProvider>(countryCode) {
  // The result is chosen by country code. For example, CountryCode.FR goes to
  // getGermanyVariantJ(), which returns germanyHints, so a French form shows the German hint
  // strings. A code not listed here, including any added to CountryCode later, reaches the else
  // branch and gets defaultHints.
  override fun get(): HintProvider = when (countryCode) {
    CountryCode.AT -> getAustria()
    CountryCode.AU -> getAustralia()
    CountryCode.BE -> getGermanyVariantD()
    CountryCode.CA -> getGermanyVariantE()
    CountryCode.CH -> getGermanyVariantF()
    CountryCode.DE -> getGermany()
    CountryCode.DK -> getGermanyVariantH()
    CountryCode.ES -> getSpain()
    CountryCode.FR -> getGermanyVariantJ()
    CountryCode.IE -> getIreland()
    CountryCode.IT -> getItaly()
    CountryCode.NL -> getGermanyVariantM()
    else -> getDefault()
  }


  private val austriaHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1_at),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2_at),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3_at),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4_at),
    resources.getString(StringIds.global_address_book_hint_city_at),
    resources.getString(StringIds.global_address_book_hint_postcode_at),
    resources.getString(StringIds.global_address_book_hint_entrance_at),
    resources.getString(StringIds.global_address_book_hint_door_at),
    resources.getString(StringIds.global_address_book_hint_floor_at),
    resources.getString(StringIds.global_address_book_hint_company_name_at)
  )

  // These strings come from ids with the _au suffix. They are built even when the country is not
  // Australia.
  private val australiaHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1_au),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2_au),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3_au),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4_au),
    resources.getString(StringIds.global_address_book_hint_city_au),
    resources.getString(StringIds.global_address_book_hint_postcode_au),
    resources.getString(StringIds.global_address_book_hint_entrance_au),
    resources.getString(StringIds.global_address_book_hint_door_au),
    resources.getString(StringIds.global_address_book_hint_floor_au),
    resources.getString(StringIds.global_address_book_hint_company_name_au)
  )

  // This one instance is shared by DE and by every Germany variant method. A change to these ids
  // therefore reaches six other countries as well.
  private val germanyHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1_de),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2_de),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3_de),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4_de),
    resources.getString(StringIds.global_address_book_hint_city_de),
    resources.getString(StringIds.global_address_book_hint_postcode_de),
    resources.getString(StringIds.global_address_book_hint_entrance_de),
    resources.getString(StringIds.global_address_book_hint_door_de),
    resources.getString(StringIds.global_address_book_hint_floor_de),
    resources.getString(StringIds.global_address_book_hint_company_name_de)
  )

  private val spainHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1_es),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2_es),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3_es),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4_es),
    resources.getString(StringIds.global_address_book_hint_city_es),
    resources.getString(StringIds.global_address_book_hint_postcode_es),
    resources.getString(StringIds.global_address_book_hint_entrance_es),
    resources.getString(StringIds.global_address_book_hint_door_es),
    resources.getString(StringIds.global_address_book_hint_floor_es),
    resources.getString(StringIds.global_address_book_hint_company_name_es)
  )

  private val irelandHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1_ie),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2_ie),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3_ie),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4_ie),
    resources.getString(StringIds.global_address_book_hint_city_ie),
    resources.getString(StringIds.global_address_book_hint_postcode_ie),
    resources.getString(StringIds.global_address_book_hint_entrance_ie),
    resources.getString(StringIds.global_address_book_hint_door_ie),
    resources.getString(StringIds.global_address_book_hint_floor_ie),
    resources.getString(StringIds.global_address_book_hint_company_name_ie)
  )

  private val italyHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1_it),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2_it),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3_it),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4_it),
    resources.getString(StringIds.global_address_book_hint_city_it),
    resources.getString(StringIds.global_address_book_hint_postcode_it),
    resources.getString(StringIds.global_address_book_hint_entrance_it),
    resources.getString(StringIds.global_address_book_hint_door_it),
    resources.getString(StringIds.global_address_book_hint_floor_it),
    resources.getString(StringIds.global_address_book_hint_company_name_it)
  )

  // These ids carry no country suffix. The result is used for every country code that get() does
  // not list.
  private val defaultHints = HintProvider(
    resources.getString(StringIds.global_address_book_hint_street_address_line_1),
    resources.getString(StringIds.global_address_book_hint_street_address_line_2),
    resources.getString(StringIds.global_address_book_hint_street_address_line_3),
    resources.getString(StringIds.global_address_book_hint_street_address_line_4),
    resources.getString(StringIds.global_address_book_hint_city),
    resources.getString(StringIds.global_address_book_hint_postcode),
    resources.getString(StringIds.global_address_book_hint_entrance),
    resources.getString(StringIds.global_address_book_hint_door),
    resources.getString(StringIds.global_address_book_hint_floor),
    resources.getString(StringIds.global_address_book_hint_company_name)
  )

  // Each getter returns the field built at construction rather than a new HintProvider, so callers
  // of the same provider share one instance.
  fun getDefault(): HintProvider = defaultHints

  // Each method returns its country's prebuilt instance, matching the branches in get().
  fun getAustralia(): HintProvider = australiaHints
  fun getAustria(): HintProvider = austriaHints
  fun getGermany(): HintProvider = germanyHints
  fun getSpain(): HintProvider = spainHints
  fun getIreland(): HintProvider = irelandHints
  fun getItaly(): HintProvider = italyHints

  // Variants derived from the Germany hints.
  fun getGermanyVariantD(): HintProvider = getGermany()
  // Every variant method returns the same germanyHints object. Giving a variant its own hints
  // means adding a separate HintProvider field, not editing germanyHints.
  fun getGermanyVariantE(): HintProvider = getGermany()
  fun getGermanyVariantF(): HintProvider = getGermany()
  fun getGermanyVariantH(): HintProvider = getGermany()
  fun getGermanyVariantJ(): HintProvider = getGermany()
  fun getGermanyVariantM(): HintProvider = getGermany()
  fun getGermanyVariantN(): HintProvider = getGermany()
  fun getGermanyVariantO(): HintProvider = getGermany()

}
