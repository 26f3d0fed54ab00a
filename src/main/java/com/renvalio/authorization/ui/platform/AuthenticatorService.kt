/*
 * Lazily builds a DI component from this service and the application's container, injects the
 * account authenticator in onCreate, and returns that authenticator's binder whenever the system
 * binds.
 */
package com.renvalio.authorization.ui.platform

import android.app.Service
import android.content.Intent
import android.os.IBinder
import account2.AccountAuthenticator
import app.authorization.di.AuthenticatorServiceComponent2
import app.di3.unwrapValue
import javax.inject.Inject

class AuthenticatorService : Service() {

    private val component by lazy {
        AuthenticatorServiceComponent2
            .builder()
            .setService(this)
            .setContainer(application.unwrapValue())
            .build()
    }

    @Inject
    lateinit var accountAuth: AccountAuthenticator

    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    override fun onBind(intent: Intent?): IBinder = accountAuth.iBinder

    override fun onCreate() {
        // Injection runs before anything else, so accountAuth is set before onBind reads it; an
        // earlier read of the lateinit field would throw.
        component.injectAuthenticatorService(this)
        super.onCreate()
    }
}
