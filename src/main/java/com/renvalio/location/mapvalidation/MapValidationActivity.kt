/*
 * Shows a map validation screen whose settings come from intent extras, with a default for any
 * missing value. During onCreate, edge-to-edge drawing is enabled, then the base setup runs, then
 * Compose content is set inside the app theme and a full-size scaffold painted with the theme
 * background. The content lambda parses the extras into one arguments object and passes it to the
 * screen. The address coordinates fall back to the injected default map location.
 */
package com.renvalio.location.mapvalidation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import app.elevation.AppTheme
import com.renvalio.dispatcher.model.ConsumerAddress
import composetheme.AppComposePreTheme
import dagger.hilt.android.AndroidEntryPoint
import geocoding.Geocoding
import geocoding.GeocodingMethod
import geocoding.GeocodingProvider
import javax.inject.Inject
import mapargs.MapValidationInput.MapValidationArguments
import mapscreen.MapValidationScreen
import mapstyle.MapStyle.HYBRID
import mapstyle.MapStyle.NORMAL
import scaffold.JeScaffold

@AndroidEntryPoint
internal class MapValidationActivity: MapValidationBaseActivity() {

    @Inject
    lateinit var defaultMapLocationProvider: MapLocationProvider

    /**
     * Defaults for missing extras are the provider's location for the address, zoom 18, 0.0 for
     * both pinned coordinates, and false for both flags. Road mode defaults to true, which maps to
     * NORMAL rather than HYBRID. Both geocoding names are parsed with enum valueOf, so an absent
     * extra gives null, but an unknown name throws IllegalArgumentException.
     */
    private fun parseArguments() = MapValidationArguments(
        addressLatitude = intent.getDoubleExtra(
            ADDRESS_LATITUDE,
            defaultMapLocationProvider.get().latitude,
        ),
        addressLongitude = intent.getDoubleExtra(
            ADDRESS_LONGITUDE,
            defaultMapLocationProvider.get().longitude,
        ),
        zoomLevel = intent.getFloatExtra(ZOOM_LEVEL, 18.0f),
        consumerAddress = IntentCompat.getParcelableExtra(intent, CONSUMER_ADDRESS, ConsumerAddress::class.java),
        pinnedLatitude = intent.getDoubleExtra(PINNED_LATITUDE, 0.0),
        pinnedLongitude = intent.getDoubleExtra(PINNED_LONGITUDE, 0.0),
        isRoadModeTypeNormal = intent.getBooleanExtra(USE_ROAD_MODE, true).let { isRoadMode ->
            if (isRoadMode) NORMAL else HYBRID
        },
        geocoding = Geocoding(
            geocodingProvider = intent
                .getStringExtra(GEOCODING_PROVIDER)
                ?.let { providerName -> GeocodingProvider.valueOf(providerName) },
            geocodingMethod = intent
                .getStringExtra(GEOCODING_METHOD)
                ?.let { methodName -> GeocodingMethod.valueOf(methodName) },
        ),
        shouldShowSkip = intent.getBooleanExtra(SHOULD_SHOW_SKIP, false),
        shouldUpdateRecentSearch = intent.getBooleanExtra(SHOULD_UPDATE_RECENT_SEARCH, false),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContent {
            AppComposePreTheme {
                JeScaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background),
                ) {
                    // Parsing runs inside the content lambda after super.onCreate has done Hilt
                    // injection, so the lateinit provider is already set when it is read.
                    val mapValidationParams = parseArguments()
                    MapValidationScreen(mapValidationParams)
                }
            }
        }
    }
}

/**
 * These are the extra keys that parseArguments reads, so callers must put their values under these
 * exact strings.
 */
private const val ADDRESS_LATITUDE = "address_latitude"
private const val ADDRESS_LONGITUDE = "address_longitude"
private const val ZOOM_LEVEL = "zoom_level"
private const val PINNED_LATITUDE = "pinned_latitude"
private const val PINNED_LONGITUDE = "pinned_longitude"
private const val CONSUMER_ADDRESS = "consumer_address"
private const val USE_ROAD_MODE = "use_road_mode"
private const val GEOCODING_PROVIDER = "geocoding_provider"
private const val GEOCODING_METHOD = "geocoding_method"
private const val SHOULD_SHOW_SKIP = "should_show_skip"
private const val SHOULD_UPDATE_RECENT_SEARCH = "should_update_recent_search"
