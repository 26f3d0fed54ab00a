/*
 * Binds the animatable target to an ImageView by reading and writing the view's image drawable.
 */
package imagetarget

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal open class ImageViewTarget(
  override val view: ImageView
) : AnimatableTarget<ImageView>() {

  override var drawable: Drawable?
    get() = view.drawable
    set(value) = view.setImageDrawable(value)

  /**
   * Two targets are equal when they wrap the same view, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (other is ImageViewTarget && view == other.view)
  }

  override fun hashCode(): Int {
    return view.hashCode()
  }
}
