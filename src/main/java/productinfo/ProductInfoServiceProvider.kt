/*
 * Dagger module that supplies ProductInfoService by rebuilding the injected Retrofit with the
 * configured base URL and creating the service from it.
 */
package productinfo

import com.renvalio.menu.productinfo.network.api.ProductInfoService
import config.AppConfiguration
import retrofit2.Retrofit
import dagger.Module
import dagger.Provides

@Module
object ProductInfoServiceProvider {
    @Provides
    fun provideProductInfoService(retrofit: Retrofit, appConfiguration: AppConfiguration): ProductInfoService {
        return retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.baseUrl).build().create(ProductInfoService::class.java)
    }
}
