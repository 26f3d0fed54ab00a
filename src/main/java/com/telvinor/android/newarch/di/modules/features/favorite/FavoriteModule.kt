/*
 * Declares a Dagger module with no bindings, so installing it contributes nothing.
 */
package com.telvinor.android.newarch.di.modules.features.favorite

import dagger.Module

@Module
class FavoriteModule
