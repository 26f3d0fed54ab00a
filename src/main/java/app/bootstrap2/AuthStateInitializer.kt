/*
 * A bootstrap step that calls initialise on the injected AuthStateProvider when the bootstrap
 * sequence runs it.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import auth.AuthStateProvider

class AuthStateInitializer @Inject constructor(
    private val authStateProvider: AuthStateProvider
) : BootstrapStep {

    override fun execute() {
        authStateProvider.initialise()
    }
}
