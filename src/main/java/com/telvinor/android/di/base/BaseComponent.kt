package com.telvinor.android.di.base

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module

/** Root graph of the data components: it only hands out the application as their Context. */
@Module
internal interface BaseModule {
    @Binds
    fun bindContext(application: Application): Context
}

@Component(modules = [BaseModule::class])
interface BaseComponent {

    fun context(): Context

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Application): BaseComponent
    }
}
