package ui.dimens;

import com.renvalio.onboarding.ui.OnboardingActivity;

import app.navigation.DestinationRouter;
import app.splash5.SplashAnimation;
import app.userlocation.UserLocationProvider;
import app.viewmodel.ViewModelFactory;
import config.CountryCode;

/**
 * Sets the injected fields of OnboardingActivity, one static method per field.
 */
public final class ActivityMembersInjector {
    public static void injectViewModelFactory(OnboardingActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(OnboardingActivity instance, DestinationRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectCountryCode(OnboardingActivity instance, CountryCode countryCode) {
        instance.countryCode = countryCode;
    }

    public static void injectSplashAnimation(OnboardingActivity instance, SplashAnimation splashAnimation) {
        instance.splashAnimation = splashAnimation;
    }

    public static void injectUserLocationProvider(OnboardingActivity instance, UserLocationProvider userLocationProvider) {
        instance.userLocationProvider = userLocationProvider;
    }
}
