package app.lanralia.di

import android.app.Activity
import com.renvalio.lanralia.ui.LanraLiaActivity
import app.di3.AppComponent

interface LanraLiaComponent {

    fun inject(activity: LanraLiaActivity)

    /**
     * Each setter returns the builder so both can be chained before build.
     */
    interface LanraLiaComponentBuilder {
        fun setContainer(container: AppComponent): LanraLiaComponentBuilder
        fun setActivity(activity: Activity): LanraLiaComponentBuilder
        fun build(): LanraLiaComponent
    }
}
