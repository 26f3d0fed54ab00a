package component

import android.app.Application
import app.di3.ValueHolder

/** The root component that the Application holds; fails when the Application holds none. */
fun Application.requireAppComponent(): Any =
    checkNotNull((this as? ValueHolder<*>)?.getValue()) { "${javaClass.name} holds no app component" }
