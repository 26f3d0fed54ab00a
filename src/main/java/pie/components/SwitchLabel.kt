package pie.components

sealed class SwitchLabel(open val text: String) {

  /**
   * Creates a non-empty [SwitchLabel], at least a [contentDescription] must be provided.
   *
   * @property contentDescription The semantics string description of the switch. It will be used by accessibility
   * services to describe the switch. `PIE Switch` will set this description mapped to a content description for
   * Accessibility.
   */
  data class Invisible(val contentDescription: String) : SwitchLabel(contentDescription) {

    /**
     * Validation runs at construction, so a blank description fails at once instead of producing a
     * silent switch.
     */
    init {
      requireNotBlank("content description")
    }
  }

  /** A label without text; no content description is set for the switch. */
  data object Empty : SwitchLabel("")

  /**
   * Kept protected so further label kinds can run the same check on their text.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  protected fun requireNotBlank(name: String) {
    /**
     * Whitespace-only text fails too, since isNotBlank rejects it.
     */
    require(text.isNotBlank()) {
      "The $name cannot be blank or empty. The switch must be accessible by Screen Readers!"
    }
  }
}
