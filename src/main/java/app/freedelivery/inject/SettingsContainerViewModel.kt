/*
 * Acts as a compose-scoped container that builds a dependency component from the hosting activity
 * and the scope provider, then injects its navigator, settings dispatcher and view model factory
 * into itself during construction.
 */
package app.freedelivery.inject

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppSettingsDispatcher
import app.crashlog.logLazily
import app.di2.ComponentFactory
import javax.inject.Inject
import com.renvalio.di.managedComponent
import app.navigation.DestinationRouter
import compose.scope.ComposeScopeContainer
import app.viewmodel.ViewModelFactory

// The delegated function supplies the tag used when logging.
class SettingsContainerViewModel(
    val activity: AppCompatActivity,
    override val application: Application,
) : ComposeScopeContainer(application), () -> String by { "SettingsContainer" } {

    // Declared above init so the delegate already exists when init reads component.
    override val component by managedComponent {
        ComponentFactory.builder()
            .setActivity(activity)
            .setContainer(scopeProvider.get())
            .build()
    }

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var appSettingsDispatcher: AppSettingsDispatcher

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    init {
        // Until this call, reading any lateinit field above throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        logLazily { "SettingsContainer created" }
    }
}
