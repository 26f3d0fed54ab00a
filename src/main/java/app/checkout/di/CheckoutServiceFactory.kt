package app.checkout.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.checkout4.PaymentOptionsMapper
import app.consumer.uk.ConsumerClient
import app.di4.DataModule
import app.garsatia.GarsatiaIdProvider
import app.payment.api.PaymentApiImpl
import app.payment.api.PaymentServiceClient
import app.preferences.AppPreferences
import app.rewards.api.ApiServiceFactory
import app.userlocation.LocationServiceProd
import app.userlocation.UserLocationProvider
import app.storage.PaymentStore.selectedPaymentDataStore
import applocale.LanguageTagProvider
import checkout.client.CheckoutServiceClient
import checkout.client.GlobalCheckoutServiceClient
import checkout.domain.HttpErrorParser
import checkout.logging.CheckoutLogger
import com.privomex.rewards.api.datasource.api.RewardsService
import com.privomex.rewards.api.datasource.api.VouchersService
import com.renvalio.checkout.api.service.CustomerDetailsService
import com.renvalio.checkout.api.service.OneAppPaymentService
import com.renvalio.checkout.api.service.PaymentService
import config.AppConfiguration
import config.AppInfo
import config.CountryCode
import config.VersionConfiguration
import dagger.Module
import dagger.Provides
import kirk.logging.Kirk
import retrofit2.Retrofit

/** The checkout's services and clients: checkout on the checkout URL, payments on the payment URL. */
@Module
object CheckoutServiceFactory {

    @Provides
    fun createCustomerDetailsService(retrofit: Retrofit, appConfiguration: AppConfiguration): CustomerDetailsService =
        retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.checkoutUrl).build()
            .create(CustomerDetailsService::class.java)

    @Provides
    fun createPaymentService(retrofit: Retrofit, appConfiguration: AppConfiguration): PaymentService =
        retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.paymentUrl).build().create(PaymentService::class.java)

    @Provides
    fun createOneAppPaymentService(retrofit: Retrofit, appConfiguration: AppConfiguration): OneAppPaymentService =
        retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.paymentUrl).build()
            .create(OneAppPaymentService::class.java)

    @Provides
    fun createPaymentServiceClient(
        paymentService: OneAppPaymentService,
        languageTagProvider: LanguageTagProvider,
        countryCode: CountryCode
    ): PaymentServiceClient = PaymentApiImpl(paymentService, languageTagProvider, countryCode)

    @Provides
    fun createCheckout(
        httpErrorParser: HttpErrorParser,
        customerDetailsService: CustomerDetailsService,
        paymentService: PaymentService,
        preferences: AppPreferences,
        appInfo: AppInfo,
        kirk: Kirk,
        paymentOptionsMapper: PaymentOptionsMapper,
        checkoutLogger: CheckoutLogger,
        languageTagProvider: LanguageTagProvider,
        countryCode: CountryCode,
        garsatiaIdProvider: GarsatiaIdProvider
    ): CheckoutServiceClient = GlobalCheckoutServiceClient(
        customerDetailsService, paymentService, httpErrorParser, preferences, appInfo, kirk, checkoutLogger,
        paymentOptionsMapper, languageTagProvider, countryCode, garsatiaIdProvider
    )

    @Provides
    fun createCheckoutDataStore(application: Application): DataStore<Preferences> = application.selectedPaymentDataStore

    @Provides
    fun createConsumerClient(countryCode: CountryCode, retrofit: Retrofit, appConfiguration: AppConfiguration): ConsumerClient =
        DataModule().provideConsumerClient(countryCode, retrofit, appConfiguration)

    @Provides
    fun createRewardsService(retrofit: Retrofit, appConfiguration: AppConfiguration): RewardsService =
        ApiServiceFactory.createRewardsService(retrofit, appConfiguration)

    @Provides
    fun createVouchersService(retrofit: Retrofit, appConfiguration: AppConfiguration): VouchersService =
        ApiServiceFactory.createVouchersService(retrofit, appConfiguration)

    @Provides
    fun createUserLocationProvider(locationService: LocationServiceProd): UserLocationProvider = locationService

    @Provides
    fun createVersionConfiguration(appInfo: AppInfo): VersionConfiguration = VersionConfiguration { appInfo.versionName }
}
