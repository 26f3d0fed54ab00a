/*
 * Wires the analytics graph for Dagger, with each provider scoped as a singleton so that one
 * instance per component is shared. The tag manager container service feeds the Google tracker
 * together with Firebase Analytics, and the Adjust and Facebook trackers wrap their SDK loggers.
 * All three trackers then reach the tracking manager, alongside the dataset, the configuration and
 * the repositories. An Android Context has to come from another binding in the component.
 */
package com.telvinor.android.analytics

import android.content.Context

import com.adjust.sdk.Adjust
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.Dataset
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TrackingManagerModule {

    /**
     * Dagger resolves the three trackers through the providers below, so the manager gets the same
     * singletons that are injected anywhere else. The arguments are positional, so their order
     * must match TrackingManager.create.
     */
    @Provides
    @Singleton
    fun provideTrackingManager(
        adjustTracker: AdjustTracker,
        googleTracker: GoogleTracker,
        facebookTracker: FacebookTracker,
        dataset: Dataset,
        appConfig: TakeawayConfiguration,
        countryRepository: CountryRepository,
        userRepository: UserRepository,
        clientIdsRepository: ClientIdsRepository
    ): TrackingManager =
        TrackingManager.create(
            adjustTracker,
            googleTracker,
            facebookTracker,
            dataset,
            appConfig,
            countryRepository,
            userRepository,
            clientIdsRepository
        )

    @Provides
    @Singleton
    fun provideAdjustTracker(): AdjustTracker =
        AdjustTracker.create(Adjust.getDefaultInstance())

    @Provides
    @Singleton
    fun provideFacebookTracker(context: Context): FacebookTracker =
        FacebookTracker.create(AppEventsLogger.newLogger(context))

    /**
     * Depends on provideGtmService for its container service, so Dagger builds that first.
     */
    @Provides
    @Singleton
    fun provideGoogleTracker(
        gtmService: GTMContainerService,
        context: Context
    ): GoogleTracker =
        GoogleTracker.create(gtmService, FirebaseAnalytics.getInstance(context))

    @Provides
    @Singleton
    fun provideGtmService(context: Context): GTMContainerService =
        GTMContainerService.create(TagManager.getInstance(context))
}
