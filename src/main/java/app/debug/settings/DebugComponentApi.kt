package app.debug.settings

import androidx.preference.PreferenceFragmentCompat
import app.di3.AppComponent
import com.renvalio.debug.DebugFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Scope

/** The scope of the debug screen's component, which depends on the scoped AppComponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugScope

/** The debug screen's graph (DaggerDebugComponentApi): the app's component and the preference fragment it binds. */
@DebugScope
@Component(dependencies = [AppComponent::class], modules = [DebugModule::class])
interface DebugComponentApi {

    @Component.Builder
    interface Builder {
        fun setDependencies(dependencies: AppComponent): Builder
        @BindsInstance
        fun setFragment(fragment: PreferenceFragmentCompat): Builder
        fun build(): DebugComponentApi
    }

    fun injectDebugFragment(fragment: DebugFragment)
}
