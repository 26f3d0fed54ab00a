/*
 * Static member injectors for WebViewActivity: each method writes one dependency straight into the
 * matching field of the given activity, with no checks. The parameter type, not the method name,
 * tells which field is filled: setAppIdProvider stores the AppConfiguration and setAccountManager
 * stores the AnalyticsListener. These assignments must happen before the activity's onCreate runs,
 * because onCreate calls configureWebView, which reads appInfo and darkModeWebviewsFeature.
 */
package app.browser;

import app.analytics2.AnalyticsListener;

import app.feature.DarkModeWebviewsFeature;
import app.feature.DataConsentFeature;

import cookies.usecase.GetCookiesPreferenceUseCase;

import config.AppConfiguration;
import config.AppInfo;

import app.zenberen.ZenbeRenWriter;

import environment.Environment;

public final class BrowserInjector {
    public static void setAppIdProvider(WebViewActivity webViewActivity, AppConfiguration appConfiguration) {
        webViewActivity.appConfiguration = appConfiguration;
    }

    public static void setUserAgentProvider(WebViewActivity webViewActivity, AppInfo appInfo) {
        webViewActivity.appInfo = appInfo;
    }

    public static void setAnalyticsLogger(WebViewActivity webViewActivity, ZenbeRenWriter zenbeRenWriter) {
        webViewActivity.zenbeRenWriter = zenbeRenWriter;
    }

    public static void setFeatureFlags(WebViewActivity webViewActivity, DarkModeWebviewsFeature darkModeWebviewsFeature) {
        webViewActivity.darkModeWebviewsFeature = darkModeWebviewsFeature;
    }

    /**
     * updateZenbeRen reads this flag on every page start to decide whether a cookie-consent value
     * is written at all.
     */
    public static void setUrlResolver(WebViewActivity webViewActivity, DataConsentFeature dataConsentFeature) {
        webViewActivity.dataConsentFeature = dataConsentFeature;
    }

    public static void setEnvironment(WebViewActivity webViewActivity, Environment environment) {
        webViewActivity.environment = environment;
    }

    public static void setAccountManager(WebViewActivity webViewActivity, AnalyticsListener analyticsListener) {
        webViewActivity.analyticsListener = analyticsListener;
    }

    public static void setUserRepository(WebViewActivity webViewActivity, GetCookiesPreferenceUseCase cookiesPreferenceUseCase) {
        webViewActivity.cookiesPreferenceUseCase = cookiesPreferenceUseCase;
    }
}
