/*
 * Lets a transition read the drawable the target currently shows, which may be null.
 */
package image.transition

import android.graphics.drawable.Drawable
import target.AdjustmentType

interface TransitionTarget : AdjustmentType {
    val drawable: Drawable?
}
