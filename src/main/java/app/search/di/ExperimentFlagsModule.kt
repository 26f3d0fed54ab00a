package app.search.di

import dagger.Module
import dagger.Provides
import app.prefs.PrefsStore

@Module
object ExperimentFlagsModule {

    /**
     * Returns the process-wide store instance rather than constructing one, so all injectees share
     * state.
     */
    @Provides
    fun provideExperimentFlags(): PrefsStore = PrefsStore.getInstance()
}
