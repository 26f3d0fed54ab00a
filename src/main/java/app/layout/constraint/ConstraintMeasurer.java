/*
 * Static helpers for the constraint solver. applyMatchParent fixes a MATCH_PARENT widget's edges
 * in a CheckoutView as equalities against the layout's size, and hasFlag tests bit masks.
 */
package app.layout.constraint;

import solver.CheckoutView;

public class ConstraintMeasurer {

  static boolean[] flags = new boolean[3];

  static void applyMatchParent(
    CreateAppSectionUseCase layout,
    CheckoutView system,
    IntSnapshot widget
  ) {
    // Both resolutions start at -1, so an axis that isn't pinned below keeps that value.
    widget.horizontalResolution = -1;
    widget.verticalResolution = -1;
    // Pins an axis only when the widget is MATCH_PARENT and the layout's own behaviour on that
    // axis isn't WRAP_CONTENT, since the far edge is taken from the layout's current size.
    // Example: width 360 with margins 16 and 8 gives left 16 and right 352.
    if (
      layout.dimensionBehaviors[0] != IntSnapshot.CaloriesInfo.WRAP_CONTENT &&
      widget.dimensionBehaviors[0] == IntSnapshot.CaloriesInfo.MATCH_PARENT
    ) {
      int left = widget.left.margin;
      int right = layout.getWidth() - widget.right.margin;
      widget.left.solverVariable =
        system.createObjectVariable(widget.left);
      widget.right.solverVariable =
        system.createObjectVariable(widget.right);
      system.addEquality(widget.left.solverVariable, left);
      system.addEquality(widget.right.solverVariable, right);
      widget.horizontalResolution = 2;
      widget.setHorizontalDimension(left, right);
    }
    if (
      layout.dimensionBehaviors[1] != IntSnapshot.CaloriesInfo.WRAP_CONTENT &&
      widget.dimensionBehaviors[1] == IntSnapshot.CaloriesInfo.MATCH_PARENT
    ) {
      int top = widget.top.margin;
      int bottom = layout.getHeight() - widget.bottom.margin;
      widget.top.solverVariable =
        system.createObjectVariable(widget.top);
      widget.bottom.solverVariable =
        system.createObjectVariable(widget.bottom);
      system.addEquality(widget.top.solverVariable, top);
      system.addEquality(widget.bottom.solverVariable, bottom);
      // The baseline gets its own variable when baselineDistance is positive or visibility is 8,
      // and it is fixed baselineDistance below the top edge.
      if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
        widget.baseline.solverVariable =
          system.createObjectVariable(widget.baseline);
        system.addEquality(
          widget.baseline.solverVariable,
          top + widget.baselineDistance
        );
      }
      widget.verticalResolution = 2;
      widget.setVerticalDimension(top, bottom);
    }
  }

  /**
   * True only when every bit of flag is set. Example: flags 6 and flag 2 give 6 & 2 == 2, so true;
   * flag 3 gives 2 != 3, so false. A flag of 0 is always true.
   */
  public static final boolean hasFlag(int staticLayoutFlags, int flag) {
    return (staticLayoutFlags & flag) == flag;
  }
}
