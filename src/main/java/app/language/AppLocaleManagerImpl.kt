/*
 * Keeps the app's current language as a StateFlow, seeded with a per-country default and replaced
 * with the locale each newly created activity's resources resolve to. reset() starts the work in a
 * fixed order. It migrates a language stored in the legacy preference, registers for activity
 * lifecycle callbacks, mirrors every emitted locale into a crash-report key, then logs system
 * locale-change broadcasts. setLanguage() only hands a language tag to AppCompatDelegate and does
 * not touch the flow. The flow changes once an activity created afterwards reports its resources.
 * Background work runs in the supplied scope on its IO context.
 */
package app.language

import config.toLocale
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.crashlog.CrashLogger
import app.logging.LanguageLog
import app.storage.AppPreferences
import config.AddressFormatProvider
import config.CountryCode
import config.CountryConfig
import coroutines.CoroutineContexts
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The two lambdas are the migration's only access to the legacy value: by default they read the
 * general language preference, with an empty string as fallback, and clear it.
 */
internal class AppLocaleManagerImpl(
    private val application: Application,
    private val countryCode: CountryCode,
    private val crashLogger: CrashLogger,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineContexts,
    private val getTkwyPreferredLanguage: () -> String = {
        AppPreferences.GeneralPrefs.language.get("")
    },
    private val deleteTkwyPreferredLanguage: () -> Unit = {
        AppPreferences.GeneralPrefs.language.clear()
    },
) : LanguageSettings, Application.ActivityLifecycleCallbacks {
    // The default locale for the configured country code.
    private val selection: AppLocale = LocaleStates(countryCode).get()

    // Makes sure the work in reset() only runs once.
    private val initialised = AtomicBoolean(false)

    // Seeded with the country default; updated with the locale resolved by each created activity.
    private val localeState = MutableStateFlow(selection)

    // compareAndSet makes repeated or concurrent calls no-ops, so the lifecycle callbacks, the
    // collector and the broadcast receiver are each registered only once.
    override fun reset() {
        if (initialised.compareAndSet(false, true)) {
            // Runs before the lifecycle callbacks are registered, so a migrated language is
            // applied before any activity is reported.
            migrateLegacyLanguage()
            application.registerActivityLifecycleCallbacks(this)
            scope.launch(dispatchers.ioContext) {
                // A StateFlow delivers its current value on collection, so the crash key first
                // gets the country default, then each later distinct locale.
                observeLanguage().collect { appLocale ->
                    crashLogger.setCustomKey(
                        CrashLogger.CrashKey.APP_LOCALE,
                        appLocale.appLanguage.locale.toString(),
                    )
                }
            }
            observeLocaleChanges()
        }
    }

    override fun observeLanguage(): StateFlow<AppLocale> = localeState

    // Derived from the country code alone, so it ignores both setLanguage() and the locale
    // activities report.
    override fun getCurrentLocale(): Locale = countryCode.toLocale()

    override fun setLanguage(appLanguage: AppLanguage) {
        // For example, a language whose locale is German Germany yields "de-DE", applied as a
        // one-entry locale list.
        val languageTag = appLanguage.locale.toLanguageTag()
        crashLogger.logBreadcrumb("language-api", "Changed app language to :$languageTag")
        // AppCompat recreates running activities when application locales change, and their
        // onActivityCreated then republishes the locale.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }

    // Logs every system locale change broadcast while the scope is active.
    private fun observeLocaleChanges(): Job =
        callbackFlow {
            // The receiver lives as long as the flow is collected; cancelling the scope ends
            // collection and awaitClose unregisters it.
            val receiver =
                object : BroadcastReceiver() {
                    override fun onReceive(
                        context: Context?,
                        intent: Intent,
                    ) {
                        // trySend does not suspend inside the callback; if the channel buffer were
                        // full the event would be dropped.
                        if (intent.action == Intent.ACTION_LOCALE_CHANGED) trySend(Unit)
                    }
                }
            application.registerReceiver(receiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
            awaitClose { application.unregisterReceiver(receiver) }
        }.onEach {
            LanguageLog.log("Detected language change from system settings.")
            crashLogger.logBreadcrumb("language-api", "Detected language change from system settings.")
        }.launchIn(scope + dispatchers.ioContext)

    // One-time migration of a language stored by the legacy app: the stored value is cleared and,
    // unless it already matches the current language, mapped to an AppLanguage and applied.
    private fun migrateLegacyLanguage() {
        val tkwyLanguage = getTkwyPreferredLanguage()
        if (tkwyLanguage.isBlank()) return
        // Cleared before the match check, so the legacy value is removed even when it is skipped
        // or maps to no AppLanguage.
        deleteTkwyPreferredLanguage()
        // With a German Germany default and a stored "DE", the languages match case-insensitively
        // and nothing is applied.
        if (selection.appLanguage.locale.language.equals(tkwyLanguage, ignoreCase = true)) {
            LanguageLog.log("Skipping L-ACME language migration.")
        } else {
            // A stored "it" on a device whose default country is "CH" becomes it_CH; if
            // findLanguage returns null, nothing is applied.
            val locale = Locale(tkwyLanguage, Locale.getDefault().country)
            AppLanguage.findLanguage(locale)?.let {
                val migrated = AppLocale(it)
                LanguageLog.log("Migrating L-ACME selection to: ${migrated.appLanguage.locale.toLanguageTag()}")
                setLanguage(migrated.appLanguage)
            }
        }
    }

    // Reads the locale the activity's resources resolved to, publishes it as the current app
    // locale and records it, the default locale and the resource configuration for crash reports.
    private fun updateCachedApplicationLocale(activity: Activity) {
        // Read on the calling thread before the launch, so the logged value and the one recorded
        // for crash reports are the same.
        val localeDefault = Locale.getDefault()
        LanguageLog.log("Locale.getDefault(): $localeDefault")
        // Built from string resources, so it reflects the resource qualifiers Android actually
        // selected rather than the locale that was requested.
        val appLocale =
            Locale(
                activity.getString(R.string.language_api_lang),
                activity.getString(R.string.language_api_region),
            )
        LanguageLog.log("App locale: $appLocale")
        val resourceConfig = "Resource configuration: ${activity.getString(R.string.language_api_resource_config)}"
        LanguageLog.log(
            resourceConfig,
        )
        scope.launch(dispatchers.ioContext) {
            // getLanguageOrDefault is used here, unlike the migration's findLanguage, so a
            // resource locale that maps to no AppLanguage falls back to English UK.
            val applied = AppLocale(AppLanguage.getLanguageOrDefault(appLocale))
            // Replaces the value outright; StateFlow ignores a value equal to the current one, so
            // a recreated activity with the same locale emits nothing.
            localeState.update { applied }
            crashLogger.setCustomKey(
                CrashLogger.CrashKey.USER_LOCALE,
                localeDefault.toString(),
            )
            crashLogger.setCustomKey(CrashLogger.CrashKey.RES_CONFIG, resourceConfig)
        }
    }

    // Called for every activity creation, recreations included, which is what keeps localeState in
    // step with applied languages.
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = updateCachedApplicationLocale(activity)

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    // Maps the country code to its default AppLocale; LocaleStates(countryCode).get() is evaluated
    // once for the manager's selection field.
    private class LocaleStates(
        countryCode: CountryCode,
    ) : CountryConfig<AppLocale>(countryCode) {
        /**
         * For example, AT gives German Austria and UK gives English United Kingdom. Belgium,
         * Switzerland, France, Poland and the other countries routed to germany(), as well as any
         * unlisted code, get German Germany.
         */
        override fun get(): AppLocale = when (countryCode) {
            CountryCode.AT -> austria()
            CountryCode.AU -> australia()
            CountryCode.BE -> belgium()
            CountryCode.BG -> bulgaria()
            CountryCode.CH -> switzerland()
            CountryCode.DE -> germany()
            CountryCode.DK -> denmark()
            CountryCode.ES -> spain()
            CountryCode.FR -> france()
            CountryCode.IE -> ireland()
            CountryCode.IT -> italy()
            CountryCode.LU -> luxembourg()
            CountryCode.NL -> netherlands()
            CountryCode.PL -> poland()
            CountryCode.UK -> unitedKingdom()
            else -> germany()
        }

        fun australia(): AppLocale = AppLocale(appLanguage = AppLanguage.EnglishLanguage.EnglishAustralia)

        fun belgium(): AppLocale = germany()

        fun bulgaria(): AppLocale = germany()

        fun switzerland(): AppLocale = germany()

        fun germany(): AppLocale = AppLocale(appLanguage = AppLanguage.GermanLanguage.GermanGermany)

        fun denmark(): AppLocale = germany()

        fun spain(): AppLocale = AppLocale(appLanguage = AppLanguage.SpanishLanguage.SpanishSpain)

        fun france(): AppLocale = germany()

        fun ireland(): AppLocale = AppLocale(appLanguage = AppLanguage.EnglishLanguage.EnglishIreland)

        fun italy(): AppLocale = AppLocale(appLanguage = AppLanguage.ItalianLanguage.ItalianItaly)

        fun luxembourg(): AppLocale = germany()

        fun netherlands(): AppLocale = germany()

        fun poland(): AppLocale = germany()

        fun unitedKingdom(): AppLocale = AppLocale(appLanguage = AppLanguage.EnglishLanguage.EnglishUnitedKingdom)

        fun austria(): AppLocale = AppLocale(appLanguage = AppLanguage.GermanLanguage.GermanAustria)
    }
}
