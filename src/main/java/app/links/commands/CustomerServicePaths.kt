/*
 * Lists, per country, the path regex strings counted as customer service links. Austria and
 * Germany get eight localized patterns plus an unprefixed German one. Spain, Australia, Ireland,
 * Italy and the UK get only the generic pattern. The other markets pass de() as their default.
 * These match CustomerServiceCommand's segment choice: the topic sits at index 2 in
 * /help/section/x but last in the localized paths.
 */
package app.links.commands

import config.CountryCode
import config.CountryConfig

class CustomerServicePaths(countryCode: CountryCode) : CountryConfig<Array<String>>(countryCode) {

  /**
   * Only the generic help pattern is used for the markets without localized paths.
   */
  private val defaultPaths = arrayOf("/help/section/.+")

  /**
   * Each entry puts language, section and topic words before the matched part, so
   * /de/kundenservice/thema/x has thema at index 2 and x last.
   */
  private val paths =
      arrayOf(
          "/de/kundenservice/thema/.+",
          "/en/customerservice/topic/.+",
          "/fr/service-clientele/sujet/.+",
          "/nl/klantenservice/thema/.+",
          "/pl/obsluga-klienta/temat/.+",
          "/da/kundeservice/emne/.+",
          "/bg/obslujvaneklienti/vuprosi/.+",
          "/it/assistenza-clienti/argomento/.+",
      )

  /**
   * Array plus returns a new array, so paths keeps its eight entries.
   */
  override fun at(): Array<String> = paths + "/kundenservice/thema/.+"

  override fun es(): Array<String> = defaultPaths

  override fun au(): Array<String> = defaultPaths

  override fun ie(): Array<String> = defaultPaths

  override fun it(): Array<String> = defaultPaths

  override fun uk(): Array<String> = defaultPaths

  /**
   * Kept the same as at(), so the markets that take Germany's value get the full nine-pattern
   * list.
   */
  override fun de(): Array<String> = paths + "/kundenservice/thema/.+"

  override fun nz(): Array<String> = nzOrDefault(de())

  override fun ch(): Array<String> = chOrDefault(de())

  override fun nl(): Array<String> = nlOrDefault(de())

  override fun no(): Array<String> = noOrDefault(de())

  override fun dk(): Array<String> = dkOrDefault(de())

  override fun be(): Array<String> = beOrDefault(de())

  override fun fr(): Array<String> = frOrDefault(de())

  override fun ca(): Array<String> = caOrDefault(de())
}
