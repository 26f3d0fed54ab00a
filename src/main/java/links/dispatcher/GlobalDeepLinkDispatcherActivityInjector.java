package links.dispatcher;

import com.renvalio.links.GlobalDeepLinkDispatcherActivity;
import com.renvalio.links.GlobalDeepLinkIntegration;

import app.client.config.FeatureConfiguration;
import app.crashlog.CrashLogger;
import app.navigation.DestinationRouter;
import app.util3.NetworkStatus;
import auth.AuthStateProvider;

/**
 * Sets the injected fields of GlobalDeepLinkDispatcherActivity, one static method per field.
 */
public final class GlobalDeepLinkDispatcherActivityInjector {
    public static void injectUserSession(GlobalDeepLinkDispatcherActivity instance, NetworkStatus injector) {
        instance.injector = injector;
    }

    public static void injectCrashLogger(GlobalDeepLinkDispatcherActivity instance, CrashLogger crashLogger) {
        instance.crashLogger = crashLogger;
    }

    public static void injectDeepLinkIntegration(GlobalDeepLinkDispatcherActivity instance, GlobalDeepLinkIntegration globalDeepLinkIntegration) {
        instance.globalDeepLinkIntegration = globalDeepLinkIntegration;
    }

    public static void injectAnalytics(GlobalDeepLinkDispatcherActivity instance, FeatureConfiguration dorreRio) {
        instance.dorreRio = dorreRio;
    }

    public static void injectUserAccount(GlobalDeepLinkDispatcherActivity instance, AuthStateProvider authStateProvider) {
        instance.authStateProvider = authStateProvider;
    }

    public static void injectDestinationRouter(GlobalDeepLinkDispatcherActivity instance, DestinationRouter navigator) {
        instance.navigator = navigator;
    }
}
