/*
 * Performs field injection for FreeDeliveryInfoWebActivity: each static method writes one
 * dependency straight into a field of the given activity instance. Because the activity sits in
 * another package, those fields must be public. The methods do not depend on each other and may
 * run in any order. This class sets a field only when its method is called, and none of them
 * checks for null.
 */
package app.freedelivery.inject2;

import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity;

import app.language.LanguageSettings;
import app.viewmodel.ViewModelFactory;

import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;

public final class FreeDeliveryInfoWebActivityInjector {

    public static void injectAppConfiguration(
        FreeDeliveryInfoWebActivity instance,
        AppConfiguration appConfiguration) {

        instance.appConfiguration = appConfiguration;
    }

    public static void injectAppInfo(
        FreeDeliveryInfoWebActivity instance,
        AppInfo appInfo) {

        instance.appInfo = appInfo;
    }

    public static void injectCountryCode(
        FreeDeliveryInfoWebActivity instance,
        CountryCode countryCode) {

        instance.countryCode = countryCode;
    }

    public static void injectLocaleManager(
        FreeDeliveryInfoWebActivity instance,
        LanguageSettings localeManager) {

        instance.localeManager = localeManager;
    }

    public static void injectViewModelFactory(
        FreeDeliveryInfoWebActivity instance,
        ViewModelFactory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }
}
