package app.authorization.di

import android.app.Activity
import android.content.Context
import android.content.res.Resources

/** The account screens' Context and Resources are those of the Activity bound to the component. */
@dagger.Module
object ActivityModule {

    @dagger.Provides
    fun provideContext(activity: Activity): Context = activity

    @dagger.Provides
    fun provideResources(activity: Activity): Resources = activity.resources
}
