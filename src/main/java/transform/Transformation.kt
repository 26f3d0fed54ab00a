package transform

import android.graphics.Bitmap
import k8.i_2

interface Transformation {
  /**
   * Identifies the transformation; CircleCropTransformation returns its class name.
   */
  fun getKey(): String

  suspend fun transform(input: Bitmap, size : i_2): Bitmap
}
