/*
 * Builds the join-group screen model, using an empty name when groupName is null and passing both
 * actions through unchanged.
 */
package app.valvivan.ui

import javax.inject.Inject

import app.basket2.DomainMenu
import app.group.state.ValviVanJoinUiModel

class GroupOrderJoinUiFactory @Inject constructor(
    private val joinRestaurantUiModelFactory: JoinRestaurantUiModelFactory
) {

    fun createJoinModel(
        groupName: String?,
        domainMenu: DomainMenu?,
        learnMoreAction: () -> Unit,
        joinGroupAction: () -> Unit
    ): ValviVanJoinUiModel {
        return ValviVanJoinUiModel(
            groupName = groupName.orEmpty(),
            joinRestaurantUiModel = domainMenu?.let {
                joinRestaurantUiModelFactory.createRestaurant(
                    restaurantName = domainMenu.restaurantName,
                    logoUrl = domainMenu.logoUrl
                )
            },
            learnMoreAction = learnMoreAction,
            joinGroupAction = joinGroupAction
        )
    }

}
