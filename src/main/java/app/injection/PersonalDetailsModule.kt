package app.injection

import androidx.lifecycle.ViewModel
import app.personaldetails.PersonalDetailsViewModel
import app.uistate.UiStateUseCase
import auth.AuthStateProvider
import com.telvinor.android.newarch.di.keys.ViewModelKey
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kirk.logging.Kirk

/** The personal details screen's view model, from the app component's dispatchers, auth state and log. */
@Module
internal class PersonalDetailsModule {

    @Provides
    @IntoMap
    @ViewModelKey(PersonalDetailsViewModel::class)
    fun providePersonalDetailsViewModel(
        dispatchers: CoroutineContexts,
        authStateProvider: AuthStateProvider,
        kirk: Kirk,
    ): ViewModel = PersonalDetailsViewModel(dispatchers, UiStateUseCase(dispatchers, authStateProvider), kirk)
}
