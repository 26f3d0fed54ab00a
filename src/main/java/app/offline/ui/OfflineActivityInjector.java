/*
 * Static field-injection helpers for AppOfflineActivity. Each method writes its argument into one
 * field of the activity and does nothing else, so the methods can run in any order. Because the
 * activity lives in another package, the fields they write must be public. Any field whose method
 * has not been called yet keeps its earlier value.
 */
package app.offline.ui;

import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity;

import app.media.ImageLoader;
import app.navigation.DestinationRouter;
import app.upgrade.SocialDispatcher;
import app.variant.VariantDrawableSelector;
import app.viewmodel.ViewModelFactory;

public final class OfflineActivityInjector {
    public static void injectNavigator(AppOfflineActivity appOfflineActivity, ImageLoader navigator) {
        appOfflineActivity.imageLoader = navigator;
    }

    public static void injectConnectivity(AppOfflineActivity appOfflineActivity, DestinationRouter connectivity) {
        appOfflineActivity.navigator = connectivity;
    }

    public static void injectAnalytics(AppOfflineActivity appOfflineActivity, SocialDispatcher analytics) {
        appOfflineActivity.socialDispatcher = analytics;
    }

    public static void injectConfig(AppOfflineActivity appOfflineActivity, VariantDrawableSelector variantImagePicker) {
        appOfflineActivity.variantImagePicker = variantImagePicker;
    }

    public static void injectRetryPolicy(AppOfflineActivity appOfflineActivity, ViewModelFactory viewModelFactory) {
        appOfflineActivity.viewModelFactory = viewModelFactory;
    }
}
