/*
 * Declares an injector that fills LanraLiaActivity; its Builder must be given an AppComponent and
 * the hosting Activity before build.
 */
package app.lanralia.di

import android.app.Activity
import com.renvalio.lanralia.ui.LanraLiaActivity
import app.di3.AppComponent

internal interface LanraLiaComponent {

    fun inject(activity: LanraLiaActivity)

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun activity(activity: Activity): Builder
        fun build(): LanraLiaComponent
    }
}
