/*
 * Mutable record of a text layer's content and style: text, font, size, justification, tracking,
 * line height, baseline shift, fill and stroke, and box geometry. Every field is public, setValues
 * overwrites all thirteen at once, and the full constructor just delegates to it.
 */
package app.animation2;

import android.graphics.PointF;

public class TextDocument {
  public String text;
  public String fontFamily;
  public float textSize;
  public Justification justification;
  public int tracking;
  public float lineHeight;
  public float baselineShift;
  public int fillColor;
  public int strokeColor;
  public float strokeWidth;
  public boolean strokeOverFill;
  public PointF boxPosition;

  public PointF boxSize;

  public TextDocument(String text, String fontFamily, float textSize, Justification justification, int tracking,
                      float lineHeight, float baselineShift, int fillColor, int strokeColor,
                      float strokeWidth, boolean strokeOverFill, PointF boxPosition,
                      PointF boxSize) {
    setValues(text, fontFamily, textSize, justification, tracking, lineHeight, baselineShift, fillColor,
        strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
  }

  /**
   * Leaves every field at its default, null references and zeros, until setValues is called;
   * hashCode throws on the null text before then.
   */
  public TextDocument() {
  }

  public void setValues(String text, String fontFamily, float textSize, Justification justification, int tracking,
                        float lineHeight, float baselineShift, int fillColor, int strokeColor,
                        float strokeWidth, boolean strokeOverFill, PointF boxPosition,
                        PointF boxSize) {
    this.text = text;
    this.fontFamily = fontFamily;
    this.textSize = textSize;
    this.justification = justification;
    this.tracking = tracking;
    this.lineHeight = lineHeight;
    this.baselineShift = baselineShift;
    this.fillColor = fillColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.strokeOverFill = strokeOverFill;
    this.boxPosition = boxPosition;
    this.boxSize = boxSize;
  }

  /**
   * Combines text, font family, size, justification, tracking, line height and fill colour;
   * baseline shift, stroke settings and box geometry do not affect it.
   */
  public int hashCode() {
    int result = text.hashCode();
    result = 31 * result + fontFamily.hashCode();
    // The int is widened to float, the size is added, and the sum is truncated: result 100 and
    // size 12.5 give 3100 + 12.5 = 3112.5, stored as 3112.
    result = (int) (31 * result + textSize);
    result = 31 * result + justification.ordinal();
    result = 31 * result + tracking;
    // The raw bits are sign-extended into a long; for a non-negative height the upper half is
    // zero, so e.g. 1.0f contributes its bits 0x3F800000 unchanged.
    long temp = Float.floatToRawIntBits(lineHeight);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + fillColor;
    return result;
  }

  /**
   * Only the ordinal feeds the hash, so reordering these constants changes hash values.
   */
  public enum Justification {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
  }
}
