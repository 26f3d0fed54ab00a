/*
 * Gives AuthenticatorService its dependencies from AuthenticatorModule and AppComponent, caching
 * AuthenticatorServiceScope bindings per built component. The Service given to setService is bound
 * as an injectable instance, and both builder setters must be called before build.
 */
package app.authorization.di

import android.app.Service
import app.di3.AppComponent
import com.renvalio.authorization.ui.platform.AuthenticatorService

@AuthenticatorServiceScope
@dagger.Component(
        dependencies = [
            AppComponent::class
        ],
        modules = [
            AuthenticatorModule::class
        ]
)
interface AuthenticatorServiceComponent {

    @dagger.Component.Builder
    interface Builder {

        fun setContainer(appComponent: AppComponent): AuthenticatorServiceComponent.Builder

        @dagger.BindsInstance
        fun setService(service: Service): AuthenticatorServiceComponent.Builder

        fun build(): AuthenticatorServiceComponent
    }

    fun injectAuthenticatorService(service: AuthenticatorService)

}
