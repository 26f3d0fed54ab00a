/*
 * Fills every injected field of the checkout activity from Dagger providers. One provider is kept
 * per field; create and the constructor take the providers in the same order and only store them.
 * injectMembers asks each provider for one value per call. It assigns the five fields set through
 * BaseActivity_MembersInjector first, then the seven fields the activity declares itself. Adding
 * or removing an injected field in either class needs a matching provider, parameter and
 * assignment here.
 */
package com.telvinor.android.activity;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFormActivity_MembersInjector implements MembersInjector<ContactFormActivity> {

    /**
     * The first five providers serve fields set through the base class injector, and the remaining
     * seven serve the activity's own fields.
     */
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<SetCurrentOrder> setCurrentOrderProvider;
    private final Provider<ViewModelInjectionFactory> factoryProvider;
    private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
    private final Provider<Dataset> datasetProvider;
    private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers
     * runs.
     */
    public ContactFormActivity_MembersInjector(
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ClientIdsRepository> clientIdsRepositoryProvider,
            Provider<NotificationHelper> notificationHelperProvider,
            Provider<SetCurrentOrder> setCurrentOrderProvider,
            Provider<ViewModelInjectionFactory> factoryProvider,
            Provider<ServerTimeRepository> serverTimeRepositoryProvider,
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
            Provider<Dataset> datasetProvider,
            Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {

        this.configRepositoryProvider = configRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.setCurrentOrderProvider = setCurrentOrderProvider;
        this.factoryProvider = factoryProvider;
        this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
        this.datasetProvider = datasetProvider;
        this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same order; each parameter has its
     * own provider type, so a mismatched argument fails to compile.
     */
    public static MembersInjector<ContactFormActivity> create(
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ClientIdsRepository> clientIdsRepositoryProvider,
            Provider<NotificationHelper> notificationHelperProvider,
            Provider<SetCurrentOrder> setCurrentOrderProvider,
            Provider<ViewModelInjectionFactory> factoryProvider,
            Provider<ServerTimeRepository> serverTimeRepositoryProvider,
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
            Provider<Dataset> datasetProvider,
            Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider) {

        return new ContactFormActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, factoryProvider, serverTimeRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, selectedLocationRepositoryProvider, datasetProvider, deliveryTypeMapperProvider);
    }

    @Override
    public void injectMembers(ContactFormActivity instance) {
        // Fields set through the base class injector come first, so they are in place before the
        // activity's own fields.
        BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
        BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
        // Each get() is called once per field per injection; whether it returns a new or a shared
        // instance depends on the provider.
        injectFactory(instance, factoryProvider.get());
        injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
        injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
        injectDataset(instance, datasetProvider.get());
        injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    }

    /**
     * Each static inject method assigns one field directly. This works because the fields are
     * public or protected and this class is in the same package as the activity.
     */
    public static void injectFactory(ContactFormActivity instance, ViewModelInjectionFactory factory) {
        instance.factory = factory;
    }

    public static void injectServerTimeRepository(ContactFormActivity instance, ServerTimeRepository serverTimeRepository) {
        instance.serverTimeRepository = serverTimeRepository;
    }

    public static void injectAnalyticsTitleManager(ContactFormActivity instance, AnalyticsTitleManager analyticsTitleManager) {
        instance.analyticsTitleManager = analyticsTitleManager;
    }

    public static void injectTrackingManager(ContactFormActivity instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectSelectedLocationRepository(ContactFormActivity instance, SelectedLocationRepository selectedLocationRepository) {
        instance.selectedLocationRepository = selectedLocationRepository;
    }

    public static void injectDataset(ContactFormActivity instance, Dataset dataset) {
        instance.dataset = dataset;
    }

    public static void injectDeliveryTypeMapper(ContactFormActivity instance, AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
        instance.deliveryTypeMapper = deliveryTypeMapper;
    }
}
