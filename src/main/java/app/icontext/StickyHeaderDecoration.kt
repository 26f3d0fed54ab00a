/*
 * Draws a copy of the current group's header over the top of a RecyclerView, using
 * StickyHeaderProvider to tell which adapter positions are headers and to build header views. Each
 * onDrawOver maps the first child through j0, walks back to the nearest header, then builds,
 * measures and lays out a fresh header view. It either draws that view at the top or shifts it up
 * so it sits just above the next header touching its bottom edge. The measured height is kept in
 * headerHeight, which findChildAtContact and isTouchOnHeader read, so both reflect the latest
 * draw.
 */
package app.icontext

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class StickyHeaderDecoration(private val listener: StickyHeaderProvider) : RecyclerView.ItemDecoration() {
    /**
     * Height of the last measured header; 0 until the first draw, so before then isTouchOnHeader
     * matches only y <= 0.
     */
    private var headerHeight = 0

    override fun onDrawOver(
        canvas: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.onDrawOver(canvas, parent, state)

        // Returns early when the list has no children.
        val adapterPosition = parent.getChildAt(0)?.let(parent::j0) ?: return
        if (adapterPosition == -1) {
            return
        }

        val currentHeaderPos = findHeaderPosition(adapterPosition)
        if (currentHeaderPos == -1) {
            return
        }

        // A new header view is requested on every draw and must be measured before its bottom is
        // read.
        val currentHeader = getHeaderView(currentHeaderPos, parent)
        measureHeader(parent, currentHeader)

        val headerContact = currentHeader.bottom
        val childInContact = findChildAtContact(parent, headerContact, currentHeaderPos)
        // If nothing straddles the header's bottom edge, or the child there is not a header, the
        // sticky header is drawn in place.
        if ((childInContact == null) || !listener.isHeaderPosition(parent.j0(childInContact))) {
            drawHeader(canvas, currentHeader)
            return
        }

        drawPushedHeader(canvas, currentHeader, childInContact)
    }

    private fun drawHeader(canvas: Canvas?, header: View) {
        canvas?.let {
            canvas.save()
            canvas.translate(0f, 0f)
            header.draw(it)
            canvas.restore()
        }
    }

    private fun drawPushedHeader(canvas: Canvas?, currentHeader: View, childInContact: View) {
        canvas?.let {
            canvas.save()
            // Moves the header so its bottom meets the incoming header's top; e.g. a child top of
            // 30 with a header height of 80 draws it at -50, partly off screen.
            canvas.translate(0f, (childInContact.top - currentHeader.height).toFloat())
            currentHeader.draw(it)
            canvas.restore()
        }
    }

    /**
     * Steps back one position at a time from position, inclusive, until isHeaderPosition is true;
     * returns -1 if no header is found down to 0.
     */
    private fun findHeaderPosition(position: Int): Int {
        var adapterPosition = position
        while (true) {
            if (!listener.isHeaderPosition(adapterPosition)) {
                if (--adapterPosition < 0) {
                    adapterPosition = -1
                    break
                }
                continue
            }

            break
        }

        return adapterPosition
    }

    /**
     * Returns the first child with top <= contactPoint < adjusted bottom; a header child whose top
     * is below 0 has its bottom extended by headerHeight minus its own height.
     */
    private fun findChildAtContact(
        parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int
    ): View? {
        var childInContact: View? = null

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            var heightTolerance = 0

            if (currentHeaderPos != i) {
                val isChildHeader = listener.isHeaderPosition(parent.j0(child))

                if (isChildHeader) {
                    heightTolerance = headerHeight - child.height
                }
            }

            var childBottomPosition = if (child.top > 0) {
                child.bottom + heightTolerance
            } else {
                child.bottom
            }

            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }

        return childInContact
    }

    /**
     * Width is bounded by the parent's width minus horizontal padding, while height is
     * unconstrained so the header takes its wanted height. The view is laid out at the origin, and
     * the draw methods place it by translating the canvas.
     */
    private fun measureHeader(parent: ViewGroup, view: View) {
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthMeasureSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightMeasureSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)

        headerHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, headerHeight)
    }

    private fun getHeaderView(headerPosition: Int, parent: RecyclerView): View = listener.createHeaderView(headerPosition, parent)

    /**
     * Checks only y against headerHeight, so any touch in the top headerHeight pixels counts, even
     * when the header was drawn pushed up.
     */
    fun isTouchOnHeader(event: MotionEvent): Boolean = event.y <= headerHeight
}
