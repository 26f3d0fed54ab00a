/*
 * Fades two progress overlay views of the basket binding in and out and switches the checkout
 * button container's elevation to match. showProgressOverlay and hideProgressOverlay can interrupt
 * each other, so each fade first cancels whatever animation is running on its view.
 */
package app.basket.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.menu.binding2.GlobalBasketBinding
import app.resources3.DimenRes

class ProgressOverlayAnimator(private val binding: GlobalBasketBinding) {
    /**
     * Read once at construction from the platform's long animation time.
     */
    private val animationDuration: Long =
        binding.root.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    private val interpolator = AccelerateDecelerateInterpolator()
    private val elevation: Float =
        binding.root.resources.getDimension(DimenRes.elevation_bottom_sheet)

    private fun fadeOut(view: View) {
        view.animate().setListener(null).cancel()
        view.animate()
            .alpha(0f)
            .setDuration(animationDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // GONE is set only after the fade finishes, so the view stays visible while
                    // its alpha drops.
                    view.visibility = View.GONE
                }
            })
    }

    private fun fadeIn(view: View) {
        view.apply {
            visibility = View.VISIBLE
            alpha = 0f
            // The listener is cleared before cancel because cancel fires onAnimationEnd; otherwise
            // an interrupted fade-out would set this view GONE right after it was made visible.
            animate().setListener(null).cancel()
            animate()
                .alpha(0.6f)
                .setStartDelay(300L)
                .setDuration(animationDuration)
                .setInterpolator(interpolator)
                .setListener(null)
        }
    }

    fun hideProgressOverlay() {
        with(binding) {
            fadeOut(progressOverlayView)
            fadeOut(buttonsProgressOverlayView)
            // Elevation is restored to the bottom-sheet value here and set to zero while the
            // overlay shows.
            checkoutButtonContainer.elevation = elevation
        }
    }

    fun showProgressOverlay() {
        with(binding) {
            fadeIn(progressOverlayView)
            fadeIn(buttonsProgressOverlayView)
            checkoutButtonContainer.elevation = 0f
        }
    }
}
