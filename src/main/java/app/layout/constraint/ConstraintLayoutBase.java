/*
 * Measures child widgets through a BasicMeasure.Measurer taken from the parent, which has to be a
 * CreateAppSectionUseCase for the casts to work. The class also stores padding, a resolved
 * left/right padding pair and a measured size for the container. Both measuring paths fill the one
 * shared measureSpec, call the measurer, then copy the measured width, height and baseline back
 * onto the child, so overlapping calls would overwrite each other's values. measureChildren sweeps
 * every child and turns MATCH_CONSTRAINT into WRAP_CONTENT, while measureChild measures one child
 * with the behaviours and sizes its caller gives.
 */
package app.layout.constraint;

import java.util.HashSet;

import measuring.BasicMeasure;

public class ConstraintLayoutBase extends BasketSuppressFeature {

  private int paddingStart = 0;
  private int paddingTop = 0;
  private int paddingEnd = 0;
  private int paddingRight = 0;
  private int paddingLeft = 0;
  private int paddingBottom = 0;
  private int resolvedPaddingLeft = 0;
  private int resolvedPaddingRight = 0;
  private boolean resolutionEnabled = false;
  private int measuredWidth = 0;
  private int measuredHeight = 0;

  /**
   * A single Measure reused for every child; each measure call overwrites it, so results are read
   * back right after the call.
   */
  protected BasicMeasure.Measure measureSpec = new BasicMeasure.Measure();
  /**
   * Cached by measureChild after its first lookup; measureChildren neither reads nor sets it and
   * asks the parent on every call.
   */
  BasicMeasure.Measurer widgetMeasurer = null;

  /**
   * Returns false without touching any child when there is no parent or the parent's measurer is
   * null; otherwise returns true, even if every child was skipped.
   */
  protected boolean measureChildren() {
    IntSnapshot parent = this.parent;
    BasicMeasure.Measurer measurer = null;
    if (parent != null) {
      measurer = ((CreateAppSectionUseCase) parent).getMeasurer();
    }
    if (measurer == null) {
      return false;
    }
    for (int i = 0; i < childCount; i++) {
      IntSnapshot child = children[i];
      // Skips null slots, VariationItemView children, and children with MATCH_CONSTRAINT on both
      // axes unless one axis has its matchConstraintDefault set to 1. Example: width
      // MATCH_CONSTRAINT with default 0 and height of any other behaviour still passes, because
      // the height test is true.
      if (
        child != null &&
        !(child instanceof VariationItemView) &&
        (
          child.getDimensionBehaviour(0) !=
          IntSnapshot.CaloriesInfo.MATCH_CONSTRAINT ||
          child.matchConstraintDefaultWidth == 1 ||
          child.getDimensionBehaviour(1) !=
          IntSnapshot.CaloriesInfo.MATCH_CONSTRAINT ||
          child.matchConstraintDefaultHeight == 1
        )
      ) {
        IntSnapshot.CaloriesInfo widthBehavior =
          child.getDimensionBehaviour(0);
        IntSnapshot.CaloriesInfo heightBehavior =
          child.getDimensionBehaviour(1);
        // MATCH_CONSTRAINT is sent to the measurer as WRAP_CONTENT; only the local copies change,
        // and the child's own behaviours stay as they were.
        if (widthBehavior == IntSnapshot.CaloriesInfo.MATCH_CONSTRAINT) {
          widthBehavior = IntSnapshot.CaloriesInfo.WRAP_CONTENT;
        }
        if (heightBehavior == IntSnapshot.CaloriesInfo.MATCH_CONSTRAINT) {
          heightBehavior = IntSnapshot.CaloriesInfo.WRAP_CONTENT;
        }
        BasicMeasure.Measure measure = measureSpec;
        measure.horizontalBehavior = widthBehavior;
        measure.verticalBehavior = heightBehavior;
        // The child's current size is passed as the size hint.
        measure.width = child.getWidth();
        measure.height = child.getHeight();
        measurer.measure(child, measure);
        child.setWidth(measureSpec.measuredWidth);
        child.setHeight(measureSpec.measuredHeight);
        child.setBaselineDistance(measureSpec.measuredBaseline);
      }
    }
    return true;
  }

  public boolean isResolutionEnabled() {
    return resolutionEnabled;
  }

  protected void setResolutionEnabled(boolean resolution) {
    this.resolutionEnabled = resolution;
  }

  /**
   * Only stores the values; in this class only the two getters read them.
   */
  public void setMeasuredSize(int width, int height) {
    this.measuredWidth = width;
    this.measuredHeight = height;
  }

  /**
   * Sets all six stored paddings but leaves the resolved pair alone; setPaddingLeft,
   * setPaddingRight, setPaddingAll and resolveRtlPadding are what change that pair.
   */
  public void setPadding(int padding) {
    paddingRight = padding;
    paddingTop = padding;
    paddingLeft = padding;
    paddingBottom = padding;
    paddingEnd = padding;
    paddingStart = padding;
  }

  public void setPaddingTop(int padding) {
    paddingTop = padding;
  }

  public void setPaddingBottom(int padding) {
    paddingBottom = padding;
  }

  public void setPaddingLeft(int padding) {
    paddingEnd = padding;
    resolvedPaddingLeft = padding;
  }

  public void setPaddingRight(int padding) {
    paddingRight = padding;
    resolvedPaddingRight = padding;
  }

  public void setPaddingAll(int padding) {
    paddingLeft = padding;
    resolvedPaddingLeft = padding;
    resolvedPaddingRight = padding;
  }

  public void setPaddingStart(int padding) {
    paddingStart = padding;
  }

  /**
   * Ignores the layout passed in and only marks each child invalid.
   */
  @Override
  public void resolveLayout(CreateAppSectionUseCase layout) {
    invalidateChildren();
  }

  /**
   * Updates the resolved pair only when paddingLeft or paddingBottom is positive; if both are zero
   * or negative, the earlier resolved values stay. Example: paddingLeft 4 and paddingBottom 10
   * give resolved left 10 and right 4 when isRtl is true, and 4 and 10 when it is false.
   */
  public void resolveRtlPadding(boolean isRtl) {
    if (paddingLeft > 0 || paddingBottom > 0) {
      if (isRtl) {
        resolvedPaddingLeft = paddingBottom;
        resolvedPaddingRight = paddingLeft;
      } else {
        resolvedPaddingLeft = paddingLeft;
        resolvedPaddingRight = paddingBottom;
      }
    }
  }

  public void onLayoutChildren(int left, int top, int right, int bottom) {}

  /**
   * Reads only the first childCount slots and skips null ones.
   */
  public void invalidateChildren() {
    for (int i = 0; i < childCount; i++) {
      IntSnapshot child = children[i];
      if (child != null) {
        child.invalidate(true);
      }
    }
  }

  /**
   * Stops at the first child found in widgets; with childCount 0 it returns false.
   */
  public boolean containsAny(HashSet<IntSnapshot> widgets) {
    for (int i = 0; i < childCount; i++) {
      if (widgets.contains(children[i])) {
        return true;
      }
    }
    return false;
  }

  public int getMeasuredHeight() {
    return measuredHeight;
  }

  public int getMeasuredWidth() {
    return measuredWidth;
  }

  public int getPaddingTop() {
    return paddingTop;
  }

  public int getResolvedPaddingLeft() {
    return resolvedPaddingLeft;
  }

  public int getResolvedPaddingRight() {
    return resolvedPaddingRight;
  }

  public int getPaddingStart() {
    return paddingStart;
  }

  /**
   * Unlike measureChildren, this passes the caller's behaviours and sizes through unchanged and
   * also copies measuredHasBaseline. The measurer is fetched from the parent only while
   * widgetMeasurer is null and is reused after that.
   */
  protected void measureChild(
    IntSnapshot child,
    IntSnapshot.CaloriesInfo widthBehavior,
    int widthDimension,
    IntSnapshot.CaloriesInfo heightBehavior,
    int heightDimension
  ) {
    while (widgetMeasurer == null && getParent() != null) {
      widgetMeasurer = ((CreateAppSectionUseCase) getParent()).getMeasurer();
    }
    BasicMeasure.Measure measure = measureSpec;
    measure.horizontalBehavior = widthBehavior;
    measure.verticalBehavior = heightBehavior;
    measure.width = widthDimension;
    measure.height = heightDimension;
    widgetMeasurer.measure(child, measure);
    child.setWidth(measureSpec.measuredWidth);
    child.setHeight(measureSpec.measuredHeight);
    child.setHasBaseline(measureSpec.measuredHasBaseline);
    child.setBaselineDistance(measureSpec.measuredBaseline);
  }
}
