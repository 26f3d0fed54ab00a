/*
 * Contract for bitmap transformations: a cache key plus a suspend transform that takes a target
 * Size.
 */
package transform

import android.graphics.Bitmap
import coil.size.Size

interface Transformation {
  fun getKey(): String

  suspend fun transform(input: Bitmap, size : Size): Bitmap
}
