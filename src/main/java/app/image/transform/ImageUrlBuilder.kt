/*
 * Builds a comma-separated image transformation string from options fixed at construction plus a
 * height and width given on each call. Each option is checked against its default, and only the
 * ones that differ become prefixed tokens.
 */
package app.image.transform

class ImageUrlBuilder(
  cropMode: String = "fill",
  gravity: String = "center",
  radius: Int = 0,
  format: String = "auto",
  defaultImage: String = "",
  private val scaleToHeight: Boolean = false,
  autoQuality: Boolean = false,
) {

  /**
   * Each prefix is joined to its value to form one token, such as "h_100".
   */
  private enum class Transformation(val prefix: String) {
    HEIGHT("h_"),
    WIDTH("w_"),
    CROP("c_"),
    GRAVITY("g_"),
    RADIUS("r_"),
    FORMAT("f_"),
    DEFAULT_IMAGE("d_"),
    QUALITY("q_"),
  }

  private val params = mapOf(
    Transformation.CROP to cropMode,
    Transformation.GRAVITY to gravity,
    Transformation.RADIUS to radius,
    Transformation.FORMAT to format,
    Transformation.DEFAULT_IMAGE to defaultImage,
    // Automatic quality ("q_auto") lets the image server pick the compression.
    Transformation.QUALITY to if (autoQuality) "auto" else "",
  )

  /**
   * Gravity, height and width fall to the else branch, so they are always kept, even when zero.
   */
  private fun isNonDefault(k: Transformation, params: Map<Transformation, Any>): Boolean {
    when (k) {
      Transformation.RADIUS -> {
        if (params[k] == 0) return false
      }
      Transformation.CROP -> {
        if (params[k] == "fill") return false
      }
      Transformation.FORMAT -> {
        if (params[k] == "auto") return false
      }
      Transformation.DEFAULT_IMAGE, Transformation.QUALITY -> {
        if (params[k] == "") return false
      }
      else -> {}
    }

    return true
  }

  fun buildOptions(height: Int, width: Int): String {
    // When scaleToHeight is true, the width is left out of the output entirely.
    val paramsWithHeightAndWidth = if (scaleToHeight) {
      mapOf(Transformation.HEIGHT to height)
    } else {
      mapOf(Transformation.HEIGHT to height, Transformation.WIDTH to width)
    }

    // mapOf keeps insertion order, so tokens follow the enum's listing in params, then height and
    // width. With the defaults, buildOptions(100, 200) gives "g_center,h_100,w_200".
    return (params + paramsWithHeightAndWidth)
      .filterKeys { k -> isNonDefault(k, params + paramsWithHeightAndWidth) }
      .entries.joinToString(","){ (k, v) ->
        "${k.prefix}$v"
      }
  }

}
