/*
 * Describes one glyph of a font as shape groups plus its size, width, style and family, with a
 * hash built only from character, family and style.
 */
package app.animation2;

import java.util.List;

import shapes.ShapeGroup;

public class FontCharacter {
  private final List<ShapeGroup> shapes;
  private final double width;
  private final char character;
  private final double size;
  private final String style;
  private final String fontFamily;

  public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width, String style,
                String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Static so a lookup key can be built without an instance; e.g. 'A' is 65, then 65*31 plus the
   * family hash, times 31 plus the style hash, wrapping on int overflow; a null family or style
   * throws.
   */
  public static int computeHash(char character, String fontFamily, String style) {
    int result = character;
    result = result * 31 + fontFamily.hashCode();
    result = result * 31 + style.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  /**
   * Ignores size, width and shapes, so glyphs that differ only there share a hash.
   */
  public int hashCode() {
    return computeHash(character, fontFamily, style);
  }
}
