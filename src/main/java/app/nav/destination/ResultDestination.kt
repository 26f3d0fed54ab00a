package app.nav.destination

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleObserver
import app.navigation.TypedDestination
import kotlin.reflect.KClass

/**
 * A [ResultDestination] launches an [IntentDestination] and expects an [ActivityResult].
 *
 * If the destination that is being navigated to expects a result, a [ActivityResultLauncher] must
 * be registered using [ActivityResultCaller.registerForActivityResult].
 *
 * This class holds the launcher and forwards the result.
 *
 * @param caller The caller capable of launching intents and handling results
 * @param onResult A callback that receives the result eventually
 */
public class ResultDestination constructor(
  caller: ActivityResultCaller,
  private val onResult: (ActivityResult) -> Unit
) : TypedDestination<IntentDestination>, LifecycleObserver {

  /**
   * Reports IntentDestination as the type, so canNavigate in DestinationNavigator accepts this
   * wrapper.
   */
  override val type: KClass<IntentDestination> = IntentDestination::class

  /**
   * The [IntentDestination] that is launched for a result.
   */
  public lateinit var destination: IntentDestination

  /**
   * The [ActivityResultLauncher] associated with this object.
   */
  public val launcher: ActivityResultLauncher<Intent> = caller
    .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // Called by the activity result API with the launched activity's result, including a
      // cancelled result.
      onResult(it)
    }
}
