/*
 * Decides how the app should react to an incoming deep link intent, returning one of four
 * outcomes. The URI's scheme and host are each mapped to a country code and compared with the
 * current country. With the feature off, the only choice is to stay or send to web. With it on, a
 * country found in the supported list triggers a switch, otherwise the link goes to web. All work
 * runs in the injected IO context.
 */
package app.links.validation

import android.content.Intent
import android.net.Uri
import config.BrandedCrossSell
import config.CountryCode
import coroutines.CoroutineContexts
import dalvetro.config.SupportedInternalBraneNexConfig
import app.util3.LegacyDomainResolver
import app.feature.BraneNexFeature
import kotlinx.coroutines.withContext
import linklogging.LinksLogger
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger

class ValidateDeeplinkIntent(
    private val currentCountryCode: CountryCode,
    private val crashLogger: CrashLogger,
    private val intentFilterScheme: BrandedCrossSell,
    private val deepLinkHost: LegacyDomainResolver,
    private val braneNexFeatureComposite: BraneNexFeature,
    private val linksLogger: LinksLogger,
    private val supportedInternalBraneNexConfig: SupportedInternalBraneNexConfig,
    private val dispatchers: CoroutineContexts,
) {

    /**
     * Ignored is used only when the intent has no data URI, and NoAction when nothing needs to
     * change; ChangeCountry names the target and SendToWeb carries the original URI.
     */
    sealed class DeeplinkResult {
        object Ignored : DeeplinkResult()
        data class ChangeCountry(val countryCode: CountryCode) : DeeplinkResult()
        data class SendToWeb(val uri: Uri) : DeeplinkResult()
        object NoAction : DeeplinkResult()
    }

    /**
     * The first check that matches returns, in this order: missing data, feature off, no known
     * country, current country matches, then scheme country before host country. Example: current
     * is A, the scheme maps to B and the host to C; if B is supported the result is
     * ChangeCountry(B), and C is never checked.
     */
    suspend operator fun invoke(intent: Intent): DeeplinkResult = withContext(dispatchers.ioContext) {
        val uri = intent.data ?: run {
            crashLogger.recordException(RuntimeException("Deep link intent data was null"))

            return@withContext DeeplinkResult.Ignored
        }

        // Runs only after the URI is known, so Ignored intents produce just the crash report.
        recordDeeplinkIntent(intent)

        val countryCodeFromIntentFilterScheme = intentFilterScheme.countryForScheme(uri.scheme)
        val countryCodeFromDeepLinkHost = deepLinkHost.getCountry(uri.host)

        if (!braneNexFeatureComposite.isEnabled()) {
            DebugLogger.logInfo(
                TAG,
                "Feature is off, proceed with legacy path if already in the right" +
                    "country, otherwise send to web",
            )
            // A match on either lookup is enough to stay, and a null lookup counts as no match, so
            // two null lookups give SendToWeb here.
            val canHandleThis = countryCodeFromIntentFilterScheme != currentCountryCode &&
                countryCodeFromDeepLinkHost != currentCountryCode

            if (canHandleThis) {
                return@withContext DeeplinkResult.SendToWeb(uri)
            } else {
                DebugLogger.logInfo(TAG, "already in a country that can handle this deeplink, all good")

                return@withContext DeeplinkResult.NoAction
            }
        }

        // Unlike the legacy path, two null lookups give NoAction here, with a recorded exception.
        if (countryCodeFromIntentFilterScheme == null && countryCodeFromDeepLinkHost == null) {
            crashLogger.recordException(IllegalStateException("Deeplink without a matching scheme/host: $intent"))
            return@withContext DeeplinkResult.NoAction
        }

        // we are already in a country that can handle this deeplink
        if (countryCodeFromIntentFilterScheme == currentCountryCode || countryCodeFromDeepLinkHost == currentCountryCode) {
            DebugLogger.logInfo(TAG, "already in a country that can handle this deeplink, all good")
            return@withContext DeeplinkResult.NoAction
        }

        // The host's country is consulted only when the scheme maps to none.
        if (countryCodeFromIntentFilterScheme == null) {
            if (countryCodeFromDeepLinkHost != null) {
                val canSwitchCountry = shouldAllowInternalBraneNex(countryCodeFromDeepLinkHost)
                if (canSwitchCountry) {
                    DebugLogger.logInfo(TAG, "$countryCodeFromDeepLinkHost can handle this deeplink, switching")

                    return@withContext DeeplinkResult.ChangeCountry(countryCodeFromDeepLinkHost)
                } else {
                    return@withContext DeeplinkResult.SendToWeb(uri)
                }
            } else {
                DebugLogger.logInfo(TAG, "Unknown deeplink $intent, will default to home?")
                crashLogger.recordException(IllegalStateException("Unknown deeplink $intent"))

                return@withContext DeeplinkResult.NoAction
            }
        } else {
            val canSwitchCountry = shouldAllowInternalBraneNex(countryCodeFromIntentFilterScheme)
            if (canSwitchCountry) {
                DebugLogger.logInfo(TAG, "$countryCodeFromIntentFilterScheme can handle this deeplink, switching")

                return@withContext DeeplinkResult.ChangeCountry(countryCodeFromIntentFilterScheme)
            } else return@withContext DeeplinkResult.SendToWeb(uri)
        }
    }

    /**
     * When the "source" extra equals "Appboy" in any letter case, the message notes a Braze push
     * origin; the same message goes to all three loggers.
     */
    private fun recordDeeplinkIntent(intent: Intent) {
        val message = buildString {
            append("Deeplink intent received.")
            val deeplinkSource = intent.getStringExtra("source")
            if (deeplinkSource != null && deeplinkSource.equals("Appboy", ignoreCase = true)) {
                append(" Deep link opened from Braze Push notification")
            }
        }

        DebugLogger.logInfo(TAG, message)
        linksLogger.log(message)
        crashLogger.logBreadcrumb(TAG, message)
    }

    /**
     * Fetches the supported list on every call; an empty list makes every switch attempt fall back
     * to SendToWeb.
     */
    private suspend fun shouldAllowInternalBraneNex(countryCodeToSwitchTo: CountryCode): Boolean =
        supportedInternalBraneNexConfig.getSupportedCountries().invoke().any { it == countryCodeToSwitchTo }

    companion object {
        private const val TAG = "ValidateDeeplinkIntent"
    }
}
