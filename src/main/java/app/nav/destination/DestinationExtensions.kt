package app.nav.destination

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import app.navigation.Destination

/**
 * Wrap an [IntentDestination] in a [ActivityResultCaller.registerForActivityResult] call taking the
 * callback [onResult] as the result action.
 */
public fun IntentDestination.registerResult(
  caller: ActivityResultCaller,
  onResult: (ActivityResult) -> Unit
): ResultDestination {
  // Since the launcher is registered in the constructor, this must run while the caller still
  // allows registration.
  return ResultDestination(caller, onResult).also {
    it.destination = this
  }
}

/**
 * Creates a new [ResultDestination] that forwards its result to [onResult].
 */
fun resultDestination(
  caller: ActivityResultCaller,
  onResult: (ActivityResult) -> Unit
): ResultDestination {
  // destination is left uninitialized. It must be assigned before navigation, or reading it
  // throws.
  return ResultDestination(caller, onResult)
}

/**
 * Create a [IntentDestination] by calling the given [block] to create the [Intent].
 */
public fun intentDestination(block: () -> Intent): IntentDestination {
  // The Context argument is ignored, so block must build a complete Intent by itself.
  return object : IntentDestination() {
    override fun createIntent(context: Context): Intent {
      return block()
    }
  }
}

/**
 * Wraps an [IntentDestination] with a [ParentStackDestination]. The [DestinationNavigator]
 * navigation uses this to decide whether to start the destinations with a parent stack or not.
 */
public fun IntentDestination.parentStack(): ParentStackDestination {
  return ParentStackDestination(this)
}

/**
 * Wraps an [IntentDestination] with a [RequestCodeDestination]. The [DestinationNavigator]
 * navigation uses this to decide whether to start the destinations for result.
 */
public fun IntentDestination.requestCode(requestCode: Int): RequestCodeDestination {
  return RequestCodeDestination(requestCode, this)
}

/**
 * Create a [DestinationList] from a collection of [destinations].
 */
public fun stackOf(destinations: List<Destination>): DestinationList {
  // Copies into an array only to reuse the vararg overload, and the order is preserved.
  return stackOf(*destinations.toTypedArray())
}

/**
 * Create a [DestinationList] from an array of [destinations].
 */
public fun stackOf(vararg destinations: Destination): DestinationList {
  // An empty argument gives an empty list, and navigating to that list throws when the logger is
  // notified.
  return DestinationList(destinations.toList())
}
