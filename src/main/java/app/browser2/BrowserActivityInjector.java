/*
 * Static setters that store each collaborator in the matching package-private field of a
 * BaseBrowserActivity. They must run before the activity's onCreate, which reads several of these
 * fields. Each setter only assigns, with no null check, so the order among them does not matter.
 */
package app.browser2;

import app.analytics2.AnalyticsListener;
import app.zenberen.ZenbeRenWriter;
import app.crashlog.CrashLogger;
import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;
import config.AppConfiguration;
import config.AppInfo;
import cookies.usecase.GetCookiesPreferenceUseCase;

public final class BrowserActivityInjector {

    public static void setDarkModeFlags(BaseBrowserActivity target,
            DarkModeWebviewsFeature darkModeFlags) {
        target.darkModeFlags = darkModeFlags;
    }

    public static void setAppInfo(BaseBrowserActivity target, AppConfiguration appInfo) {
        target.appInfo = appInfo;
    }

    /**
     * The AppInfo supplies the user-agent string and the AppConfiguration, set by setAppInfo,
     * supplies the Application-Id header value.
     */
    public static void setUserAgentProvider(BaseBrowserActivity target, AppInfo userAgentProvider) {
        target.userAgentProvider = userAgentProvider;
    }

    public static void setSslPreferences(BaseBrowserActivity target,
            ZenbeRenWriter sslPreferences) {
        // The ZenbeRenWriter receives the per-URL consent values through setConsent.
        target.sslPreferences = sslPreferences;
    }

    public static void setLogger(BaseBrowserActivity target, CrashLogger logger) {
        target.logger = logger;
    }

    public static void setFeatureFlags(BaseBrowserActivity target, DataConsentFeature featureFlags) {
        target.featureFlags = featureFlags;
    }

    public static void setAnalyticsTracker(BaseBrowserActivity target,
            AnalyticsListener analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void setCookieManager(BaseBrowserActivity target,
            GetCookiesPreferenceUseCase cookieManager) {
        target.cookieManager = cookieManager;
    }
}
