package app.di4

import basket2.BasketStateHolder
import dagger.Module
import dagger.Provides

/**
 * [DataModule] is [Module] which provides data layer dependencies.
 */
@Module
class DataModule {

    /**
     * One holder for the app scope, so all consumers share basket state.
     */
    @Provides
    @AppScope
    fun provideBasketStateHolder(): BasketStateHolder {
        return BasketStateHolder()
    }
}
