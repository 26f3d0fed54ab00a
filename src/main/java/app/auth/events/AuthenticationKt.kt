/*
 * Collects the dispatcher's events in the owner's lifecycleScope, so collection stops when that
 * scope is cancelled, and routes login and logout events to the callbacks.
 */
package app.auth.events

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth.AuthEventDispatcher
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

fun LifecycleOwner.onAuthenticationEvent(
    authEventDispatcher: AuthEventDispatcher,
    onLogin: () -> Unit = {},
    onLogout: () -> Unit = {},
) {
    lifecycleScope.launch {
        authEventDispatcher
            .events()
            // Only deliver events while the owner is an activity or an attached fragment.
            .filter {
                // Checked per event, so a fragment misses events while detached, and any other
                // owner type gets none.
                this@onAuthenticationEvent is FragmentActivity ||
                    (this@onAuthenticationEvent is Fragment && this@onAuthenticationEvent.isAdded)
            }
            .collect(AuthEventDispatcherCollector(onLogin, onLogout))
    }
}
