package app.deeplink.injection;

import app.deeplink.DeepLinkRegistry;

import app.variant.VariantDrawableSelector;

import com.renvalio.app.deeplink_tester.BribeFenActivity;

import config.CountryCode;

/**
 * Static setters that write straight into fields of a BribeFenActivity. The fields must be
 * non-private, and each call overwrites any value set before.
 */
public final class BribeFenInjector {
    /**
     * The method name does not match the field it writes; this sets countryCode.
     */
    public static void injectNavigator(BribeFenActivity instance, CountryCode countryCode) {
        instance.countryCode = countryCode;
    }

    /**
     * Sets the deepLinkGenerator field despite the method name.
     */
    public static void injectDeepLinkHandler(BribeFenActivity instance, DeepLinkRegistry deepLinkGenerator) {
        instance.deepLinkGenerator = deepLinkGenerator;
    }

    /**
     * Sets the variantImagePicker field despite the method name.
     */
    public static void injectCrashReporter(BribeFenActivity instance, VariantDrawableSelector variantImagePicker) {
        instance.variantImagePicker = variantImagePicker;
    }
}
