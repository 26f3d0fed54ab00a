/*
 * Turns a group-order invite link into in-app navigation. It reads the group id, the restaurant
 * and the group name from the link, loads the group basket in a coroutine, and in setContext picks
 * a menu destination from that basket. If the participant feature is off, the link goes to a
 * browser instead. The coroutine writes groupOrder and basketResult, and the setContext block
 * reads basketResult. The screen chosen therefore depends on what is stored there when that block
 * runs, and a null result falls back to the group-join menu.
 */
package app.links.commands

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.basket3.Basket
import app.basket3.Participant
import app.basket3.ParticipantRole
import app.basket3.ParticipantStatus
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.deeplink3.DeepLinkHandler
import app.feature.MenuGroupOrderParticipantFeature
import app.order.session.GroupOrderSession
import app.order.session.isActive
import app.menu.destination.MenuFromDeepLinkDestination
import app.menu.destination.MenuFromGroupOrderJoinDestination
import app.menu.destination.MenuFromGroupOrderParticipantOrderDetailsDestination
import app.nav.destination.stackOf
import app.navigation.Destination
import app.navigation.DestinationRouter
import app.result.Result
import kotlinx.coroutines.launch
import navigation.redirect2.GlobalHomeDestination

class GroupOrderInviteLinkCommand(
    private val navigator: DestinationRouter,
    private val menuValviVanParticipantFeature: MenuGroupOrderParticipantFeature,
    private val basketRepository: BasketRepository
) : DeepLinkHandler() {

    /**
     * The group id comes from path segment index 1, and the restaurant and group name come from
     * query parameters. Each may be null, and a null group id skips the basket load entirely.
     */
    private val groupId by pathSegment(1)
    private val restaurantSeoName by queryParam("restaurant")
    private val groupName by queryParam("groupName")

    /**
     * Both stay null until the coroutine fills them. basketResult also stays null when the id is
     * missing or the session is not active.
     */
    private var groupOrder: GroupOrderSession? = null
    private var basketResult: Result<BasketState, Basket>? = null

    override fun handle() {
        // The flag is read once before launching, so the setContext block uses the value it had
        // when handle started.
        val isPlpTesseraIntegrationEnabled = menuValviVanParticipantFeature.isEnabled()

        // Loads the group basket only when the link carries a group id and the session is active.
        launch {
            groupOrder = controller.resolve<GroupOrderSession>(this@GroupOrderInviteLinkCommand)

            groupId?.let { groupOrderId ->
                if (groupOrder.isActive) {
                    // Here restaurantSeoName falls back to an empty string, whereas the navigation
                    // below routes nothing when it is null.
                    basketResult = basketRepository.getGroupBasket(
                        groupOrderId = groupOrderId,
                        restaurantName = restaurantSeoName.orEmpty()
                    )
                }
            }
        }

        setContext {
            val activity = this as Activity

            if (!isPlpTesseraIntegrationEnabled) {
                activity.openInBrowser()
                return@setContext
            }

            val result = basketResult
            // A null result covers a missing group id, an inactive session, or a load that has not
            // stored anything yet. Each of these opens the join menu with the link's group data.
            if (result == null) {
                openRestaurantWithGroup()
                return@setContext
            }

            when (result) {
                is Result.Error -> {
                    // An expired basket still opens the join menu. Any other error drops the group
                    // and opens the plain deep-link menu for the restaurant.
                    if (result.value is BasketState.Expired) {
                        openRestaurantWithGroup()
                    } else {
                        openRestaurant(restaurantSeoName) { MenuFromDeepLinkDestination(it) }
                    }
                }

                is Result.Success -> {
                    // Only the first participant whose role is PARTICIPANT is checked. A missing
                    // summary or no such participant leads to the join menu.
                    val participant = result.value.groupSummary?.participants
                        ?.find { it.role == ParticipantRole.PARTICIPANT }

                    if (participant != null) {
                        handleParticipantState(participant)
                    } else {
                        openRestaurantWithGroup()
                    }
                }
            }
        }
    }

    private fun Activity.openInBrowser() {
        // The selector intent starts the main activity of a browser app, with the link's uri as
        // its data.
        val selectorIntent = Intent.makeMainSelectorActivity(
            /* action = */ Intent.ACTION_MAIN,
            /* category = */ Intent.CATEGORY_APP_BROWSER
        )
        selectorIntent.data = uri
        startActivity(selectorIntent)
    }

    private fun Context.openRestaurantWithGroup() {
        openRestaurant(restaurantSeoName) { restaurantName ->
            MenuFromGroupOrderJoinDestination(
                restaurantSeoName = restaurantName,
                groupId = groupId,
                groupName = groupName
            )
        }
    }

    /**
     * Routes nothing when restaurantSeoName is null. When this activity is the task root, the home
     * screen is put first. For "pizza-place" with an empty withStack the stack is
     * [GlobalHomeDestination, destination("pizza-place")], and otherwise it is just
     * [destination("pizza-place")].
     */
    private fun Context.openRestaurant(
        restaurantSeoName: String?,
        withStack: (String) -> Array<Destination> = { emptyArray() },
        destination: (String) -> Destination
    ) {
        val activity = this as Activity

        restaurantSeoName?.let {
            val destinationStack = if (activity.isTaskRoot) {
                stackOf(
                    mutableListOf(
                        GlobalHomeDestination(),
                        *withStack(it),
                        destination(restaurantSeoName)
                    )
                )
            } else {
                stackOf(*withStack(restaurantSeoName), destination(restaurantSeoName))
            }

            navigator.route(this, destinationStack)
        }
    }

    /**
     * ORDERING reopens the restaurant menu. ORDERED and READY put the menu below the participant's
     * order details, giving [home, menu, order details] at task root. Any other status routes
     * nothing.
     */
    private fun Context.handleParticipantState(participant: Participant) =
        when (participant.status) {
            ParticipantStatus.ORDERING -> {
                openRestaurant(restaurantSeoName) {
                    MenuFromDeepLinkDestination(it)
                }
            }

            ParticipantStatus.ORDERED,
            ParticipantStatus.READY -> {
                openRestaurant(
                    restaurantSeoName = restaurantSeoName,
                    withStack = {
                        arrayOf(MenuFromDeepLinkDestination(restaurantSeoName = it))
                    }
                ) {
                    MenuFromGroupOrderParticipantOrderDetailsDestination(it, groupId)
                }
            }

            else -> {}
        }

    private companion object
}
