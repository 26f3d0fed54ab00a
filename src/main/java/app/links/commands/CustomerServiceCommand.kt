/*
 * Routes a link to the help FAQ section, as a stack of GlobalHomeDestination and the FAQ
 * destination's parent stack. CountryPathSegments picks the section string from the uri per
 * country: the last segment for Austria, Germany and markets given de() as their default, or the
 * segment at index 2 for the rest. The companion hands out the CustomerServicePaths patterns for
 * the same country code.
 */
package app.links.commands

import config.CountryCode
import config.CountryConfig
import app.deeplink3.DeepLinkHandler
import help.destination.HelpFaqSectionDestination
import navigation.redirect2.GlobalHomeDestination
import app.navigation.DestinationRouter
import app.nav.destination.parentStack
import app.nav.destination.stackOf

class CustomerServiceCommand(
    private val navigator: DestinationRouter,
    private val countryCode: CountryCode
) : DeepLinkHandler() {

  override fun handle() = setContextBlock { context ->
    navigator.route(
        context,
        stackOf(
            GlobalHomeDestination(),
            HelpFaqSectionDestination(resolveCountryPath()).parentStack()
        )
    )
  }

  private fun resolveCountryPath(): String = CountryPathSegments(countryCode).resolve()

  companion object {
    fun getCustomerServicePaths(countryCode: CountryCode) =
        CustomerServicePaths(countryCode).resolve()
  }

  inner class CountryPathSegments(countryCode: CountryCode) :
      CountryConfig<String>(countryCode) {

    private val lastPathSegment: String
      get() = uri.pathSegments.last()

    /**
     * Index 2 is the third segment: /help/section/faq splits into help, section, faq, so au()
     * returns faq.
     */
    private val pathSegmentAt: Int = 2

    override fun at(): String = lastPathSegment

    override fun de(): String = lastPathSegment

    /**
     * These markets read the fixed index; Germany, Austria and the markets taking Germany's value read the last segment instead.
     */
    override fun au(): String = segment()

    override fun es(): String = segment()

    override fun ie(): String = segment()

    override fun it(): String = segment()

    override fun uk(): String = segment()

    override fun nz(): String = nzOrDefault(de())

    override fun ch(): String = chOrDefault(de())

    override fun nl(): String = nlOrDefault(de())

    override fun no(): String = noOrDefault(de())

    override fun dk(): String = dkOrDefault(de())

    override fun be(): String = beOrDefault(de())

    override fun fr(): String = frOrDefault(de())

    override fun ca(): String = caOrDefault(de())

    // Empty when the uri has no segment at the expected index
    private fun segment(): String {
      // For /help/section the size is 2, so 2 >= 2 yields the empty string instead of an index
      // error.
      return if (pathSegmentAt >= uri.pathSegments.size) "" else uri.pathSegments[pathSegmentAt]
    }
  }
}
