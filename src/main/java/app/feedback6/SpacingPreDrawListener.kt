/*
 * Spaces a LinearLayout's children evenly just before its first draw by inserting Space views
 * between them. onPreDraw detaches the listener, works out one gap width from the parent width and
 * the first child's width, caps that gap at maxSpacing, and hands it to addSpaces, which inserts
 * one Space between each pair of adjacent children.
 */
package app.feedback6

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Space
import kotlin.math.min

class SpacingPreDrawListener(
    private val parent: LinearLayout,
    private val maxSpacing: Int
) : ViewTreeObserver.OnPreDrawListener {

    private fun addSpaces(container: LinearLayout, spaceBetweenViews: Int) {
        // Example: with 3 children the range is 0..4, and the spaces go in at positions 1 and 3,
        // giving 5 views in total.
        val
                indices = 0 until container.childCount * 2 - 1
        // Each insertion shifts later children, so odd positions always fall between two children
        for (index in indices.filter { it % 2 == 1 }) {
            container.addView(
                createSpace(container.context, spaceBetweenViews),
                index
            )
        }
    }

    private fun createSpace(context: Context, spaceBetweenViews: Int): Space =
        Space(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                spaceBetweenViews,
                1
            )
        }

    override fun onPreDraw(): Boolean {
        // Removing the listener first means the spaces are inserted once; otherwise every later
        // pre-draw would add another set.
        parent.viewTreeObserver.removeOnPreDrawListener(this)

        // Every child is assumed to be as wide as the first one.
        val childTotalWidth = parent.getChildAt(0).width * parent.childCount
        // The free width is split into childCount + 1 gaps. Example: parent 300, 2 children of 100
        // gives (300 − 200) / 3 = 33.
        val spaceBetweenViews = (parent.width - childTotalWidth) / (parent.childCount + 1)

        addSpaces(parent, min(spaceBetweenViews, maxSpacing))
        return true
    }
}
