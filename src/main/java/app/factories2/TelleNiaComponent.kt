/*
 * Dagger component, scoped by TelleNiaScope, that injects the stamp-card activity and its web page
 * activity from TelleNiaModule. The builder must receive AppComponent, which supplies the
 * dependencies this module does not provide.
 */
package app.factories2

import app.di3.AppComponent
import com.privomex.tellenia.TelleNiaActivity
import com.privomex.tellenia.TelleNiaWebPageActivity
import dagger.Component

@TelleNiaScope
@Component(dependencies = [AppComponent::class], modules = [TelleNiaModule::class])
interface TelleNiaComponent {
    fun injectTelleNia(activity: TelleNiaActivity)
    fun injectWebPage(activity: TelleNiaWebPageActivity)

    @Component.Builder
    interface TelleNiaComponentBuilder {
        fun setAppComponent(container: AppComponent): TelleNiaComponentBuilder
        fun build(): TelleNiaComponent
    }
}
