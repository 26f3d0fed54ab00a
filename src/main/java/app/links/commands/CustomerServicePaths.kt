package app.links.commands

import config.CountryCode
import config.CountryConfig

/**
 * Country-dependent list of regex path patterns for customer-service links.
 */
class CustomerServicePaths(countryCode: CountryCode) : CountryConfig<Array<String>>(countryCode) {

  /**
   * Only the generic help pattern is used for the default variants.
   */
  private val defaultPaths = arrayOf("/help/section/.+")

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
   * Besides every localized pattern, a prefix-free German pattern is appended, giving nine entries
   * in all.
   */
  override fun resolvedValue(): Array<String> = paths + "/kundenservice/thema/.+"

  override fun defaultValueA(): Array<String> = defaultPaths

  override fun defaultValue(): Array<String> = defaultPaths

  override fun defaultValueB(): Array<String> = defaultPaths

  override fun defaultValueC(): Array<String> = defaultPaths

  override fun defaultValueD(): Array<String> = defaultPaths

  /**
   * Kept the same as resolvedValue, so the language mappings start from the full nine-pattern
   * list.
   */
  override fun fallbackValue(): Array<String> = paths + "/kundenservice/thema/.+"

  override fun englishValue(): Array<String> = fallbackValue().mapEn()

  override fun germanValue(): Array<String> = fallbackValue().mapDe()

  override fun dutchValue(): Array<String> = fallbackValue().mapNl()

  override fun polishValue(): Array<String> = fallbackValue().mapPl()

  override fun danishValue(): Array<String> = fallbackValue().mapDa()

  override fun bulgarianValue(): Array<String> = fallbackValue().mapBg()

  override fun frenchValue(): Array<String> = fallbackValue().mapFr()

  override fun italianValue(): Array<String> = fallbackValue().mapIt()
}
