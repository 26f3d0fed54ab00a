/*
 * Turns a nullable Banner into a TextBlock whose message is the body lines joined by newlines.
 */
package app.compensation.display

import app.compensation.display.TextBlock

fun Banner?.toTextBlock(): TextBlock? {
  // A null receiver returns null, not an empty block.
  return this?.let {
    TextBlock(
      heading = it.header,
      message = it.body.joinToString(separator = "\n")
    )
  }
}
