/*
 * Declares the Dagger component for the two legal activities. It depends on AppComponent and uses
 * LegalModule, and it is built by passing the app component and the current Activity before
 * calling build().
 */
package legal.di

import android.app.Activity
import app.di3.AppComponent
import com.renvalio.legal.ui.LegalActivity
import com.renvalio.legal.ui.LegalItemActivity
import dagger.BindsInstance
import dagger.Component
import javax.inject.Scope

/** The scope of the legal screens' component, which depends on the scoped AppComponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LegalScope

@LegalScope
@Component(dependencies = [AppComponent::class], modules = [LegalModule::class])
interface LegalComponent {
    fun injectLegalItemActivity(activity: LegalItemActivity)
    fun injectLegalActivity(activity: LegalActivity)

    @Component.Builder
    interface Builder {
        fun setContainer(container: AppComponent): Builder

        // BindsInstance puts the given Activity into the graph as an Activity binding for
        // LegalModule and the injected activities.
        @BindsInstance
        fun setActivity(activity: Activity): Builder

        fun build(): LegalComponent
    }
}
