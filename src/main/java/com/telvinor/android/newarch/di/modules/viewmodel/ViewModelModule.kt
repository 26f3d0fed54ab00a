/*
 * Binds ViewModelInjectionFactory as the ViewModelProvider.Factory in the Dagger graph, so
 * requests for the interface get this factory.
 */
package com.telvinor.android.newarch.di.modules.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelInjectionFactory): ViewModelProvider.Factory
}
