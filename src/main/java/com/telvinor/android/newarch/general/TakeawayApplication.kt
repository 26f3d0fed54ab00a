/*
 * Sets up process-wide state when the app starts: crash reporting, shared preferences, the
 * language list, device and version configuration, and a Dagger application component with four
 * subcomponents. onCreate does these steps in a fixed order because later steps read what earlier
 * ones produce. The companion object keeps the built components and the application instance in
 * static properties, so code without a Context can reach them. It also offers static network and
 * Play Services checks, which work only after onCreate has assigned instance.
 */
package com.telvinor.android.newarch.general

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.google.android.gms.common.GoogleApiAvailability
import com.telvinor.android.R
import com.telvinor.android.common.logs.CrashlyticsLog
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.data.Language
import com.telvinor.android.newarch.di.components.AddressSearchComponent
import com.telvinor.android.newarch.di.components.AppComponent
import com.telvinor.android.newarch.di.components.BridgeComponent
import com.telvinor.android.newarch.di.components.DaggerAppComponent
import com.telvinor.android.newarch.di.components.FeatureComponent
import com.telvinor.android.newarch.di.components.OrderFlowComponent
import com.telvinor.android.newarch.di.modules.app.ApplicationModule
import com.telvinor.android.newarch.general.tools.SharedPreferenceProvider
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.ui.util.TextProvider
import io.fabric.sdk.android.Fabric
import java.util.Locale

/**
 * Provides global common functions to the whole app.
 */

@SuppressLint("Registered")
open class TakeawayApplication : MultiDexApplication() {

    /**
     * Process-wide holders filled in onCreate and null before it; the setters are private, so only
     * this class assigns them.
     */
    companion object {

        @JvmStatic
        var component: AppComponent? = null
            private set

        /**
         * Built from the application component's builder, so this and the other subcomponents stay
         * null if component is null.
         */
        @JvmStatic
        var orderFlowComponent: OrderFlowComponent? = null
            private set

        @JvmStatic
        var addressSearchComponent: AddressSearchComponent? = null
            private set

        @JvmStatic
        var bridgeComponent: BridgeComponent? = null
            private set

        @JvmStatic
        var featureComponent: FeatureComponent? = null
            private set

        // No-op
        fun log(toLog: String) {}

        /**
         * Assigned in onCreate after the language setup, and read by isOnline and
         * isPlayServicesEnabled to get a Context.
         */
        @JvmStatic
        var instance: TakeawayApplication? = null
            private set

        @JvmStatic
        val isOnline: Boolean
            get() {
                val cm = instance?.applicationContext
                        ?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // True only when an active network exists and it reports both available and
                // connected.
                return cm.activeNetworkInfo != null && cm.activeNetworkInfo.isAvailable && cm.activeNetworkInfo.isConnected
            }

        @JvmStatic
        val isPlayServicesEnabled: Boolean
            get() {
                val api = GoogleApiAvailability.getInstance()
                // Zero is the success result code returned by GoogleApiAvailability.
                return api.isGooglePlayServicesAvailable(instance?.applicationContext) == 0
            }
    }

    var isTablet: Boolean = false
        private set
    var is7inchTablet: Boolean = false
        private set
    /**
     * Null until loadConfiguration builds it; onCreate passes it into ApplicationModule.
     */
    var takeawayConfiguration: TakeawayConfiguration? = null
        private set

    @Deprecated("Legacy code", ReplaceWith("LanguageRepository"))
    var languages: List<Language> = listOf<Language>()

    /**
     * Reading this while it is null rebuilds the language list and picks a language first. Setting
     * it stores the code under the "language" preference and points TextProvider at two
     * translation files; for "de" these are "languages/de.json" and "languages_new/de.json".
     */
    @Deprecated("Legacy code", ReplaceWith("LanguageRepository"))
    var currentLanguage: Language? = null
        get() {
            if (field == null) {
                // resetLanguages assigns through the setter and falls back to "en", which is in
                // the list, so the field is set when it returns.
                resetLanguages()
            }
            return field
        }
        set(value) {
            field = value
            SharedPreferenceProvider.setData("language", value?.languageCode)
            TextProvider.setTranslationFiles(
                    applicationContext,
                    "languages/" + value?.languageCode + ".json",
                    "languages_new/" + value?.languageCode + ".json")
        }

    var appversion: String = ""
        private set

    var sdkVersion: String = ""
        private set

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        // Must run before resetLanguages, because choosing a language reads the stored preference
        // and the setter writes it.
        SharedPreferenceProvider.init(this)
        resetLanguages()
        instance = this
        // Runs before the component is built, because ApplicationModule takes the configuration it
        // creates.
        loadConfiguration()
        // The null checks build each component at most once per process and keep any that already
        // exist.
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .application(this)
                    .applicationModule(ApplicationModule(takeawayConfiguration!!, applicationContext))
                    .build()
        }
        if (orderFlowComponent == null) {
            orderFlowComponent = component?.orderFlowComponentBuilder()?.build()
        }
        if (addressSearchComponent == null) {
            addressSearchComponent = component?.addressSearchComponentBuilder()?.build()
        }
        if (featureComponent == null) {
            featureComponent = component?.featureComponentBuilder()?.build()
        }
        if (bridgeComponent == null) {
            bridgeComponent = component?.bridgeComponentBuilder()?.build()
        }
        TakeawayLog.subscribe(CrashlyticsLog())
    }

    private fun loadConfiguration() {
        val pInfo: PackageInfo
        try {
            this.isTablet = resources.getBoolean(R.bool.isTablet)
            this.is7inchTablet = resources.getBoolean(R.bool.is7InchTablet)
            // If this throws, the tablet flags read above keep their values, but the versions and
            // configuration are left unassigned.
            pInfo = packageManager.getPackageInfo(packageName, 0)
            sdkVersion = Build.VERSION.SDK_INT.toString()
            appversion = pInfo.versionName

            // getSystemVersion is called after sdkVersion and appversion are set, so it yields a
            // value such as "28;4.0".
            takeawayConfiguration = TakeawayConfiguration(
                    getSystemVersion(),
                    getString(R.string.full_name),
                    isTablet,
                    getString(R.string.defaultCountryLocal),
                    true,
                    false,
                    "4.21.2",
                    appversion,
                    Build.MODEL)
        } catch (e: PackageManager.NameNotFoundException) {
            // The exception is only printed, and startup goes on.
            e.printStackTrace()
        }
    }

    @Deprecated("Use LanguageRepository instead")
    protected fun resetLanguages() {
        // The current language is chosen as follows: the stored code if it is in this list, else
        // the device locale's language, else English. With no stored code, a device language of
        // "fr" picks French, while "es" is not listed and falls back to English.
        languages = listOf(
                Language(getString(R.string.bulgarian), "bg"),
                Language(getString(R.string.german), "de"),
                Language(getString(R.string.english), "en"),
                Language(getString(R.string.french), "fr"),
                Language(getString(R.string.dutch), "nl"),
                Language(getString(R.string.polish), "pl"),
                Language(getString(R.string.portuguese), "pt"),
                Language(getString(R.string.romanian), "ro"),
                Language(getString(R.string.vietnamese), "vi"))
        // An empty result, the default here, means no language was stored.
        val languageInPrefs = SharedPreferenceProvider.getData("language", "")
        if (languageInPrefs.isNotEmpty() && findLanguage(languageInPrefs) != null) {
            this.currentLanguage = findLanguage(languageInPrefs)
        } else {
            val deviceLanguage = Locale.getDefault().language
            if (findLanguage(deviceLanguage) != null) {
                this.currentLanguage = findLanguage(Locale.getDefault().language)
            } else {
                this.currentLanguage = findLanguage("en")
            }
        }
    }

    @Deprecated("Use LanguageRepository instead")
    protected fun findLanguage(languageCode: String): Language? {
        // A linear scan that returns the first entry whose code matches exactly (case-sensitive),
        // or null when none does.
        languages.forEach {
            if (it.languageCode == languageCode) {
                return it
            }
        }
        return null
    }

    open fun hasLocationPermission(): Boolean {
        // API 23 and above grant these permissions at runtime. Below that they are granted at
        // install, so the method reports true.
        return if (android.os.Build.VERSION.SDK_INT > 22) {
            // Both coarse and fine location must be granted.
            PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            true
        }
    }

    open fun hasStoragePermission(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT > 22) {
            PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            true
        }
    }

    open fun getSystemVersion(): String {
        // Joins the SDK level and app version with ";". When the "preinstall" preference is true,
        // ";preinstall" is appended, giving for example "28;4.0;preinstall".
        var systemVersion = sdkVersion + ";" + appversion
        if (SharedPreferenceProvider.getData("preinstall", false)) {
            systemVersion += ";preinstall"
        }
        if ("at.lieferservice.android" == "ch.foodarena.android") {
            systemVersion += ";foodarena"
        }
        return systemVersion
    }
}
