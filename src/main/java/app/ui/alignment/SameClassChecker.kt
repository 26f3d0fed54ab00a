package app.ui.alignment

/**
 * A simple class check without taking care of inheritance.
 */
internal fun isSameClass(
  a: Any,
  b: Any,
): Boolean {
  // Compares exact runtime classes, so a subclass never matches its parent.
  return a.javaClass === b.javaClass
}
