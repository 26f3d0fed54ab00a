/*
 * Pairs a font name with its ascent and size, and matches names while ignoring case.
 */
package app.animation2;

public class FontVariant {
  public final float size;
  public final float ascent;
  private final String name;

  public FontVariant(String name, float ascent, float size) {
    this.name = name;
    this.size = size;
    this.ascent = ascent;
  }

  public boolean matchesName(String name) {
    if (this.name.equalsIgnoreCase(name)) {
      return true;
    }
    // Also accepts a stored name with one trailing carriage return, so "Bold\r" matches "bold".
    return this.name.endsWith("\r") && this.name.substring(0, this.name.length() - 1).equalsIgnoreCase(name);
  }
}
