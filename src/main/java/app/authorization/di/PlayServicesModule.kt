/*
 * Supplies the Google Play services helpers used by the auth screens, each cached once per
 * AuthUiComponent. The Activity bound in that component feeds a GoogleApiClient.Builder. That
 * builder, together with the shared GoogleApiAvailability, is passed into GoogleApiConnector.
 * GooglePlayServicesChecker reuses the same GoogleApiAvailability and gets its CrashLogger from
 * the app graph.
 */
package app.authorization.di

import android.app.Activity
import app.crashlog.CrashLogger
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import holders.CredentialsApiWrapper
import holders.GooglePlayServicesChecker
import googleapi.ApiSpec
import googleapi.GoogleApiClientBuilder
import googleapi.GoogleApiConnector
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.util.CollectionUtils

@dagger.Module
object PlayServicesModule {

    @dagger.Provides
    @AuthUiScope
    fun createGoogleApiClientBuilder(activity: Activity): GoogleApiClient.Builder =
            GoogleApiClientBuilder.build(
                    activity,
                    CollectionUtils.setOf(
                            ApiSpec.of(
                                    Auth.CREDENTIALS_API
                            )
                    )
            )

    @dagger.Provides
    @AuthUiScope
    fun createPlayServicesResolver(): CredentialsApiWrapper =
            CredentialsApiWrapper()

    @dagger.Provides
    @AuthUiScope
    fun getGoogleApiAvailability(): GoogleApiAvailability =
            GoogleApiAvailability.getInstance()

    @dagger.Provides
    @AuthUiScope
    fun createPlayServicesChecker(googleApiAvailability: GoogleApiAvailability,
                                  crashLogger: CrashLogger): GooglePlayServicesChecker =
            GooglePlayServicesChecker(
                    googleApiAvailability,
                    crashLogger
            )

    /**
     * This provider depends on the two scoped providers above, so the connector receives the same
     * builder and availability instances that other consumers in the component see.
     */
    @dagger.Provides
    @AuthUiScope
    fun createGoogleApiConnectionManager(activity: Activity,
                                         googleApiAvailability: GoogleApiAvailability,
                                         googleApiClientBuilder: GoogleApiClient.Builder?
    ): GoogleApiConnector =
            GoogleApiConnector(
                    activity,
                    googleApiAvailability,
                    googleApiClientBuilder
            )
}
