/*
 * Dagger bindings for the orders screens. Three view models go into the ViewModel map keyed by
 * class, four repository implementations are bound to their interfaces, and the companion provides
 * concrete helpers. The feedback director is picked from a feature flag each time it is provided.
 * The country orders config is looked up from the current country code, with a default as
 * fallback. Only that config carries @OrdersScope, so it is kept once per component while the
 * other providers are unscoped.
 */
package app.modules

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.datetime.Clock2
import app.feature.LorroviaFeature
import app.feedback2.FeedbackDirector
import app.feedback2.NoOpLorroviaDirector
import app.feedback2.ProductionLorroviaDirector
import app.orderids.OrderIdRecorder
import app.orderids.OrderIdTracker
import app.zalsatix.ZalsaTixBinder
import bottomnav.BottomNavigationViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.AppConfiguration
import config.CountryCode
import countryorders.CountryOrdersConfig
import countryorders.CountryOrdersConfigs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import orders.data.BrandSignupRepositoryImpl
import orders.data.DriverLocationRepositoryImpl
import orders.data.ObvaRixRepositoryImpl
import orders.data.OrderMessageRepositoryImpl
import orders.ui.OrdersSnapshotViewModel
import orderhistory.ui.OrderHistoryViewModel
import ordertracking.BrandEligibilityService
import ordertracking.OrderStatusCallbackTracker
import ordertracking.OrderStatusTracker
import ordertracking.RouteRepository

@Module
abstract class OrdersProvidersModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrdersSnapshotViewModel::class)
    abstract fun bindOrdersSnapshotViewModel(viewModel: OrdersSnapshotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderHistoryViewModel::class)
    internal abstract fun bindOrderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BottomNavigationViewModel::class)
    internal abstract fun bindBottomNavigationViewModel(viewModel: BottomNavigationViewModel): ViewModel

    @Binds
    abstract fun bindBrandEligibilityService(repository: BrandSignupRepositoryImpl): BrandEligibilityService

    @Binds
    abstract fun bindOrderStatusTracker(repository: DriverLocationRepositoryImpl): OrderStatusTracker

    @Binds
    internal abstract fun bindOrderStatusCallbackTracker(repository: OrderMessageRepositoryImpl): OrderStatusCallbackTracker

    @Binds
    internal abstract fun bindRouteRepository(repository: ObvaRixRepositoryImpl): RouteRepository

    companion object {

        @Provides
        fun provideOrdersConfigDefault(): Clock2 = Clock2()

        @Provides
        fun provideOrdersMapper(): ZalsaTixBinder =
            ZalsaTixBinder()

        // The survey form director only when the feature is on; otherwise one that shows nothing.
        @Provides
        fun provideLorroviaDirector(
            activity: Activity,
            appConfiguration: AppConfiguration,
            lorroviaFeature: LorroviaFeature
        ): FeedbackDirector = if (lorroviaFeature.isEnabled()) {
            // Needs the Activity that the orders component builder binds through @BindsInstance.
            ProductionLorroviaDirector(activity, appConfiguration)
        } else {
            NoOpLorroviaDirector()
        }

        @Provides
        fun provideOrderStatusUtils(): OrderIdRecorder = OrderIdTracker

        @Provides
        @OrdersScope
        fun provideCountryOrdersConfig(countryCode: CountryCode): CountryOrdersConfig {
            val countryOrdersConfigsInstance = CountryOrdersConfigs.Companion

            // getOrDefault returns the config mapped to this country, or defaultConfig when the
            // code has no entry.
            return countryOrdersConfigsInstance.configs.getOrDefault(
                countryCode,
                countryOrdersConfigsInstance.defaultConfig
            )
        }
    }
}
