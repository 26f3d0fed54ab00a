package app.debug.settings

import androidx.preference.PreferenceFragmentCompat
import app.di3.AppComponent
import com.renvalio.debug.DebugFragment

/** The debug screen's graph (built by DebugComponent): the app's component and the preference fragment it binds. */
interface DebugComponentApi {

    interface Builder {
        fun setDependencies(dependencies: AppComponent): Builder
        fun setFragment(fragment: PreferenceFragmentCompat): Builder
        fun build(): DebugComponentApi
    }

    fun injectDebugFragment(fragment: DebugFragment)
}
