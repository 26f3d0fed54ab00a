package splash;

import com.renvalio.splash.ui.SplashActivity;

import app.crashlog.CrashLogger;
import app.navigation.DestinationRouter;
import app.splash5.SplashAnimation;
import app.viewmodel.ViewModelFactory;
import config.ReleaseTrack;

/**
 * Sets the injected fields of SplashActivity, one static method per field.
 */
public final class SplashActivityInjector {
    public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCrashLogger(SplashActivity instance, CrashLogger crashLogger) {
        instance.crashLogger = crashLogger;
    }

    public static void injectSplashAnimation(SplashActivity instance, SplashAnimation splashAnimation) {
        instance.splashAnimation = splashAnimation;
    }

    public static void injectGetReleaseTrack(SplashActivity instance, ReleaseTrack getReleaseTrack) {
        instance.getReleaseTrack = getReleaseTrack;
    }

    public static void injectNavigator(SplashActivity instance, DestinationRouter navigator) {
        instance.navigator = navigator;
    }

    public static void injectSplashPerformanceLogger(SplashActivity instance, SplashTimingTracker splashPerformanceLogger) {
        instance.splashPerformanceLogger = splashPerformanceLogger;
    }
}
