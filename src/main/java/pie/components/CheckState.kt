package pie.components

/**
 * Check state of a selectable element, including a partial state for mixed selections.
 */
public enum class CheckState {
  /**
   * The element is checked.
   */
  Checked,

  /**
   * The element is unchecked.
   */
  Unchecked,

  /**
   * The element is partially checked.
   */
  PartiallyChecked,
}
