/*
 * Bundles an error screen's illustration id, title, message and button label.
 */
package app.error.ui

data class GenericErrorData(
  val illustration: Int,
  val title: String,
  val message: String,
  val button: String,
)
