package com.telvinor.android.di.components

import com.telvinor.android.di.outer.BffOuterDependencies
import dagger.Component

/** Supplies [BffOuterDependencies]; each call gives a fresh preferences object. */
@Component
interface BffOuterDependenciesComponent : BffOuterDependencies {

    @Component.Factory
    interface Factory {
        fun create(): BffOuterDependenciesComponent
    }
}
