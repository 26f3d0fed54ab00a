/*
 * Shows success, placeholder and error drawables in a view, and keeps any Animatable drawable
 * running only while the lifecycle owner is started. Each new drawable stops the previous
 * animation, replaces it, then is started or stopped to match the current lifecycle flag.
 */
package imagetarget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import image.transition.TransitionTarget

internal abstract class AnimatableTarget<out T : View> : ViewTarget<T>, TransitionTarget,
  DefaultLifecycleObserver {

  /**
   * False until onStart and set false again by onStop, so animations stay stopped before the owner
   * starts.
   */
  private var started = false

  abstract override var drawable: Drawable?

  override fun onSuccess(result: Drawable) = showDrawable(result)

  override fun onPlaceholder(placeholder: Drawable) = showDrawable(placeholder)

  override fun onError(error: Drawable) = showDrawable(error)


  protected fun updateAnimation() {
    val animatable = drawable as? Animatable ?: return
    if (started) {
      animatable.start()
    } else {
      animatable.stop()
    }
  }

  protected fun showDrawable(drawable: Drawable?) {
    (this.drawable as? Animatable)?.stop()
    this.drawable = drawable
    updateAnimation()
  }

  override fun onStart(owner: LifecycleOwner) {
    started = true
    updateAnimation()
  }

  override fun onStop(owner: LifecycleOwner) {
    started = false
    updateAnimation()
  }
}
