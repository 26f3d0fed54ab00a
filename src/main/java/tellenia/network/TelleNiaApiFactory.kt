/*
 * Dagger module that provides the TelleNiaService, built from the shared Retrofit instance pointed
 * at the configured base URL.
 */
package tellenia.network

import com.privomex.tellenia.api.network.TelleNiaService
import retrofit2.Retrofit
import config.AppConfiguration
import dagger.Module
import dagger.Provides

@Module
public object TelleNiaApiFactory {

    @Provides
    public fun createTelleNiaService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration,
    ): TelleNiaService {
        val apiUrl = appConfiguration.networkUrls.baseUrl
        // newBuilder copies the injected Retrofit's setup, so the shared instance itself is left
        // unchanged.
        return retrofit
            .newBuilder()
            .baseUrl(apiUrl)
            .build()
            .create(TelleNiaService::class.java)
    }

}
