/*
 * Routes a help-article link to the help article screen, taking the article path from the link's
 * uri in a way that depends on the country. handle reads a boolean from the extras bundle to
 * choose between the article alone or the article below the home screen and its parent stack.
 * resolveHelpPath builds a fresh PathSegmentLinkMatcher, whose resolve picks the per-country
 * method. The companion exposes the matching URL patterns from HelpArticleUrlPatterns for the same
 * country.
 */
package app.links.commands

import android.os.Bundle
import app.deeplink3.DeepLinkHandler
import app.nav.destination.parentStack
import app.nav.destination.stackOf
import app.navigation.DestinationRouter
import config.CountryCode
import config.CountryConfig
import help.destination.HelpArticleDestination
import navigation.redirect2.GlobalHomeDestination

class HelpArticleLinkCommand(
    private val navigator: DestinationRouter,
    private val countryCode: CountryCode,
    private val extras: Bundle?
) : DeepLinkHandler() {

    companion object {
        /**
         * Delegates to HelpArticleUrlPatterns, so the patterns that match a link and the path
         * extraction here are both chosen by the same country code.
         */
        fun getHelpPatterns(countryCode: CountryCode): Array<String> {
            return HelpArticleUrlPatterns(countryCode).resolve()
        }
    }

    // Picks the article path from the link, either the last segment or the one at a fixed index.
    inner class PathSegmentLinkMatcher(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

        /**
         * For "/help/article/123" the segments are [help, article, 123], so index 2 gives "123".
         */
        private val pathSegmentIndex = 2

        override fun au(): String {
            return getPathSegment()
        }

        override fun de(): String {
            return getLastPathSegment()
        }

        override fun at(): String {
            return getLastPathSegment()
        }

        override fun es(): String {
            return getPathSegment()
        }

        /**
         * These countries pass the de() value, which is the last path segment, to the matching
         * OrDefault helper of CountryConfig.
         */
        override fun be(): String {
            return beOrDefault(de())
        }

        override fun ca(): String {
            return caOrDefault(de())
        }

        override fun ch(): String {
            return chOrDefault(de())
        }

        override fun dk(): String {
            return dkOrDefault(de())
        }

        override fun ie(): String {
            return getPathSegment()
        }

        override fun fr(): String {
            return frOrDefault(de())
        }

        override fun it(): String {
            return getPathSegment()
        }

        override fun uk(): String {
            return getPathSegment()
        }

        override fun nl(): String {
            return nlOrDefault(de())
        }

        override fun no(): String {
            return noOrDefault(de())
        }

        override fun nz(): String {
            return nzOrDefault(de())
        }

        private fun getLastPathSegment(): String {
            // last() throws when the uri has no path segments.
            return uri.pathSegments.last()
        }

        private fun getPathSegment(): String {
            // Paths with fewer than three segments give an empty string rather than an index
            // error.
            return if (pathSegmentIndex >= uri.pathSegments.size) {
                ""
            } else {
                uri.pathSegments[pathSegmentIndex]
            }
        }
    }

    override fun handle() {
        setContext {
            // A null extras bundle or a missing key makes this check false, so the full stack with
            // the home screen is used.
            if (extras?.getBoolean("com.renvalio.dispatcher.help.EXTRA_SINGLE_SCREEN") == true) {
                navigator.route(this, HelpArticleDestination(resolveHelpPath()))
            } else {
                navigator.route(
                    this,
                    stackOf(
                        GlobalHomeDestination(),
                        HelpArticleDestination(resolveHelpPath()).parentStack()
                    )
                )
            }
        }
    }

    /**
     * The matcher is an inner class, so it reads this handler's uri on each call.
     */
    private fun resolveHelpPath(): String {
        return PathSegmentLinkMatcher(countryCode).resolve()
    }
}
