/*
 * Holds one cubic Bézier segment as two control points and an end vertex, all mutable PointF
 * objects that the setters change in place rather than replace.
 */
package app.animation2;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public class CubicCurve {
  private final PointF controlPoint1;
  private final PointF controlPoint2;
  private final PointF vertex;

  public CubicCurve() {
    controlPoint1 = new PointF();
    controlPoint2 = new PointF();
    vertex = new PointF();
  }

  /**
   * Stores the given points by reference, so later changes made through this curve or by the
   * caller show up on both sides.
   */
  public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  public PointF getControlPoint1() {
    return controlPoint1;
  }

  public PointF getControlPoint2() {
    return controlPoint2;
  }

  public PointF getVertex() {
    return vertex;
  }

  public void setControlPoint1(float x, float y) {
    controlPoint1.set(x, y);
  }

  public void setControlPoint2(float x, float y) {
    controlPoint2.set(x, y);
  }

  public void setVertex(float x, float y) {
    vertex.set(x, y);
  }

  /**
   * String.format uses the default locale, so the decimal separator may be a comma; e.g. vertex
   * (1,2) prints as v=1.00,2.00, ahead of cp1 and cp2.
   */
  @SuppressLint("DefaultLocale")
  public String toString() {
    return String.format(
        "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertex.x, vertex.y, controlPoint1.x,
        controlPoint1.y, controlPoint2.x,
        controlPoint2.y);
  }
}
