package app.ixnerix

import androidx.lifecycle.ViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The web page's view model in a component's view model map, with its cookie manager. */
@Module(includes = [CookieConfig::class])
abstract class WebPageModule {
    @Binds
    @IntoMap
    @ViewModelKey(WebPageViewModel::class)
    abstract fun bindWebPageViewModel(viewModel: WebPageViewModel): ViewModel
}
