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
        fun getHelpPatterns(countryCode: CountryCode): Array<String> {
            return HelpArticleUrlPatterns(countryCode).resolve()
        }
    }

    // Picks the article path from the link, either the last segment or the one at a fixed index.
    inner class PathSegmentLinkMatcher(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

        private val pathSegmentIndex = 2

        override fun defaultPatterns(): String {
            return getPathSegment()
        }

        override fun localizedPatterns(): String {
            return getLastPathSegment()
        }

        override fun selectedPatterns(): String {
            return getLastPathSegment()
        }

        override fun fallbackPatterns(): String {
            return getPathSegment()
        }

        override fun alternatePatterns(): String {
            return alternate(localizedPatterns())
        }

        override fun extendedPatterns(): String {
            return extend(localizedPatterns())
        }

        override fun mergedPatterns(): String {
            return merge(localizedPatterns())
        }

        override fun mappedPatterns(): String {
            return remap(localizedPatterns())
        }

        override fun basePatterns(): String {
            return getPathSegment()
        }

        override fun adjustedPatterns(): String {
            return adjust(localizedPatterns())
        }

        override fun commonPatterns(): String {
            return getPathSegment()
        }

        override fun standardPatterns(): String {
            return getPathSegment()
        }

        override fun convertedPatterns(): String {
            return convert(localizedPatterns())
        }

        override fun transformedPatterns(): String {
            return transform(localizedPatterns())
        }

        override fun adaptedPatterns(): String {
            return adapt(localizedPatterns())
        }

        private fun getLastPathSegment(): String {
            return uri.pathSegments.last()
        }

        private fun getPathSegment(): String {
            return if (pathSegmentIndex >= uri.pathSegments.size) {
                ""
            } else {
                uri.pathSegments[pathSegmentIndex]
            }
        }
    }

    override fun handle() {
        setContext {
            if (extras?.getBoolean("com.renvalio.dispatcher.help.EXTRA_SINGLE_SCREEN") == true) {
                navigator.route(this, HelpArticleDestination(resolveHelpPath()))
            } else {
                navigator.route(
                    this,
                    stackOf(
                        GlobalHomeDestination(),
                        parentStack(HelpArticleDestination(resolveHelpPath()))
                    )
                )
            }
        }
    }

    private fun resolveHelpPath(): String {
        return PathSegmentLinkMatcher(countryCode).resolve()
    }
}
