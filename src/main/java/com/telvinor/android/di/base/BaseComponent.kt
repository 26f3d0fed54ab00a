package com.telvinor.android.di.base

import android.app.Application
import android.content.Context
import dagger.BindsInstance
import dagger.Component

/** Root graph of the data components: it only hands out the application as their Context. */
@Component
interface BaseComponent {

    fun context(): Context

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Application): BaseComponent
    }
}
