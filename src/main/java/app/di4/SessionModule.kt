/*
 * Builds the experiments client by creating ExperimentsService on the Kong base URL and combining
 * it with a request factory, a mapper and a validation use case.
 */
package app.di4

import app.experiment.ExperimentApi
import app.experiment.ExperimentApiClient
import app.experiment.ExperimentsMapper
import app.experiment.ExperimentsRequestFactory
import com.renvalio.experiment.ExperimentsService
import experiments.api.ValidateApiExperimentsUseCase
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SessionModule {

    @Provides
    fun provideExperimentsRepository(
        retrofit: Retrofit,
        experimentsRequestFactory: ExperimentsRequestFactory,
        appConfiguration: AppConfiguration,
        experimentsMapper: ExperimentsMapper,
        validateApiExperimentsUseCase: ValidateApiExperimentsUseCase
    ): ExperimentApi {
        // Copies the shared Retrofit configuration and overrides only the base URL. With no scope,
        // this runs on every injection.
        val service = retrofit
            .newBuilder()
            .baseUrl(appConfiguration.networkUrls.intlKongUrl)
            .build()
            .create(ExperimentsService::class.java)

        // Arguments are positional and must follow ExperimentApiClient's constructor order.
        return ExperimentApiClient(
            experimentsRequestFactory,
            service,
            experimentsMapper,
            validateApiExperimentsUseCase
        )
    }
}
