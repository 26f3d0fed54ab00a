package compose.scope

import android.app.Application
import app.crashlog.DebugLogger
import app.di3.AppComponent
import app.di3.unwrapValue

/**
 * Base for top-level Compose containers.
 * Provides the AppComponent of the Application through [scopeProvider].
 */
abstract class ComposeScopeContainer(application: Application) {

    abstract val application: Application

    /** The container's own component, which injects it. */
    abstract val component: Any

    /**
     * Runs before scopeProvider is assigned, since initializers run in declaration order.
     */
    init {
        DebugLogger.logInfo("ComposeScopeModule", "Base container init")
    }

    val scopeProvider: ComposeScopeProvider = ComposeScopeProvider { provideScope() }

    /**
     * Resolved on each get call through the overridable application, not the constructor
     * parameter; the cast throws if the value is not an AppComponent.
     */
    private fun provideScope(): AppComponent {
        return application.unwrapValue<AppComponent>()
    }
}
