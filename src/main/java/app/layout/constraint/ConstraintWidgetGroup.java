/*
 * Keeps an ordered list of child widgets under one IntSnapshot, moves each added widget out of its
 * old group, and extends reset and visit to cover the children.
 */
package app.layout.constraint;

import java.util.ArrayList;

public class ConstraintWidgetGroup extends IntSnapshot {

  public ArrayList<IntSnapshot> children = new ArrayList<>();

  public ConstraintWidgetGroup() {}

  public ConstraintWidgetGroup(int width, int height) {
    super(width, height);
  }

  /**
   * Appends first, then detaches the widget from any old parent, which must be a
   * ConstraintWidgetGroup; removeChild there also resets the widget before it is reparented here.
   */
  public void addChild(IntSnapshot widget) {
    children.add(widget);
    if (widget.getParent() != null) {
      ConstraintWidgetGroup container = (ConstraintWidgetGroup) widget.getParent();
      container.removeChild(widget);
    }
    widget.setParent(this);
  }

  public ArrayList<IntSnapshot> getChildren() {
    return children;
  }

  public void updateHierarchy() {
    if (children == null) {
      return;
    }
    int widgetsCount = children.size();
    for (int i = 0; i < widgetsCount; i++) {
      IntSnapshot widget = children.get(i);
      if (widget instanceof ConstraintWidgetGroup) {
        ((ConstraintWidgetGroup) widget).updateHierarchy();
      }
    }
  }

  /**
   * Resets the widget even when it wasn't in the list.
   */
  public void removeChild(IntSnapshot widget) {
    children.remove(widget);
    widget.reset();
  }

  public void clearChildren() {
    children.clear();
  }

  @Override
  public void reset() {
    // Only the list is cleared; the children themselves aren't reset.
    children.clear();
    super.reset();
  }

  @Override
  public void visit(solver.AdjustmentType visitor) {
    // Pre-order: the group is visited before its children, and nested groups recurse through their
    // own visit.
    super.visit(visitor);
    int widgetsCount = children.size();
    for (int i = 0; i < widgetsCount; i++) {
      IntSnapshot widget = children.get(i);
      widget.visit(visitor);
    }
  }
}
