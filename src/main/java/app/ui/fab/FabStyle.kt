/*
 * Shared styling constants for the counter floating action button: a state key, a shadow color and
 * one interpolator.
 */
package app.ui.fab

import android.graphics.Color
import android.view.animation.OvershootInterpolator
import com.andremion.counterfab.CounterFab

object FabStyle {
    /**
     * Built from CounterFab's fully qualified class name plus a .STATE suffix.
     */
    internal val stateKey = CounterFab::class.java.name + ".STATE"

    /**
     * ARGB string: black at alpha 0x33, about 20% opacity.
     */
    val shadowColor = Color.parseColor("#33000000")
    val overshootInterpolator = OvershootInterpolator()
}
