/*
 * Application subclass that, at process start, refreshes the security provider, sets up MultiDex
 * and Facebook, and then reacts to each country change from the config repository. On a change it
 * rebuilds the request helper, passes the ISO code to the shared request layer, schedules a widget
 * refresh job and updates launcher shortcuts. A static instance set in onCreate gives other
 * classes access to the request helper, order-mode use cases, country checks and an in-memory
 * product remark map. It also fills Crashlytics custom keys from language, country, order mode,
 * login state and accessibility state.
 */
package com.telvinor.android;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.user.User;
import com.telvinor.android.domain.user.UserSocialType;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.requests.RequestHelper;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class Dataset extends TakeawayApplication {

    /**
     * Set in onCreate after the security provider step, so instance() returns null before that
     * point.
     */
    private static Dataset instance;
    private RequestHelper requestHelper = null;
    private GoogleSignInClient googleSignInClient = null;

    /**
     * Keyed by product remark id and held only in memory; a second put for the same id replaces
     * the earlier list.
     */
    private final Map<String, List<Pair<String, String>>> productRemarkMap = new HashMap<>();

    public static Dataset instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        TakeawayLog.log("Dataset::onCreate()");
        // Base-class setup runs before anything here touches the inherited repositories and use
        // cases.
        super.onCreate();

        // update the security provider and set up a TLSv1.2 context
        try {
            // May update the platform security provider through Play services; if Play services
            // are missing or need repair, or TLSv1.2 can't be set up, the exception is only logged
            // and startup goes on.
            ProviderInstaller.installIfNeeded(this);
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null arguments make init use the default key managers, trust managers and random
            // source.
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException
                | GooglePlayServicesNotAvailableException
                | NoSuchAlgorithmException
                | KeyManagementException exception) {
            TakeawayLog.log(exception);
        }

        instance = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        // observeForever has no lifecycle owner, so updateCountry stays registered for the life of
        // the process; if the LiveData already holds a country, it is delivered right away.
        configRepository.getCountryLiveData()
                .observeForever(this::updateCountry);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context exists before MultiDex loads the
        // extra dex files.
        MultiDex.install(this);
    }

    /**
     * Calls getOrderMode only for its side effects; any exception is logged and dropped, so
     * callers never see it.
     */
    public void load() {
        try {
            getOrderMode();
        } catch (Exception e) {
            TakeawayLog.log(e);
        }
    }

    public static boolean isMarshmellow() {
        // True on API 23 and above, since LOLLIPOP_MR1 is API 22.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * False while no country is loaded; otherwise an exact string match on the internal code, e.g.
     * isCountry("2") is true only for a country whose internal code is "2".
     */
    public boolean isCountry(String code) {
        Country country = configRepository.getCountryLiveData().getValue();
        return country != null && country.getCountryInternalCode().equals(code);
    }

    public boolean isLieferando() {
        return false;
    }

    public boolean isLieferandoCountry() {
        return isCountry("2");
    }

    public boolean isPizzaDeBuild() {
        return false;
    }

    public boolean isPizzaDe() {
        // Needs both the internal code "2" and the build flag; with isPizzaDeBuild returning
        // false, the result is false.
        return isCountry("2") && isPizzaDeBuild();
    }

    public boolean isLieferheldBuild() {
        return false;
    }

    public boolean isLieferheldDe() {
        return isCountry("2") && isLieferheldBuild();
    }

    public boolean isDeliveryHero() {
        // True if either combined check holds; isDeliveryHeroFirstMigrationAppStartup depends on
        // this.
        return  isPizzaDe() || isLieferheldDe();
    }

    /**
     * Returns true on the first call that finds isDeliveryHero true and no stored timestamp,
     * saving the current time so later calls return false; when isDeliveryHero is false, nothing
     * is written.
     */
    public boolean isDeliveryHeroFirstMigrationAppStartup() {
        if (this.isDeliveryHero()) {
            if (Prefs.App.getDeliveryHeroFirstMigrationTimestamp().get() > 0) {
                return false;
            } else {
                Prefs.App.getDeliveryHeroFirstMigrationTimestamp().save(System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    public void initRequestHelper() {
        // An existing XMLRequestHelper is kept; only a null or non-XML helper is replaced, so
        // repeated country updates don't rebuild it.
        if (requestHelper == null || !(requestHelper instanceof XMLRequestHelper)) {
            requestHelper = new XMLRequestHelper(this, getTakeawayConfiguration());
        }
    }

    public RequestHelper getRequestHelper() {
        // Lazy creation, so callers get a helper even before the first country update arrives.
        if (requestHelper == null) {
            initRequestHelper();
        }
        return this.requestHelper;
    }

    @Deprecated
    public String getString(int page, int section, int textCode) {
        return TextProvider.get(this, page, section, textCode);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // Null when the system has no active default network.
        if (networkInfo == null) {
            return false;
        } else {
            // Both available and connected must hold. Both checks use the same
            // getActiveNetworkInfo result.
            return networkInfo.isAvailable() && networkInfo.isConnected();
        }
    }

    public boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        return result == ConnectionResult.SUCCESS;
    }

    protected void updateCountry(Country country) {
        // Runs even for a null country, so the request helper exists before any widget or shortcut
        // work.
        initRequestHelper();

        if (country != null) {
            // Fully qualified because a different class named RequestHelper is imported for the
            // requestHelper field.
            com.telvinor.android.repositories.shared.request.RequestHelper.setCurrentCountryIsoCode(country.getIsoCode());
            updateWidget(country);
            DynamicShortcutsManager.updateDynamicShortcuts(this, Collections.emptyList(), country);
        }
    }

    private void updateWidget(Country country) {
        PersistableBundle persistableBundle = new PersistableBundle();
        // The action is the package name plus the suffix, e.g. com.example gives
        // com.example.widget.UPDATE; these extras are handed to ReceiverJobService when the job
        // runs.
        persistableBundle.putString("action", getPackageName() + ".widget.UPDATE");
        persistableBundle.putString("countrykey", country.getCountryInternalCode());
        persistableBundle.putString("countryLogo", country.getLogoUrl());
        persistableBundle.putString("countryUrl", country.getPlatformName());

        ComponentName serviceComponent = new ComponentName(this, ReceiverJobService.class);
        // Fixed job id 17: scheduling again with the same id replaces any pending job with that
        // id, including the one LegacyTools.prepareWidgetAction schedules.
        JobInfo infinitJob = new JobInfo.Builder(17, serviceComponent)
                .setExtras(persistableBundle)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(infinitJob);
        // Stores the same platform name that went into the countryUrl extra.
        Prefs.App.getCountryUrl().save(country.getPlatformName());
    }

    public OrderMode getOrderMode() {
        // Delegates to the inherited order-mode use case; load() and setCrashlyticsTracking both
        // rely on this call.
        return getOrderMode.javaExecute();
    }

    public void setOrderingMode(OrderMode orderMode, OrderFlow orderFlow) {
        setOrderModeAndOrderFlow.javaExecute(orderMode, orderFlow);
    }

    public boolean isAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Requires both the service to be enabled and touch exploration to be on; a missing
        // service counts as disabled.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public Map<String, List<Pair<String, String>>> getProductRemarkMap() {
        // Returns the field itself rather than a copy, so callers' changes affect later lookups.
        return productRemarkMap;
    }

    public void setProductRemarkMap(String productRemarkId, List<Pair<String, String>> remarkList) {
        productRemarkMap.put(productRemarkId, remarkList);
    }

    public void setCrashlyticsTracking(String view) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

        // Falls back to "no language" when no language is stored.
        firebaseCrashlytics.setCustomKey("currentLanguage", Prefs.App.getLanguage().get("no language"));

        firebaseCrashlytics.setCustomKey("xmlVersion", getTakeawayConfiguration().getWebServiceVersion());

        Country country = configRepository.getCountryLiveData().getValue();
        // Uppercased ISO code, or a placeholder while the country has not loaded yet.
        String countryIsoCode = country == null ? "no country code" : country.getIsoCode().toUpperCase();
        firebaseCrashlytics.setCustomKey("currentCountry", countryIsoCode);

        String orderMode = String.valueOf(getOrderMode().getType());
        firebaseCrashlytics.setCustomKey("currentOrderMethod", orderMode);

        User user = userRepository.getUser();
        // Logged-out sessions are keyed by client id and logged-in ones by user id; a null user id
        // leaves whatever user id was set before.
        if (!user.isLoggedIn()) {
            String clientId = clientIdsRepository.getClientId();
            firebaseCrashlytics.setUserId(clientId == null ? "no client id" : clientId);
            firebaseCrashlytics.setCustomKey("logged in", false);

        } else {
            if (user.getId() != null) {
                firebaseCrashlytics.setUserId(user.getId());
            }

            firebaseCrashlytics.setCustomKey("logged in", true);
            firebaseCrashlytics.setCustomKey("logged in type", user.getSocialType() == UserSocialType.EMAIL ? "email" : "social");
        }

        // Set only when true; a disabled state writes no key, so an earlier true value is not
        // cleared here.
        if (isAccessibilityEnabled()) {
            firebaseCrashlytics.setCustomKey("accessibility enabled", true);
        }
    }

    public void setExtraCrashlyticsTracking(String key, String value) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey(key, value);
    }

}
