/*
 * Chooses where image URIs and placeholders come from, then combines them with Picasso and the
 * Coil feature into the image loader. The test branch in both providers needs a UI test run
 * outside the sample app. Otherwise URIs come from the app configuration and placeholders from
 * DefaultPlaceHolderProvider.
 */
package com.renvalio.di.modules

import android.app.Application
import android.graphics.drawable.Drawable
import config.AppConfiguration
import config.CountryCode
import com.renvalio.di.config.AppComponentConfig
import com.squareup.picasso.Picasso
import imageloader.ImageLoader
import imageloader.ImageLoaderImpl
import media.AssetImageUriProvider
import media.ConfigImageUriProvider
import media.DefaultPlaceHolderProvider
import media.ImageUriProvider
import media.PlaceHolderProvider
import imagefeatures.CoilFeature

object MediaModule {
    fun providesImageUriProvider(
        countryCode: CountryCode,
        application: Application,
        appConfiguration: AppConfiguration,
        appComponentConfig: AppComponentConfig,
    ): ImageUriProvider {
        // Unlike the logging module, this branch is AND with a negated sample flag. A UI test of
        // the sample app (both flags true) therefore still takes the config branch, while a UI
        // test of the main app reads bundled assets.
        return if (appComponentConfig.isRunningUiTest() && !appComponentConfig.isSampleApp()) {
            AssetImageUriProvider(countryCode, application.assets)
        } else {
            ConfigImageUriProvider(
                countryCode,
                application,
                appConfiguration,
            )
        }
    }

    fun providesPlaceHolderProvider(
        application: Application,
        appComponentConfig: AppComponentConfig,
    ): PlaceHolderProvider {
        return if (appComponentConfig.isRunningUiTest() && !appComponentConfig.isSampleApp()) {
            // In the test case both placeholders are null, so the loader gets no placeholder
            // drawable while loading images.
            object : PlaceHolderProvider {
                override val genericPlaceHolder: Drawable? = null

                override val imageRoundOutlinePlaceHolder: Drawable? = null
            }
        } else {
            DefaultPlaceHolderProvider(application)
        }
    }

    fun providesImageLoader(
        picasso: Picasso,
        imageProvider: ImageUriProvider,
        placeHolderProvider: PlaceHolderProvider,
        coilFeature: CoilFeature,
    ): ImageLoader {
        // The loader receives whichever URI and placeholder providers were selected above, so test
        // and production differ only through them.
        return ImageLoaderImpl(
            picasso,
            imageProvider,
            placeHolderProvider,
            coilFeature,
        )
    }
}
