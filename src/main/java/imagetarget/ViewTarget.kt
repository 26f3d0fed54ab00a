/*
 * Callback target that also exposes the view it draws into.
 */
package imagetarget

import android.view.View

interface ViewTarget<out T : View> : TargetCallbacks {
  val view: T
}
