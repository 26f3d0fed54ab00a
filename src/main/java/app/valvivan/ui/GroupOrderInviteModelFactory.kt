/*
 * Builds the create-group screen model, copying the group URL and id from the basket's group
 * summary; each is null when the basket or summary is absent. The invite button gets a lambda that
 * takes a Context. It opens the system share sheet with the group link, or runs the caller's
 * invitePeopleAction when the link is null or empty.
 */
package app.valvivan.ui

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import app.basket3.Basket
import app.group.state.ValviVanCreateGroupUiModel
import app.resources13.StringResourceIds

class GroupOrderInviteModelFactory @Inject constructor() {

    fun buildInviteModel(
        basket: Basket?,
        learnMoreAction: () -> Unit,
        invitePeopleAction: () -> Unit
    ): ValviVanCreateGroupUiModel = ValviVanCreateGroupUiModel(
        groupUrl = basket?.groupSummary?.url,
        groupId = basket?.groupSummary?.groupSummaryId,
        basket = basket,
        learnMoreAction = learnMoreAction,
        invitePeopleAction = createShareAction(basket, invitePeopleAction)
    )

    // Shares the group link when there is one, otherwise falls back to the invite action
    private fun createShareAction(
        basket: Basket?,
        invitePeopleAction: () -> Unit
    ): (Context) -> Unit = { context ->
        basket?.groupSummary?.url.takeIf { !it.isNullOrEmpty() }?.let { url ->
            sendGroupInvite(context, url)
        } ?: invitePeopleAction()
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose text is the group URL and whose title is the
     * invite button label. It then wraps the intent in a chooser with no title of its own.
     */
    private fun sendGroupInvite(context: Context, groupUrl: String) {
        val shareIntent: Intent =
            Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra(
                    Intent.EXTRA_TEXT,
                    groupUrl
                )
                .setType("text/plain")
                .putExtra(
                    Intent.EXTRA_TITLE,
                    context.resources.getString(StringResourceIds.group_ordering_create_group_invite_button)
                )
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

}
