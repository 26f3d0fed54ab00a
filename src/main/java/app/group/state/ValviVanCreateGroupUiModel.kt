/*
 * Group-creation screen state; all fields default to null or no-op, and the private groupId still
 * affects equality.
 */
package app.group.state

import android.content.Context
import app.basket3.Basket

data class ValviVanCreateGroupUiModel(
  val groupUrl: String? = null,
  private val groupId: String? = null,
  val basket: Basket? = null,
  val learnMoreAction: () -> Unit = {},
  val invitePeopleAction: (Context) -> Unit = {},
)
