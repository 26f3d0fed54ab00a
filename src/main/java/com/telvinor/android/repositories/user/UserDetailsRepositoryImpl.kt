/*
 * Keeps user details in the user preferences and runs all work on the IO dispatcher that
 * coroutineContext returns. Construction launches a traced pass that calls get() on each
 * UserDetail, and update launches a traced write of the given details.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.analytics.performance.FirebaseTrace
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.sharedprefs.Prefs
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserDetailsRepositoryImpl(private val dispatchers: CoroutineContextProvider) : UserDetailsRepository,
    CoroutineScope {
    init {
        launch {
            // Reads every user detail once on start
            FirebaseTrace("user_details_repository_init").trace {
                UserDetail.values().forEach { it.get() }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    override fun update(details: Map<UserDetail, String>) {
        launch {
            FirebaseTrace("user_details_repository_update").trace {
                val editor = Prefs.User.prefs.edit()
                // All values go into one editor and are written by a single apply, so they are
                // stored together; an empty map applies no changes.
                details.forEach { (detail, value) -> detail.pref.set(value, editor) }
                editor.apply()
            }
        }
    }
}
