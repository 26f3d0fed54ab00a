/*
 * Provides a CartRepository with no dependencies. @Reusable allows one shared instance but does
 * not guarantee it.
 */
package com.telvinor.android.newarch.di.modules.orderflow

import com.telvinor.android.repositories.cart.CartRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class CartModule {

    @Provides
    @Reusable
    fun provideCartRepository(): CartRepository = CartRepository()
}
