/*
 * Sets up image loading. A placeholder provider and a Cloudinary URL provider, built from country,
 * configuration and feature flags, both feed a Picasso-backed ImageLoader.
 */
package app.di4

import android.app.Application
import app.imageprovider.CloudinaryImageUrlProvider
import app.imageprovider.DefaultPlaceholderProvider
import app.imageprovider.ImageUrlProvider
import app.imageprovider.PlaceholderProvider
import com.squareup.picasso.Picasso
import config.AppConfiguration
import config.CountryCode
import dagger.Module
import dagger.Provides
import dagger.Reusable
import featureflags.FeatureFlagManager
import app.media.ImageLoader
import app.media.PicassoImageLoader

/**
 * [ImageModule] is a concrete [Module] which provides image loading dependencies.
 */
@Module
internal class ImageModule {

    @Provides
    @Reusable
    fun providePlaceholderProvider(application: Application): PlaceholderProvider =
        DefaultPlaceholderProvider(application)

    /**
     * URL building depends on country, app configuration and feature flags, all passed by name to
     * the Cloudinary provider.
     */
    @Provides
    @Reusable
    fun provideImageProvider(
        countryCode: CountryCode,
        application: Application,
        appConfiguration: AppConfiguration,
        featureFlagManager: FeatureFlagManager,
    ): ImageUrlProvider =
        CloudinaryImageUrlProvider(
            countryCode = countryCode,
            context = application,
            appConfiguration = appConfiguration,
            featureFlagManager = featureFlagManager,
        )

    /**
     * The loader combines the injected Picasso instance with the URL and placeholder providers
     * bound above.
     */
    @Provides
    @Reusable
    fun provideImageLoader(
        picasso: Picasso,
        imageProvider: ImageUrlProvider,
        placeHolderProvider: PlaceholderProvider,
    ): ImageLoader = PicassoImageLoader(picasso, imageProvider, placeHolderProvider)
}
