/*
 * Removes one fixed key from the injected SharedPreferences during startup, inside a coroutine on
 * the io dispatcher.
 */
package com.renvalio.di.bootstrapping.initializers

import android.content.SharedPreferences
import androidx.core.content.edit
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpApiUserBucketPreferenceCleanupInitializer(
  private val preferences: SharedPreferences,
  private val coroutineDispatchers: CoroutineDispatchers,
  @ApplicationCoroutineScope private val scope: CoroutineScope
) : Initializer {

  override val name = "ExpApiUserBucketPreferenceCleanupInitializer"

  override fun initialize() {
    scope.launch(coroutineDispatchers.io) {
      // The edit extension applies the change with commit = false by default, so the removal is
      // queued to disk rather than written synchronously. Removing a key that is absent leaves the
      // preferences unchanged.
      preferences.edit {
        remove("PreferenceKeys.UserBucket")
      }
    }
  }
}
