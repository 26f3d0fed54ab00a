package app.spans

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom item animator with the possibility to turn off animations for move items.
 */
open class ToggleableItemAnimator : DefaultItemAnimator() {

    var animateMoves = false

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        // With moves off, the move is reported finished and false is returned, so no move animation is
        // run for it.
        return if (!animateMoves) {
            dispatchMoveFinished(holder)
            false
        } else super.animateMove(holder, fromX, fromY, toX, toY)
    }
}
