/*
 * Gives a view-model lazy the activity's default factory, read again each time the function is
 * invoked.
 */
package com.renvalio.help.livechat.messaging

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
