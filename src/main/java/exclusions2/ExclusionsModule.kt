package exclusions2

import com.privomex.exclusions.data.api.ExclusionsService
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ExclusionsModule {

    @Provides
    fun provideExclusionsService(retrofit: Retrofit, appConfiguration: AppConfiguration): ExclusionsService {
        // The exclusions base URL is taken from AppConfiguration here, so ExclusionsService is not
        // built from the injected Retrofit as it stands.
        val exclusionsRetrofit = retrofit.newBuilder()
            .baseUrl(appConfiguration.networkUrls.exclusionsBaseUrl)
            .build()
        return exclusionsRetrofit.create(ExclusionsService::class.java)
    }
}
