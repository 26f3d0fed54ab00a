/*
 * The three opacity outcomes a drawing can report: unchanged, translucent or opaque.
 */
package transform

enum class Opacity {
  UNCHANGED,

  TRANSLUCENT,

  OPAQUE,
}
