/*
 * Dagger module that wires the Braze SDK objects. It gets the Braze instance from
 * Braze.getInstance, chooses a push configuration from the Huawei-only check, and builds an
 * AdjustmentType from auth state, preferences and app configuration. It then assembles a
 * BrazeManager from these and other injected helpers. The manager gets Braze through dagger.Lazy,
 * so it is not created until first get(), and BrazeWrapper gets it through a javax Provider. No
 * provider method is scoped, so Dagger calls it again for each injection.
 */
package app.braze.setup

import android.app.Application
import app.braze.AdjustmentType
import app.braze.AllergenItemView
import app.braze.AnalyticsModule
import app.braze.BrandedCrossSell
import app.braze.BrazeManager
import app.braze.CreateAppSectionUseCase
import app.braze.wrapper.BrazeWrapper
import auth.AuthStateProvider
import app.crashlog.CrashLogger
import app.notifications.FirebasePushConfiguration
import app.notifications.HuaweiPushConfiguration
import app.notifications.PushConfiguration
import app.platform.ServiceAvailabilityChecker
import app.preferences.AppPreferences
import oneapp.BrazeOneAppAttributeFeature
import coroutines.DefaultCoroutineContexts
import com.braze.Braze
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class BrazeModule {

    /**
     * Several parameters have names that differ from their types. Each is passed by name to the
     * matching constructor argument, so changing an argument name here must match the BrazeManager
     * constructor. Coroutine contexts are the fixed DefaultCoroutineContexts object rather than an
     * injected dependency.
     */
    @Provides
    fun provideBrazeManager(
        application: Application,
        braze: dagger.Lazy<Braze>,
        pushConfiguration: PushConfiguration,
        crashLogger: CrashLogger,
        brazeInAppMessageManagerListener: CreateAppSectionUseCase,
        brazeInAppMessageViewFactory: AnalyticsModule,
        brazeEnvironment: AdjustmentType,
        brazeNavigator: AllergenItemView,
        brazeOneAppAttributeFeature: BrazeOneAppAttributeFeature
    ): BrazeManager = BrazeManager(
        coroutineContexts = DefaultCoroutineContexts,
        application = application,
        braze = braze,
        navigator = brazeNavigator,
        pushConfiguration = pushConfiguration,
        crashLogger = crashLogger,
        inAppMessageManagerListener = brazeInAppMessageManagerListener,
        inAppMessageViewFactory = brazeInAppMessageViewFactory,
        environmentProvider = brazeEnvironment,
        brazeOneAppAttributeFeature = brazeOneAppAttributeFeature
    )

    @Provides
    fun provideBrazeConfig(
        application: Application,
        mobileServicesChecker: ServiceAvailabilityChecker,
        preferences: AppPreferences,
        authStateProvider: AuthStateProvider,
        appConfiguration: AppConfiguration,
        isUsingHashBrazeIdConfiguration: BrandedCrossSell
    ): AdjustmentType {
        // isHuaweiOnly is read once here, so each AdjustmentType keeps the value from the moment
        // it was built.
        return AdjustmentType(
            application = application,
            authStateProvider = authStateProvider,
            preferences = preferences,
            isHuaweiOnly = mobileServicesChecker.isHuaweiOnly(),
            appConfiguration = appConfiguration,
            brazeIdConfiguration = isUsingHashBrazeIdConfiguration
        )
    }

    @Provides
    fun provideBrazeWrapper(braze: Provider<Braze>): BrazeWrapper {
        // Passing the Provider lets BrazeWrapper fetch Braze when it needs it instead of at
        // construction.
        return BrazeWrapper(braze)
    }

    @Provides
    fun provideBrazePushConfiguration(mobileServicesChecker: ServiceAvailabilityChecker, application: Application): PushConfiguration {
        // Only Huawei-only devices get the Huawei setup. Any device where the check is false gets
        // Firebase.
        return if (mobileServicesChecker.isHuaweiOnly()) {
            HuaweiPushConfiguration(application)
        } else {
            FirebasePushConfiguration()
        }
    }

    @Provides
    fun provideBrazeInstance(application: Application): Braze {
        // Braze.getInstance returns the SDK's shared instance, so repeated unscoped calls give the
        // same Braze object.
        return Braze.getInstance(application)
    }
}
