package com.telvinor.android.di.modules.features.favorite

import dagger.Module

/**
 * Module for the features/favorite feature
 */
@Module
class FavoriteModule
