/*
 * Declares an empty Dagger module that adds no bindings to any component that includes it.
 */
package com.telvinor.android.di.modules.orderflow

import dagger.Module

@Module
class CartModule
