/*
 * Dagger members injector for SuccessActivity. It holds nine providers, and injectMembers takes
 * one object from each and writes it into the activity. The first four fields go through the
 * static setters of BaseActivity_MembersInjector, and the other five go through this class's own
 * static setters. Those setters can also be called one at a time to set a single field. Nothing is
 * resolved when the injector is built; providers are asked only when injectMembers runs.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.activity.content.AnalyticsPaymentMethodConverter;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {

    /**
     * Providers are stored instead of instances, so each injectMembers call runs get() again.
     * Whether that returns a shared or a fresh object is decided by the provider.
     */
    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

    private final Provider<NotificationHelper> notificationHelperProvider;

    private final Provider<ViewModelInjectionFactory> factoryProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

    private final Provider<AnalyticsPaymentMethodConverter> paymentMethConverterProvider;

    private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

    /**
     * This only stores the nine providers. It checks none of them for null, so a null provider
     * fails later, at injectMembers.
     */
    public SuccessActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<ViewModelInjectionFactory> factoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<AnalyticsPaymentMethodConverter> paymentMethConverterProvider, Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {this.configRepositoryProvider = configRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.factoryProvider = factoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
        this.paymentMethConverterProvider = paymentMethConverterProvider;
        this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    }

    /**
     * Static factory that does the same as the constructor. It keeps the same parameter order,
     * which must match the field each provider is stored in.
     */
    public static MembersInjector<SuccessActivity> create(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<ViewModelInjectionFactory> factoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<AnalyticsPaymentMethodConverter> paymentMethConverterProvider, Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {
        return new SuccessActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, factoryProvider, trackingManagerProvider, serverTimeRepositoryProvider, paymentMethConverterProvider, deliveryTypeMapperProvider);
    }

    @Override
    public void injectMembers(SuccessActivity instance) {
        // The four inherited fields are set first through the base injector, then the five fields
        // of this class. Each provider's get() is called once, in this order, per injection.
        BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
        // The factory is set here along with the other fields. Code in the activity that uses
        // these fields must run after injectMembers, or it will see null.
        injectFactory(instance, factoryProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
        injectPaymentMethConverter(instance, paymentMethConverterProvider.get());
        injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    }

    /**
     * Each static setter writes straight to the activity field. This compiles only because those
     * fields are not private and this class shares their package.
     */
    public static void injectFactory(SuccessActivity instance,
                                     ViewModelInjectionFactory factory) {
        instance.factory = factory;
    }

    public static void injectTrackingManager(SuccessActivity instance,
                                             TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectServerTimeRepository(SuccessActivity instance,
                                                  ServerTimeRepository serverTimeRepository) {
        instance.serverTimeRepository = serverTimeRepository;
    }

    public static void injectPaymentMethConverter(SuccessActivity instance,
                                                  AnalyticsPaymentMethodConverter paymentMethConverter) {
        instance.paymentMethConverter = paymentMethConverter;
    }

    public static void injectDeliveryTypeMapper(SuccessActivity instance,
                                                AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
        // The value is assigned as given, so passing null clears the field instead of leaving it
        // unchanged.
        instance.deliveryTypeMapper = deliveryTypeMapper;
    }
}
