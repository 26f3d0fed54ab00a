/*
 * Returns the activity's view-model store on each call, as the store source for a lazy.
 */
package com.renvalio.help.livechat.messaging

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
