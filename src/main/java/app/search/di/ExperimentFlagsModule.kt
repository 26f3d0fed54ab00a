package app.search.di

import dagger.Module
import dagger.Provides
import app.prefs.PrefsStore

@Module
object ExperimentFlagsModule {

    /**
     * A store over the shared settings, so all injectees see the same flags.
     */
    @Provides
    fun provideExperimentFlags(): PrefsStore = PrefsStore.create()
}
