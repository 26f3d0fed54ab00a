package redirect.di

import androidx.lifecycle.ViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import redirect.RedirectScreenViewModel

/**
 * The redirect screen's view model, for the ViewModelFactory the activity is given.
 */
@Module
object NavigationRedirectModule {
    @Provides
    @IntoMap
    @ViewModelKey(RedirectScreenViewModel::class)
    fun redirectScreenViewModel(viewModel: RedirectScreenViewModel): ViewModel = viewModel
}
