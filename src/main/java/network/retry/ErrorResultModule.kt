package network.retry

import dagger.Module
import dagger.Provides

@Module
object ErrorResultModule {

    @Provides
    fun provideErrorResultMapper(): ErrorResultMapper = ErrorResultMapper()
}
