/*
 * Static setters that each write one dependency straight into a field of an MfaHelpFragment, so
 * those fields must be reachable from this package. No method checks for null or for an earlier
 * value; each call simply overwrites its field. The setters are independent of one another, so
 * their calling order does not matter, but the fragment sees a dependency only after its setter
 * has run.
 */
package app.authorization.injection;

import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpFragment;

import com.renvalio.authorization.ui.fragments.mfa.help.MfaHelpTracker;

import app.navigation.DestinationRouter;

import config.CountryCode;

import app.forms.FaqConfigProvider;

import validation.MfaHelpBundleValidator;

public final class MfaHelpFragmentInjector {
    public static void injectViewModel(MfaHelpFragment instance,
            CountryCode mfaHelpSettings) {
        instance.mfaHelpSettings = mfaHelpSettings;
    }

    public static void injectPresenter(MfaHelpFragment instance,
            MfaHelpBundleValidator mfaHelpBundleValidator) {
        instance.mfaHelpBundleValidator = mfaHelpBundleValidator;
    }

    public static void injectAnalytics(MfaHelpFragment instance,
            FaqConfigProvider mfaHelpFaqConfig) {
        instance.mfaHelpFaqConfig = mfaHelpFaqConfig;
    }

    public static void injectRouter(MfaHelpFragment instance,
            MfaHelpTracker mfaHelpTracker) {
        instance.mfaHelpTracker = mfaHelpTracker;
    }

    public static void injectCoordinator(MfaHelpFragment instance,
            DestinationRouter navigator) {
        instance.navigator = navigator;
    }
}
