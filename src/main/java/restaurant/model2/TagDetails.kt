/*
 * Pairs a tag name with its priority.
 */
package restaurant.model2

data class TagDetails(
  val name: TagName,
  val priority: TagPriority,
)
