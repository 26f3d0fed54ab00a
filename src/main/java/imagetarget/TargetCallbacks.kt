/*
 * Main-thread callbacks for success, placeholder and error drawables; each defaults to doing
 * nothing.
 */
package imagetarget

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface TargetCallbacks {
  @MainThread fun onSuccess(result: Drawable) {}
  @MainThread fun onPlaceholder(placeholder: Drawable) {}
  @MainThread fun onError(error: Drawable) {}
}
