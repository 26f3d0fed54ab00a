/*
 * Binds the basket repository interface to its implementation as a singleton, so every consumer in
 * the singleton-scoped component shares one instance.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.basket.BasketRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class BasketModule {
    @Singleton
    @Binds
    abstract fun bindBasketRepository(basketRepositoryImpl: BasketRepositoryImpl): BasketRepository
}
