/*
 * Accepts a card only when its URL parses and its scheme passes a host or body check, and any
 * exception counts as a rejection. Rejected cards are reported as invalid. Accepted ones are
 * checked against the app's own activities and reported if none can open them. URLs containing
 * "undefined" or "null", app-scheme links whose scheme differs from this country's, web links to
 * another host and unknown schemes are reported as suspicious without being rejected.
 */
package card.deeplink

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.braze.CardErrorReporter
import com.braze.models.cards.Card
import address.format.AppUrlScheme
import config.AppConfiguration
import config.CountryCode
import java.net.URI
import javax.inject.Inject

class DeeplinkCardHandler @Inject constructor(
    private val application: Application,
    private val offersLogger: CardErrorReporter,
    private val config: AppConfiguration,
    countryCode: CountryCode,
) : CardHandler() {

    companion object {
        private val HOST_SANITIZER_PATTERN = Regex("(http(s)?)|(://)|(www\\.)|/.+")
        private val HTTP_SCHEME_PATTERN = Regex("^http(s)?$")
        private val JUST_EAT_SCHEME_PATTERN = Regex("^just-eat-(au|es|ie|it|uk)$")
        private val SYSTEM_SCHEME_PATTERN = Regex("^(geo|mailto|sms|tel)$")
    }

    // The app's own deep-link scheme for its country
    private val appScheme = AppUrlScheme(countryCode).get()

    // Website host without scheme, "www." prefix and path
    private val configHost = run {
        HOST_SANITIZER_PATTERN.replace(config.websiteUrl, "")
    }

    private fun isHostlessUri(uri: URI): Boolean {
        val schemeSpecificPart = uri.schemeSpecificPart
        // Opaque URIs such as "tel:123" have no host, so these pass only when something follows
        // the colon.
        return !schemeSpecificPart.isNullOrEmpty() && uri.host == null
    }

    private fun isValidHostUri(card: Card, uri: URI): Boolean {
        logIfSuspicious(card) { uri.scheme != appScheme }
        val host = uri.host
        // A null host throws here, and the catch in isValidDeeplink turns that into a rejection.
        return host.isBlank().not()
    }

    private fun isValidHttpUrl(card: Card, uri: URI): Boolean {
        // toURL throws for non-absolute URIs, which also ends as a rejection.
        val url = uri.toURL()
        logIfSuspicious(card) { url.host.equals(configHost, true).not() }

        val host = url.host
        return host.isBlank().not()
    }

    private fun handleUnknownScheme(card: Card): Boolean {
        logIfSuspicious(card) { true }
        return true
    }

    /**
     * Null URLs, malformed strings (URI.create throws) and scheme-less relative URLs all yield
     * false.
     */
    private fun isValidDeeplink(card: Card): Boolean = try {
        card.url
            ?.let { url ->
                val uri = URI.create(url)
                uri.scheme
                    ?.also { logIfSuspicious(card) { url.contains("undefined") || url.contains("null") } }
                    ?.let { scheme ->
                        when {
                            // The ^…$ anchors make containsMatchIn a whole-scheme match, so
                            // "just-eat-uk" matches but "xjust-eat-uk" does not.
                            HTTP_SCHEME_PATTERN.containsMatchIn(scheme) -> isValidHttpUrl(card, uri)
                            JUST_EAT_SCHEME_PATTERN.containsMatchIn(scheme) -> isValidHostUri(card, uri)
                            SYSTEM_SCHEME_PATTERN.containsMatchIn(scheme) -> isHostlessUri(uri)
                            else -> handleUnknownScheme(card)
                        }
                    }
            } ?: false
    } catch (e: Throwable) {
        false
    }

    /**
     * The intent is limited to the app's own package, so this asks only whether one of the app's
     * activities takes the URL; a null URL counts as unresolvable.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun isDeeplinkUnresolvable(card: Card): Boolean =
        card.url
            ?.let { url ->
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { setPackage(application.packageName) }
            }
            ?.let { intent ->
                application.packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    .isEmpty()
            } ?: true

    /**
     * The condition is evaluated first, so a report is sent only when it holds.
     */
    private fun logIf(logBlock: (Card) -> Unit, card: Card, condition: (Card) -> Boolean) {
        if (condition(card)) logBlock(card)
    }

    private fun logUnresolvable(card: Card) {
        logIf(offersLogger::reportUnresolvableDeeplink, card, ::isDeeplinkUnresolvable)
    }

    private fun logIfSuspicious(card: Card, condition: (Card) -> Boolean) {
        logIf(offersLogger::reportSuspiciousDeeplink, card, condition)
    }

    /**
     * A valid deep link is accepted even when it cannot be resolved; that case is only reported.
     */
    override fun matches(card: Card) =
        if (isValidDeeplink(card)) true.also { logUnresolvable(card) } else false.also { offersLogger.reportInvalidDeeplink(card) }
}
