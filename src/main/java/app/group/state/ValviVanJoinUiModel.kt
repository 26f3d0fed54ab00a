/*
 * Join-screen state: group name, optional restaurant model, and two click callbacks.
 */
package app.group.state

data class ValviVanJoinUiModel(
  val groupName: String,
  val joinRestaurantUiModel: JoinRestaurantUiModel?,
  val learnMoreAction: () -> Unit,
  val joinGroupAction: () -> Unit
)
