/*
 * Moves a header title view inside a CoordinatorLayout in step with one sibling, the view whose id
 * is header_collapsinganchor_spacing, and the (Context, AttributeSet) constructor lets the
 * behavior be named in a layout and built from it. On the first dependency change it records where
 * both views stand, and every later change is measured against those starting positions. The
 * title's Y follows the sibling only once the sibling rises above the title's starting Y. Its X
 * slides linearly toward the sibling's starting X as the sibling's Y falls toward zero.
 */
package com.telvinor.android.newarch.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telvinor.android.R;

public class HeaderMenuTitleBehavior extends CoordinatorLayout.Behavior<View> {

    //region shared
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // --------------------------------------------------------- Shared members --------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region shared
    private float startViewX;
    /**
     * Target X, the sibling's X at snapshot time; the title reaches it when the sibling's Y is 0.
     */
    private float finalViewX;
    private float startViewY;
    private float startDependencyY;
    private boolean viewPropertiesInitialised = false;
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion

    //region public interface
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------- Public interface --------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region public interface
    public HeaderMenuTitleBehavior(Context context, AttributeSet attrs) {
    }
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion

    //region CoordinatorLayout.Behavior
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // --------------------------------------------------------- CoordinatorLayout.Behavior --------------------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // region CoordinatorLayout.Behavior

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof View && dependency.getId() == R.id.header_collapsinganchor_spacing;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The snapshot is taken once per behavior instance and the flag is never cleared, so
        // positions from the first change stay the reference for this instance's whole life.
        if (!viewPropertiesInitialised) {
            initViewProperties(child, dependency);
        }

        // Ratio is 1 at the sibling's starting Y and 0 at Y 0, for example a start of 400 and a
        // current Y of 100 give 0.25.
        float proportionOfDependency = dependency.getY() / startDependencyY;

        // Keeps the title at the smaller of its starting Y and the sibling's current Y: with a
        // start of 200, a sibling at 150 puts the title at 150, while a sibling at 250 leaves it
        // at 200.
        if (startViewY > dependency.getY()) {
            child.setY(dependency.getY());
        } else {
            child.setY(startViewY);
        }

        // Linear slide between the two X values. With start 100, final 20 and proportion 0.25, X
        // is 20 + 80 * 0.25 = 40.
        child.setX(finalViewX + ((startViewX - finalViewX) * proportionOfDependency));

        // Returning true tells CoordinatorLayout that this behavior changed the child's position.
        return true;
    }

    private void initViewProperties(View child, View dependency) {
        startViewX = child.getX();
        finalViewX = dependency.getX();
        startViewY = child.getY();
        startDependencyY = dependency.getY();
        viewPropertiesInitialised = true;
    }
    // ---------------------------------------------------------------------------------------------------------------------------------------------
    // endregion
    //endregion


}
