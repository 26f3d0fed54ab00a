package freedeliveryunlinking;

import com.privomex.freedelivery.unlinking.FreeDeliveryUnlinkingActivity;

import app.navigation.DestinationRouter;
import app.variant.BrandNameResourcePicker;
import app.variant.VariantDrawableSelector;
import app.weblinks.BrowserLauncher;

import config.CountryCode;

/**
 * Static helpers that each assign one injected field on a FreeDeliveryUnlinkingActivity.
 */
public final class FreeDeliveryUnlinkingActivityInjector {

    public static void injectCountryCode(FreeDeliveryUnlinkingActivity instance, CountryCode countryCode) {
        instance.countryCode = countryCode;
    }

    public static void injectBrandNamePicker(FreeDeliveryUnlinkingActivity instance, BrandNameResourcePicker brandNamePicker) {
        instance.brandNamePicker = brandNamePicker;
    }

    public static void injectBrandLogoPicker(FreeDeliveryUnlinkingActivity instance, VariantDrawableSelector brandLogoPicker) {
        instance.brandLogoPicker = brandLogoPicker;
    }

    public static void injectNavigator(FreeDeliveryUnlinkingActivity instance, DestinationRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectLaunchInDefaultBrowser(FreeDeliveryUnlinkingActivity instance, BrowserLauncher launchInDefaultBrowser) {
        instance.launchInDefaultBrowser = launchInDefaultBrowser;
    }
}
