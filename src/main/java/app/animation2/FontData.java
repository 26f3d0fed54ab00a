/*
 * Describes a font by name, family, style and ascent, all fixed at construction; only the Typeface
 * is attached later.
 */
package app.animation2;

import android.graphics.Typeface;

public class FontData {
  private final String name;
  private final String family;
  private final String style;
  private final float ascent;
  /**
   * Null until setTypeface is called, so callers of getTypeface must handle null.
   */
  private Typeface typeface;

  public FontData(String name, String family, String style, float ascent) {
    this.name = name;
    this.family = family;
    this.style = style;
    this.ascent = ascent;
  }

  public String getName() {
    return name;
  }

  public String getFamily() {
    return family;
  }

  public String getStyle() {
    return style;
  }

  public Typeface getTypeface() {
    return typeface;
  }

  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }
}
