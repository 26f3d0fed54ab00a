package exclusions2

import androidx.lifecycle.ViewModel
import com.privomex.exclusions.data.api.ExclusionsService
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import viewmodel.ExclusionsViewModel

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

    @Provides
    @IntoMap
    @ViewModelKey(ExclusionsViewModel::class)
    fun provideExclusionsViewModel(viewModel: ExclusionsViewModel): ViewModel = viewModel
}
