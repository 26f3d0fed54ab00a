package app.links.commands

import config.CountryCode
import config.CountryConfig
import app.deeplink3.DeepLinkHandler
import help.destination.HelpFaqSectionDestination
import navigation.redirect2.GlobalHomeDestination
import app.navigation.DestinationRouter
import app.nav.destination.parentStack
import app.nav.destination.stackOf

/**
 * Handles customer-service deep links by opening the help FAQ section on top of the global home
 * screen.
 */
class CustomerServiceCommand(
    private val navigator: DestinationRouter,
    private val countryCode: CountryCode
) : DeepLinkHandler() {

  /**
   * Home sits beneath the FAQ section so that back from the section returns home rather than
   * leaving the app.
   */
  override fun handle() = setContextBlock { context ->
    navigator.route(
        context,
        stackOf(
            GlobalHomeDestination(),
            parentStack(
                HelpFaqSectionDestination(resolveCountryPath())
            )
        )
    )
  }

  private fun resolveCountryPath(): String = CountryPathSegments(countryCode).resolve()

  companion object {
    // Gives the path patterns this command answers to, chosen by the same country code as the
    // segment lookup.
    fun getCustomerServicePaths(countryCode: CountryCode) =
        CustomerServicePaths(countryCode).resolve()
  }

  inner class CountryPathSegments(countryCode: CountryCode) :
      CountryConfig<String>(countryCode) {

    private val lastPathSegment: String
      get() = uri.pathSegments.last()

    /**
     * Index into the uri path segments, so a path like /help/section/x yields x here.
     */
    private val pathSegmentAt: Int = 2

    override fun resolvedValue(): String = lastPathSegment

    override fun fallbackValue(): String = lastPathSegment

    /**
     * Default variants read the fixed index; the language variants read the last segment instead.
     */
    override fun defaultValue(): String = segment()

    override fun defaultValueA(): String = segment()

    override fun defaultValueB(): String = segment()

    override fun defaultValueC(): String = segment()

    override fun defaultValueD(): String = segment()

    override fun englishValue(): String = fallbackValue().mapEn()

    override fun germanValue(): String = fallbackValue().mapDe()

    override fun dutchValue(): String = fallbackValue().mapNl()

    override fun polishValue(): String = fallbackValue().mapPl()

    override fun danishValue(): String = fallbackValue().mapDa()

    override fun bulgarianValue(): String = fallbackValue().mapBg()

    override fun frenchValue(): String = fallbackValue().mapFr()

    override fun italianValue(): String = fallbackValue().mapIt()

    // Empty when the uri has no segment at the expected index
    private fun segment(): String {
      // Index 2 needs at least three segments; shorter paths give an empty string instead of
      // throwing.
      return if (pathSegmentAt >= uri.pathSegments.size) "" else uri.pathSegments[pathSegmentAt]
    }
  }
}
