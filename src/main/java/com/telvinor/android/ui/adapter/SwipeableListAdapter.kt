/*
 * Provides a base ListAdapter whose rows react to swipe-to-delete drags reported through
 * SwipeableItemTouchHelper's listener. onDragging turns the drag offset into a fraction of the row
 * width, enlarges the delete icon, and switches at 0.4 between two states. In the grey state the
 * row content follows the drag, and in the activated state a background is revealed in a circle
 * from the icon's centre. View tags carry that state between successive calls so each transition
 * runs only once. performSwipe plays the full swipe-out animation without any drag.
 */
package com.telvinor.android.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.SwipeableItemTouchHelper

@Suppress("unused")
abstract class SwipeableListAdapter<T, VH : SwipeableHolder>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diffCallback), SwipeableItemTouchHelper.RecyclerItemTouchHelperListener {
    companion object {
        private const val TRANSITION_TO_RED_DURATION = 150L
        private const val TRANSITION_TO_GREY_DURATION = 60L
        private const val SWIPE_ANIMATION_DURATION = 300L
    }

    override fun onDragging(viewHolder: RecyclerView.ViewHolder, position: Int, offset: Float) {
        // The listener receives a plain ViewHolder, so the holder type is checked at runtime.
        if (viewHolder !is SwipeableHolder) {
            throw IllegalStateException("viewHolder must be an instance of SwipeableViewHolder")
        }

        val deleteIcon: View = viewHolder.deleteIcon
        val backgroundViewActivated: View = viewHolder.backgroundViewActivated
        val swipeableViewChild: View = viewHolder.swipeableViewChild
        // For example, offset 200 on a 1000 px row gives progress 0.2 and an icon scale of 1.12.
        val progress: Float = offset / viewHolder.itemView.width
        val scale = 1.0f + 0.6f * progress

        deleteIcon.scaleX = scale
        deleteIcon.scaleY = scale

        // The centre of the delete icon within its parent is used as the origin of the circular
        // reveal.
        val cx = deleteIcon.x.toInt() + deleteIcon.width / 2
        val cy = deleteIcon.y.toInt() + deleteIcon.height / 2

        // Tags mark that the activated background is shown and the child is animating
        if (progress >= 0.4f) {
            // A null tag means the background is not revealed yet. Setting both tags stops the
            // next call from restarting the reveal and stops the grey branch from moving the
            // child.
            if (backgroundViewActivated.tag == null) {
                backgroundViewActivated.tag = true
                swipeableViewChild.tag = true
                backgroundViewActivated.visibility = View.VISIBLE

                val hide = ViewAnimationUtils.createCircularReveal(backgroundViewActivated, cx, cy, 0f, viewHolder.itemView.width.toFloat())
                hide.start()

                // Once the threshold is crossed, the content slides back to its resting position
                // while the background is revealed.
                swipeableViewChild.animate()
                        .translationX(0.0f)
                        .setDuration(TRANSITION_TO_RED_DURATION)
                        .setListener(null)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
            }
        } else if (progress < 0.4f) {
            // Translation scales a dimension by progress. For example, progress 0.2 with a 100 px
            // dimension gives 20 px.
            val dx = progress * viewHolder.itemView.resources.getDimensionPixelSize(R.dimen.swipeable_item_translation)

            // Dropping back below the threshold shrinks the reveal to zero, and the background is
            // set to GONE only when that animation ends.
            if (backgroundViewActivated.tag == true) {
                backgroundViewActivated.tag = null

                val hide = ViewAnimationUtils.createCircularReveal(backgroundViewActivated, cx, cy, viewHolder.itemView.width.toFloat(), 0f)
                hide.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        backgroundViewActivated.visibility = View.GONE
                    }
                })
                hide.start()

                swipeableViewChild.animate()
                        .translationX(dx)
                        .setDuration(TRANSITION_TO_GREY_DURATION)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The child's tag is cleared only after the slide ends, so direct
                                // tracking at the next line resumes after the animation rather
                                // than during it.
                                swipeableViewChild.tag = null
                            }
                        })
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
            } else if (swipeableViewChild.tag == null) {
                // With no transition running, the content follows the drag directly.
                swipeableViewChild.translationX = dx
            }
        }
    }

    /**
     * Reveals the background fully and slides the content left by the whole row width.
     */
    fun performSwipe(holder: VH) {
        val deleteIcon = holder.deleteIcon
        val backgroundViewActivated: View = holder.backgroundViewActivated

        backgroundViewActivated.visibility = View.VISIBLE

        val cx = deleteIcon.x.toInt() + deleteIcon.width / 2
        val cy = deleteIcon.y.toInt() + deleteIcon.height / 2

        ViewAnimationUtils.createCircularReveal(backgroundViewActivated, cx, cy, 0f, holder.itemView.width.toFloat()).start()

        holder.swipeableViewChild.animate()
                .translationX(-1 * holder.itemView.width.toFloat())
                .setDuration(SWIPE_ANIMATION_DURATION)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    // After a further 300 ms wait, the content's x is reset to 0.
                    holder.swipeableViewChild.postDelayed({
                        holder.swipeableViewChild.x = 0f
                    }, SWIPE_ANIMATION_DURATION)
                }
                .start()
    }
}
