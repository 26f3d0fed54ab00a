package app.countryflag

import app.util3.StringIds
import config.CountryCode
import config.CountryConfig

/**
 * Returns the string id matching the given country code; every supported country needs an override
 * here.
 */
class CanonicalCountryIdProvider(countryCode: CountryCode) : CountryConfig<Int>(countryCode) {

    override fun australia(): Int = StringIds.canonical_au

    override fun belgium(): Int = StringIds.canonical_be

    override fun bulgaria(): Int = StringIds.canonical_bg

    override fun switzerland(): Int = StringIds.canonical_ch

    override fun germany(): Int = StringIds.canonical_de

    override fun denmark(): Int = StringIds.canonical_dk

    override fun spain(): Int = StringIds.canonical_es

    override fun france(): Int = StringIds.canonical_fr

    override fun ireland(): Int = StringIds.canonical_ie

    override fun italy(): Int = StringIds.canonical_it

    override fun luxembourg(): Int = StringIds.canonical_lux

    override fun netherlands(): Int = StringIds.canonical_nl

    override fun poland(): Int = StringIds.canonical_pl

    /**
     * Luxembourg uses the "lux" suffix while the others use two letters.
     */
    override fun unitedKingdom(): Int = StringIds.canonical_uk

    override fun austria(): Int = StringIds.canonical_at
}
