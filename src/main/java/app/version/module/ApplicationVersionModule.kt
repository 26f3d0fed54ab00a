/*
 * Dagger module that builds the version-status chain. It supplies a VersionProvider that creates a
 * Retrofit ApplicationVersionService for each base URL, a build-date checker, a delegate that
 * wraps the checker, and a CheckForUpdateUseCase that combines the delegate with the version
 * repositories. None of these providers carries a scope annotation, so Dagger calls the provider
 * again for every injection.
 */
package app.version.module

import android.os.Build
import app.di.providers.MockServiceInterceptor
import app.feature.BuildDateVersionCheckFeature
import app.feature.ServiceInformationFeature
import app.adapters.ConverterFactories
import app.converter.DefaultConverterFactory
import app.order.di.ApplicationVersionRepository
import app.order.di.PromptOtherTenantDownloadRepository
import app.preferences.AppPreferences
import app.preferences.DebugPreferences
import app.status.support.AppSupportLogger
import app.status.support.BuildDateVersionCheckDelegate
import app.status.support.BuildDateVersionChecker
import app.update.CheckForUpdateUseCase
import app.versionstatus.VersionProvider
import com.google.gson.Gson
import com.renvalio.versionstatus.api.client.ApplicationVersionService
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApplicationVersionModule {

    /**
     * The override preference is read once, each time this provider runs. The resulting client is
     * captured by the factory lambda, so later changes to the preference only affect providers
     * created after the change.
     */
    @Provides
    fun createFeatureServiceProvider(
        baseOkHttpClient: okhttp3.OkHttpClient,
        gson: Gson,
        featureServiceInformation: ServiceInformationFeature,
        coroutineContexts: CoroutineContexts,
        debugPreferences: DebugPreferences,
        mockServiceInfoInterceptor: MockServiceInterceptor,
    ): VersionProvider {
        // The mock interceptor is only added when the debug override is on
        val okHttpClient = when {
            // newBuilder makes a copy of the client, so the injected base client stays free of the
            // mock interceptor.
            debugPreferences.isServiceInfoOverrideEnabled() -> baseOkHttpClient.newBuilder()
                .addInterceptor(mockServiceInfoInterceptor)
                .build()
            else -> baseOkHttpClient
        }
        // Retrofit checks converter factories in the order they are added, so DefaultConverterFactory
        // is tried before Gson. A service is built for each base URL the provider passes in.
        return VersionProvider.create(coroutineContexts, featureServiceInformation) { baseUrl ->
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(DefaultConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ConverterFactories.DEFAULT.create())
                .build()
                .create(ApplicationVersionService::class.java)
        }
    }

    /**
     * Passes a fixed build-date string to the checker, together with the feature flag and the app
     * preferences.
     */
    @Provides
    fun createBuildDateVersionChecker(
        feature: BuildDateVersionCheckFeature,
        preferences: AppPreferences
    ) = BuildDateVersionChecker("25-06-2024", feature, preferences)

    /**
     * The delegate receives the checker and the support logger.
     */
    @Provides
    fun createBuildDateVersionCheckDelegate(
        buildDateVersionChecker: BuildDateVersionChecker,
        kirkLogger: AppSupportLogger
    ) = BuildDateVersionCheckDelegate(buildDateVersionChecker, kirkLogger)

    /**
     * The trailing lambda reads Build.VERSION.SDK_INT each time the use case invokes it, rather
     * than capturing the value at construction, so the use case gets the device API level on
     * demand.
     */
    @Provides
    fun createVersionCheckController(
        buildDateVersionCheckDelegate: BuildDateVersionCheckDelegate,
        applicationVersionRepository: ApplicationVersionRepository,
        promptOtherTenantDownloadRepository: PromptOtherTenantDownloadRepository,
        logger: AppSupportLogger,
        coroutineContexts: CoroutineContexts
    ) = CheckForUpdateUseCase(
        buildDateVersionCheckDelegate,
        applicationVersionRepository,
        promptOtherTenantDownloadRepository,
        logger,
        coroutineContexts
    ) { Build.VERSION.SDK_INT }
}
