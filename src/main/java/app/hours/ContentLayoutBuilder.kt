/*
 * Builds the two ConstraintSet states of a location info layout; neither one applies itself, so
 * the caller applies the result. In the expanded state the map container sits below the header at
 * a fixed grid height with margins, and the header and address lines are visible. In the collapsed
 * state the map fills the parent edge to edge, and the header and address lines are gone. Each set
 * starts from a clone of a live layout, so it keeps that layout's other constraints. The expanded
 * state clones containerLayout and the collapsed state clones root.
 */
package app.hours

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import cylenex.LocationInfoBinding
import app.res2.DimenResources

object ContentLayoutBuilder {
    fun buildExpandedConstraints(
        contentLocation: LocationInfoBinding
    ): ConstraintSet = ConstraintSet().also { constraints ->
        constraints.clone(contentLocation.containerLayout)
        constraints.constrainHeight(
            contentLocation.mapViewContainer.id,
            contentLocation.root.resources.getDimensionPixelSize(DimenResources.grid_232)
        )
        constraints.connect(
            contentLocation.mapViewContainer.id, ConstraintSet.TOP,
            contentLocation.locationHeader.id, ConstraintSet.BOTTOM
        )
        // Clearing the bottom anchor lets the map hang from the header at its fixed height instead
        // of stretching between two anchors.
        constraints.clear(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM)

        val topMargin = contentLocation.root.resources.getDimensionPixelSize(DimenResources.grid_8)
        val margin = contentLocation.root.resources.getDimensionPixelSize(DimenResources.grid_16)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.TOP, topMargin)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM, margin)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.START, margin)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.END, margin)

        // A bias of 0 keeps the map at the top of any leftover vertical space.
        constraints.setVerticalBias(contentLocation.mapViewContainer.id, 0f)

        // Ensure views are visible
        constraints.setVisibility(contentLocation.locationHeader.id, ConstraintSet.VISIBLE)
        constraints.setVisibility(contentLocation.addressLine1.id, ConstraintSet.VISIBLE)
        constraints.setVisibility(contentLocation.addressLine2.id, ConstraintSet.VISIBLE)
    }

    fun buildCollapsedConstraints(
        contentLocation: LocationInfoBinding,
        scrollView: NestedScrollView
    ): ConstraintSet = ConstraintSet().also { constraints ->
        constraints.clone(contentLocation.root)
        // Takes the scroll view's current measured height, so the scroll view must already be laid
        // out; before layout its height is 0.
        constraints.constrainHeight(contentLocation.mapViewContainer.id, scrollView.height)
        constraints.connect(contentLocation.mapViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraints.connect(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.TOP, 0)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.BOTTOM, 0)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.START, 0)
        constraints.setMargin(contentLocation.mapViewContainer.id, ConstraintSet.END, 0)
        // A bias of 1 pins the map toward the bottom when its height is less than the parent's
        // span.
        constraints.setVerticalBias(contentLocation.mapViewContainer.id, 1f)
        // GONE takes these views out of the layout, so they hold no space while the map fills the
        // parent.
        constraints.setVisibility(contentLocation.locationHeader.id, ConstraintSet.GONE)
        constraints.setVisibility(contentLocation.addressLine1.id, ConstraintSet.GONE)
        constraints.setVisibility(contentLocation.addressLine2.id, ConstraintSet.GONE)
    }
}
