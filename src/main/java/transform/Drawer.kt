/*
 * A drawing step that paints onto a canvas and reports the resulting Opacity.
 */
package transform

import android.graphics.Canvas

interface Drawer {
  fun create(canvas: Canvas): Opacity
}
