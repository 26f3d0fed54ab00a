/*
 * Provides a BasketDataProvider built with no dependencies; @Reusable lets Dagger cache it.
 */
package com.renvalio.di.modules

import basket.BasketDataProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class BasketModule {

    @Provides
    @Reusable
    internal fun providesBasketDataProvider(): BasketDataProvider = BasketDataProvider()
}
