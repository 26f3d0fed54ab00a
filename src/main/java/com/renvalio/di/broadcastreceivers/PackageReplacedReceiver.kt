/*
 * Reacts to the app's own package being replaced by injecting a delegate and passing the event on
 * to it.
 */
package com.renvalio.di.broadcastreceivers

import android.content.Context
import android.content.Intent
import app.di3.AppComponent
import injection.ComponentProvider
import javax.inject.Inject
import receiver.BaseBroadcastReceiver

class PackageReplacedReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var delegate: PackageReplacedDelegate

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) {
            return
        }
        (ComponentProvider.from(context.applicationContext) as AppComponent).inject(this)
        super.onReceive(context, intent)
        delegate.onReceive()
    }
}
