/*
 * Dagger members injector for YoutubePlayerActivity. It pulls a ConfigRepository, a
 * TrackingManager and a Dataset from their providers and writes each into the activity through
 * static setters that can also be used on their own.
 */
package com.telvinor.android.activity;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubePlayerActivity_MembersInjector implements MembersInjector<YoutubePlayerActivity> {

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<Dataset> datasetProvider;

    /**
     * This only stores the three providers; none is called until injectMembers.
     */
    public YoutubePlayerActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {this.configRepositoryProvider = configRepositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.datasetProvider = datasetProvider;
    }

    public static MembersInjector<YoutubePlayerActivity> create(Provider<ConfigRepository> configRepositoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
        return new YoutubePlayerActivity_MembersInjector(configRepositoryProvider, trackingManagerProvider, datasetProvider);
    }

    @Override
    public void injectMembers(YoutubePlayerActivity instance) {
        // Unlike the success-screen injector, configRepository is set through this class's own
        // setter, not the base activity injector. The three providers are called once each, in
        // this order.
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectDataset(instance, datasetProvider.get());
    }

    /**
     * Assigns directly to the activity field, which must therefore be visible within this package.
     */
    public static void injectConfigRepository(YoutubePlayerActivity instance,
                                              ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectTrackingManager(YoutubePlayerActivity instance,
                                             TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    /**
     * Same direct assignment as the other setters, and null is stored as given.
     */
    public static void injectDataset(YoutubePlayerActivity instance, Dataset dataset) {
        instance.dataset = dataset;
    }
}
