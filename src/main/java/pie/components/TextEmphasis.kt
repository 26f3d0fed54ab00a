package pie.components

/**
 * Text emphasis: Strong or Subtle.
 */
enum class TextEmphasis { Strong, Subtle }
