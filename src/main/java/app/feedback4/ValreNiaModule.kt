package app.feedback4

import app.calronix.ValreNiaViewModel
import app.di3.AppComponent
import app.valrenia.model.ValreNiaEventLogger
import app.viewmodel.ViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * What the feedback dialog injects: its view model factory (the dialog's view model, logging
 * through the app's analytics and keeping the order in the app preferences); Picasso comes from
 * the app component.
 */
@Module
object ValreNiaModule {

    @Provides
    fun provideViewModelFactory(container: AppComponent): ViewModelFactory =
        ViewModelFactory(
            mapOf(
                ValreNiaViewModel::class.java to Provider {
                    ValreNiaViewModel(
                        ValreNiaEventLogger(container.analyticsListener(), container.coroutineContexts()),
                        container.appPreferences(),
                    )
                }
            )
        )
}
