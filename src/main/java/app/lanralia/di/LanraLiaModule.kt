/*
 * Supplies a JetPayPresenter; each call builds a new one around the given AuthStateProvider.
 */
package app.lanralia.di

import auth.AuthStateProvider
import presenter.JetPayPresenter

object LanraLiaModule {

    fun provideAuthenticatedHelp(
        authStateProvider: AuthStateProvider
    ): JetPayPresenter {
        return JetPayPresenter(authStateProvider)
    }
}
