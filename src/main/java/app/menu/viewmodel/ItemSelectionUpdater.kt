/*
 * Turns a tap on a menu entry (a variation, a deal variation or a modifier) into a new copy of the
 * displayed item, paired with an optional error text such as "selection is offline" or "group
 * quantity reached". applyComplexItemSelection dispatches on the kind of entry and decides whether
 * the tap adds or removes, while the two decrement methods force the removal path. Each path walks
 * variations, deal groups and modifier groups and rewrites only the group whose id matches the
 * entry. The error text is threaded through the nested map calls in a local var, so the most
 * recently set message is the one returned. Analytics events go to the injected listener as
 * quantities change, and normalizeItem separately recomputes the error flags used for validation.
 */
package app.menu.viewmodel

import app.analytics2.AnalyticsListener
import app.basket.DisplayItemSelectorItem
import app.basket.MenuListItem
import app.basket.fold
import app.basket.hasAvailableVariations
import app.basket.isMinimumSatisfied
import app.basket.isValidDealGroup
import app.basket.isVariationSelectable
import com.renvalio.menu.analytics.addExtraDealEvent
import com.renvalio.menu.analytics.addExtraEvent
import com.renvalio.menu.analytics.dealPreferenceEvent
import com.renvalio.menu.analytics.dealVariationEvent
import com.renvalio.menu.analytics.preferenceClickEvent
import com.renvalio.menu.analytics.removeExtraDealEvent
import com.renvalio.menu.analytics.removeExtraEvent
import com.renvalio.menu.analytics.variationClickEvent
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation

/** Produces updated copies of the in memory representation of the current selected item */
class ItemSelectionUpdater(private val eventLogger: AnalyticsListener) {

  // returns the updated item together with an error message when the selection could not be applied
  fun applyComplexItemSelection(
    complexItem: MenuListItem,
    item: DisplayItemSelectorItem
  ): Pair<DisplayItemSelectorItem, String?> = when (complexItem) {
    is MenuListItem.Variation -> applyVariationSelection(complexItem, item)
    is MenuListItem.DealVariation -> applyDealVariationSelection(
      complexItem,
      item,
      shouldDecreaseDealVariation(complexItem)
    )
    is MenuListItem.Modifier -> applyModifierSelection(
      complexItem,
      item,
      shouldDecreaseModifier(complexItem)
    )
    else -> Pair(item, null)
  }

  /**
   * quantityChange is the difference from the last applied quantity. For example,
   * lastAppliedQuantity 2 and quantity 5 give quantityChange 3, and going down to 1 gives -1.
   */
  fun setItemQuantity(
    quantity: Int,
    item: DisplayItemSelectorItem,
    lastAppliedQuantity: Int
  ): DisplayItemSelectorItem= item.copy(quantity = quantity, quantityChange = quantity - lastAppliedQuantity)

  /**
   * Forces the removal path whatever shouldDecreaseDealVariation would decide. The offline and
   * forced checks still apply, and the at-max guard is bypassed because it only blocks additions.
   */
  fun decrementComplexItem(
    complexItem: MenuListItem.DealVariation,
    item: DisplayItemSelectorItem
  ): Pair<DisplayItemSelectorItem, String?> =
    applyDealVariationSelection(complexItem, item, shouldDecrease = true)

  /**
   * Same as decrementComplexItem, but for modifiers: the removal path is taken no matter what
   * shouldDecreaseModifier would return.
   */
  fun decrementModifier(
    complexItem: MenuListItem.Modifier,
    item: DisplayItemSelectorItem
  ): Pair<DisplayItemSelectorItem, String?> =
    applyModifierSelection(complexItem, item, shouldDecrease = true)

  private fun applyVariationSelection(
    selectedVariation: MenuListItem.Variation,
    item: DisplayItemSelectorItem
  ): Pair<DisplayItemSelectorItem, String?> {
    // An offline variation leaves the item unchanged and reports the reason as the error text.
    if (selectedVariation.isOffline) {
      return Pair(item, "selection is offline")
    }

    // Every variation whose id equals the tapped itemId is marked selected, and all others are
    // cleared, which gives radio-button behaviour across the item's variations.
    val updatedVariations = item.variations.map { variation ->
      if (variation.id == selectedVariation.itemId) {
        // The click event is sent once per matching variation. The legacy flow reports the item
        // id, while the other flow prefers the variation's own itemId and falls back to the item
        // id when that is null.
        item.itemSelectorCaller.fold(
          onLegacyFlow = { eventLogger.onEvent(variationClickEvent(item.id, selectedVariation.itemId)) },
          onNewLightspeedFlow = {
            eventLogger.onEvent(
              variationClickEvent(
                displayItemId = variation.itemId ?: item.id,
                variationToSelectId = selectedVariation.itemId
              )
            )
          }
        )
        variation.copy(isSelected = true)
      } else {
        variation.copy(isSelected = false)
      }
    }
    // In the legacy flow the item keeps its own id and name. Otherwise the first selected
    // variation's id and name replace them, falling back to the item's values when no variation is
    // selected.
    val params = item.itemSelectorCaller.fold(
      onLegacyFlow = { Pair(item.id, item.name) },
      onNewLightspeedFlow = {
        val selectedVariation = updatedVariations.firstOrNull { it.isSelected }
        val selectedVariationId = selectedVariation?.itemId ?: item.id
        val selectedVariationName = selectedVariation?.name ?: item.name
        Pair(selectedVariationId, selectedVariationName)
      }
    )

    // variationHasChanged compares the basket's product id with the tapped variation, so picking
    // the variation already in the basket gives false. The variation error is cleared because a
    // choice now exists.
    val updatedDisplayItem = item.copy(
      id = params.first,
      name = params.second,
      variationHasChanged = (item.productIdInBasket != selectedVariation.itemId),
      hasVariationError = false,
      variations = updatedVariations
    )
    return Pair(updatedDisplayItem, null)
  }

  private fun applyModifierSelection(
    modifier: MenuListItem.Modifier,
    item: DisplayItemSelectorItem,
    shouldDecrease: Boolean
  ): Pair<DisplayItemSelectorItem, String?> {
    // An offline modifier leaves the item unchanged and returns the offline text as the error.
    if (modifier.isOffline) {
      return Pair(item, "selection is offline")
    }

    // Adding to a modifier that already fills a single allowed slot (maxChoices 1, quantity 1) is
    // ignored, and an auto-selected single-choice modifier cannot be changed at all. Both cases
    // return the item with no error.
    if ((!shouldDecrease && modifier.quantity == modifier.maxChoices && modifier.maxChoices == 1) || isModifierForced(modifier)) {
      return Pair(item, null)
    }

    // Shared by all nested lambdas below: each applyModifierGroupQuantity call receives the
    // current value and hands back either the same value or a new message.
    var modifierErrorMessage: String? = null
    val updatedVariations =
      item.variations.map { variation ->
        if (!variation.isSelected && variation.isDisplayable) {
          // Unselected but displayable variations are skipped. Selected variations, and any that
          // are not displayable, have their modifier and deal groups updated.
          variation
        } else {
          variation.copy(
            modifierGroups = variation.modifierGroups.map { group ->
              val result = applyModifierGroupQuantity(
                item.id,
                group,
                modifier,
                shouldDecrease,
                modifierErrorMessage
              )
              modifierErrorMessage = result.second
              result.first
            },
            dealGroups = variation.dealGroups.map { dealGroup ->
              if (dealGroup.id == modifier.dealGroupId) {
                // Only the deal group named by modifier.dealGroupId gets a recalculated quantity;
                // the other deal groups pass through unchanged.
                dealGroup.copy(
                  quantity = calculateModifierDealGroupQuantity(
                    shouldDecrease,
                    dealGroup,
                    modifier
                  ),
                  variations = dealGroup.variations.map { dealVariation ->
                    if (dealVariation.quantity > 0) {
                      // Inside the matching deal group, only deal variations that are currently
                      // picked (quantity above zero) have their modifier groups updated.
                      dealVariation.copy(
                        modifierGroups = dealVariation.modifierGroups.map { dealVariationModifierGroup ->
                          val result = applyModifierGroupQuantity(
                            item.id,
                            dealVariationModifierGroup,
                            modifier,
                            shouldDecrease,
                            modifierErrorMessage
                          )
                          modifierErrorMessage = result.second
                          result.first
                        }
                      )
                    } else {
                      dealVariation
                    }
                  }
                )
              } else {
                dealGroup
              }
            }
          )
        }
      }
    // The item keeps its id, name and quantity; only its variations tree is replaced.
    return Pair(item.copy(variations = updatedVariations), modifierErrorMessage)
  }

  private fun applyDealVariationSelection(
    selectedVariation: MenuListItem.DealVariation,
    item: DisplayItemSelectorItem,
    shouldDecrease: Boolean
  ): Pair<DisplayItemSelectorItem, String?> {
    // An offline deal variation leaves the item unchanged and returns the offline text as the
    // error.
    if (selectedVariation.isOffline) {
      return Pair(item, "selection is offline")
    }

    // Adding to a deal variation already at its maxChoices is ignored, and an auto-selected deal
    // variation with maxChoices 1 is never changed. Neither case produces an error.
    if ((!shouldDecrease && isDealVariationAtMaxQuantity(selectedVariation)) || isDealVariationForced(selectedVariation)) {
      return Pair(item, null)
    }

    // if an incorrect number of items have been selected on a deal group
    // we need to pass up a modifierError message and the dealGroup's will display the error
    var modifierErrorMessage: String? = null
    // Every variation of the item is processed here, selected or not; filtering happens inside by
    // deal group id.
    val updatedVariations =
      item.variations.map { variation ->
        val result = applyDealVariationQuantity(
          item.id,
          selectedVariation,
          variation,
          shouldDecrease,
          modifierErrorMessage
        )
        modifierErrorMessage = result.second
        result.first
      }
    return Pair(item.copy(variations = updatedVariations), modifierErrorMessage)
  }

  private fun applyDealVariationQuantity(
    itemId: String,
    selectedVariation: MenuListItem.DealVariation,
    variation: DisplayItemSelectorVariation,
    shouldDecrease: Boolean,
    modifierErrorPassed: String?
  ): Pair<DisplayItemSelectorVariation, String?> {
    // Starts from the message produced by earlier variations and is overwritten only when this
    // call hits a limit.
    var modifierError = modifierErrorPassed

    val dealGroups = variation.dealGroups
    // Only the deal group whose id matches the tapped entry's dealGroupId is rebuilt.
    val updatedDealGroups = dealGroups.map { dealGroup ->
      if (dealGroup.id == selectedVariation.dealGroupId) {

        // on selecting a available deal group we need to
        // reduce the available choices based on the selectable amount.
        // e.g. select 2 out of 3 mains
        // we check that no more than 2 items can be selected

        val calculatedQuantity = calculateDealVariationGroupQuantity(
          shouldDecrease = shouldDecrease,
          dealGroup = dealGroup,
          selectedVariation = selectedVariation
        )

        //Display error if quantity is not equal to requirement
        val hasError = dealGroup.hasError && calculatedQuantity != dealGroup.numberOfChoices

        // hasError survives only if it was already set and the new quantity still differs from
        // numberOfChoices. This step can therefore clear a deal group error but never raise one.
        dealGroup.copy(
          quantity = calculatedQuantity,
          hasError = hasError,
          variations = dealGroup.variations.map { variation ->
            // Calculate deal quantity for the selected deal variation
            if (variation.id == selectedVariation.itemId) {
              // Removal never goes below zero: removing from a variation at 0 leaves it at 0 with
              // no error.
              val count = when {
                shouldDecrease -> {
                  if (variation.quantity > 0) variation.quantity - 1
                  else variation.quantity
                }
                // In a single-choice group the tapped variation becomes 1, and the sibling branch
                // below resets every other variation to 0, so a tap swaps the choice.
                dealGroup.numberOfChoices == 1 -> {
                  eventLogger.onEvent(
                    dealVariationEvent(
                      displayItemId = itemId,
                      variationToSelectId = selectedVariation.itemId,
                      dealGroupId = selectedVariation.dealGroupId
                    )
                  )
                  // Single choice deal
                  1
                }
                else -> {
                  // multi choice deal
                  val groupCount = dealGroup.variations.sumBy { it.quantity }

                  when {
                    // the group count is less than the max and the item count is less than the maxChoice count
                    (groupCount < dealGroup.numberOfChoices && variation.quantity < variation.maxChoices) -> {
                      // groupCount is summed from the quantities before this update. Example with
                      // numberOfChoices 3: a sum of 2 and a variation at 1 of maxChoices 2 gives
                      // 2. A sum of 3 gives "group quantity reached". A sum of 2 with the
                      // variation already at 2 of 2 gives "item quantity reached".
                      eventLogger.onEvent(
                        dealVariationEvent(
                          displayItemId = itemId,
                          variationToSelectId = selectedVariation.itemId,
                          dealGroupId = selectedVariation.dealGroupId
                        )
                      )
                      variation.quantity + 1
                    }
                    // the groupCount is already fulfilled
                    groupCount == dealGroup.numberOfChoices -> {
                      modifierError = "group quantity reached"
                      variation.quantity
                    }
                    // the item cannot accept any more
                    else -> {
                      modifierError = "item quantity reached"
                      variation.quantity
                    }
                  }
                }
              }
              // Only the quantity changes; the deal variation's modifier groups are left as they
              // were.
              variation.copy(quantity = count)
            } else if (dealGroup.numberOfChoices == 1) {
              // if the group is a single choice then we reset the values to 0
              variation.copy(quantity = 0)
            } else {
              variation
            }
          }
        )
      } else {
        dealGroup
      }
    }

    // Returns the error message for the caller to carry into the next variation.
    return Pair(
      variation.copy(
        dealGroups = updatedDealGroups
      ), modifierError
    )
  }

  private fun applyModifierGroupQuantity(
    itemId: String,
    group: DisplayItemSelectorModifierGroup,
    modifier: MenuListItem.Modifier,
    shouldDecrease: Boolean,
    modifierErrorPassed: String?
  ): Pair<DisplayItemSelectorModifierGroup, String?> {
    // if an item cannot be selected we need to pass an up a modifierError message
    // the modifier will display the error if not selectable based on the below business rules
    var modifierError = modifierErrorPassed

    // Groups other than the modifier's own group pass through, with the error text unchanged.
    if (group.id != modifier.groupId) {
      return Pair(group, modifierError)
    }

    val quantity = calculateModifierGroupQuantity(
      shouldDecrease,
      group,
      modifier
    )
    // As with deal groups, an existing error is kept only while the new quantity is below
    // minChoices, so this step can clear an error but not create one.
    val hasError = group.hasError && quantity < group.minChoices

    return Pair(
      group.copy(
        quantity = quantity,
        modifiers = group.modifiers.map { groupModifier ->
          if (groupModifier.id == modifier.itemId) {
            // Computes the new quantity for the tapped modifier; every other modifier is handled
            // by the branches after this one.
            val modifierQuantity = when {
              shouldDecrease -> {
                if (groupModifier.quantity > 0) {
                  // The removal event is sent only when a unit is actually removed.
                  trackModifierRemoved(modifier, itemId)
                  groupModifier.quantity - 1
                } else {
                  groupModifier.quantity
                }
              }
              // In a single-choice group the added event is sent before the optional check, so it
              // is logged even when the result is 0 with an error.
              group.maxChoices == 1 -> {
                trackModifierAdded(
                  modifier = modifier,
                  modifierGroup = group,
                  itemId = itemId
                )
                // An optional modifier tapped while the group already holds one is set to 0 and
                // reports "group quantity reached". Other modifiers are reset only when the
                // modifier is a required single selection.
                if (modifier.isOptional && group.quantity == 1) {
                  // we cannot add as we have reached the max quantity on that optional item
                  modifierError = "group quantity reached"
                  0
                } else {
                  1
                }
              }
              else -> {
                // Summed from quantities before the tap. Example with group maxChoices 3: a sum of
                // 1 and a modifier at 0 of 1 gives 1. A sum of 3 is a group-limit error. A sum of
                // 2 with the modifier at 1 of 1 is an item-limit error.
                val groupQuantity = group.modifiers.sumBy { it.quantity }
                when {
                  groupQuantity < group.maxChoices && groupModifier.quantity < groupModifier.maxChoices -> {
                    trackModifierAdded(
                      modifier = modifier,
                      modifierGroup = group,
                      itemId = itemId
                    )
                    groupModifier.quantity + 1
                  }
                  // we have reached the max quantity that can be selected on that modifier group
                  groupQuantity == group.maxChoices -> {
                    modifierError = "group quantity reached"
                    groupModifier.quantity
                  }
                  // we have reached the max quantity that can be selected on that item
                  else -> {
                    modifierError = "item quantity reached"
                    groupModifier.quantity
                  }
                }
              }
            }

            // The tapped modifier keeps all its fields except quantity.
            groupModifier.copy(quantity = modifierQuantity)
          } else if (modifier.isRequiredSingleSelection) {
            /** ensure selecting a required modifier in a modifierGroup
            fulfills the business rules that only one modifier is selected
             **/
            groupModifier.copy(quantity = 0)
          } else {
            // Modifiers other than the tapped one keep their quantity unless the tapped modifier
            // is a required single selection.
            groupModifier
          }
        },
        hasError = hasError
      ),
      modifierError
    )
  }

  private fun calculateDealVariationGroupQuantity(
    shouldDecrease: Boolean,
    dealGroup: DisplayItemSelectorDealGroup,
    selectedVariation: MenuListItem.DealVariation
  ): Int {
    // The at-max check applies only when adding, so a removal from a variation at its maximum
    // still lowers the group count.
    val isDealVariationAtMax =
      selectedVariation.quantity == selectedVariation.maxChoices && !shouldDecrease
    return if (isDealVariationAtMax) {
      dealGroup.quantity
    } else {
      calculateDealGroupQuantity(shouldDecrease, dealGroup)
    }
  }

  private fun calculateDealGroupQuantity(
    shouldDecrease: Boolean,
    dealGroup: DisplayItemSelectorDealGroup
  ): Int = when {
    // single deal
    dealGroup.numberOfChoices == 1 -> 1
    // Example with numberOfChoices 3 and quantity 1: adding gives 2 and removing gives 0. With
    // numberOfChoices 1 the result is 1 even when decreasing, and numberOfChoices 0 keeps the
    // current quantity.
    dealGroup.numberOfChoices > 1 && dealGroup.quantity < dealGroup.numberOfChoices && !shouldDecrease -> {
      dealGroup.quantity + 1
    }
    dealGroup.numberOfChoices > 1 && dealGroup.quantity > 0 && shouldDecrease -> {
      dealGroup.quantity - 1
    }
    else -> dealGroup.quantity
  }

  // valid deal groups get their modifier group defaults until the first invalid group,
  // which is marked with an error; the groups after it are left unchanged
  private fun withFirstGroupSelected(dealGroups: List<DisplayItemSelectorDealGroup>): List<DisplayItemSelectorDealGroup> {
    // Flips once, at the first invalid group; from then on every later group is returned as is.
    var hasFoundError = false
    return dealGroups.map { group ->
      when {
        !hasFoundError -> {
          when {
            // A valid group has the minimum checks of its picked variations' modifier groups
            // refreshed.
            isValidDealGroup(group) -> group.copy(variations = withModifierGroupDefaults(group.variations))
            else -> {
              hasFoundError = true
              // Only this first invalid group is flagged; later invalid groups are not marked
              // here.
              group.copy(hasError = true)
            }
          }
        }
        else -> group
      }
    }
  }

  private fun withModifierGroupDefaults(dealVariations: List<DisplayItemSelectorDealVariation>): List<DisplayItemSelectorDealVariation> {
    return dealVariations.map { variation ->
      variation.copy(
        modifierGroups = variation.modifierGroups.map { group ->
          if (variation.quantity > 0) {
            // Only picked deal variations are checked; a modifier group whose minimum is not met
            // is flagged, and one that meets it is cleared.
            group.copy(hasError = !isMinimumSatisfied(group))
          } else {
            group
          }
        }
      )
    }
  }

  private fun calculateModifierGroupQuantity(
    shouldDecrease: Boolean,
    group: DisplayItemSelectorModifierGroup,
    modifier: MenuListItem.Modifier
  ): Int {
    // Example: adding to a group with maxChoices 1 gives 1 whatever its current quantity. Removing
    // from a group at 0 stays 0. Adding when the modifier is at its own maximum keeps the group
    // quantity.
    val isModifierAtMax = modifier.quantity == modifier.maxChoices && !shouldDecrease

    return when {
      isModifierAtMax -> group.quantity
      group.maxChoices == 1 && !shouldDecrease -> 1
      group.maxChoices > 1 && group.quantity < group.maxChoices && !shouldDecrease -> {
        group.quantity + 1
      }
      group.quantity > 0 && shouldDecrease -> {
        group.quantity - 1
      }
      else -> group.quantity
    }
  }

  private fun calculateModifierDealGroupQuantity(
    shouldDecrease: Boolean,
    dealGroup: DisplayItemSelectorDealGroup,
    modifier: MenuListItem.Modifier
  ): Int {
    // As in calculateModifierGroupQuantity, the at-max check applies only when not decreasing, so
    // removing a modifier that sits at its maximum still lowers the deal group quantity.
    val isModifierAtMax = modifier.quantity == modifier.maxChoices && !shouldDecrease
    // When the modifier is at its own limit the deal group count is left unchanged, otherwise it
    // goes through the shared deal group rule.
    return if (isModifierAtMax) {
      dealGroup.quantity
    } else {
      calculateDealGroupQuantity(shouldDecrease, dealGroup)
    }
  }

  // when a modifier like an extra has been selected or deselected
  // we track this event against the platform
  private fun trackModifierRemoved(
    modifier: MenuListItem.Modifier,
    itemId: String
  ) {
    // A modifier with no deal group logs the plain removal event; otherwise the deal-specific
    // event is sent with the group id.
    when (val dealGroupId = modifier.dealGroupId) {
      null -> eventLogger.onEvent(
        removeExtraEvent(
          displayItemId = itemId,
          extraId = modifier.itemId
        )
      )
      else -> eventLogger.onEvent(
        removeExtraDealEvent(
          displayItemId = itemId,
          extraId = modifier.itemId,
          dealGroupId = dealGroupId
        )
      )
    }
  }

  private fun trackModifierAdded(
    modifier: MenuListItem.Modifier,
    modifierGroup: DisplayItemSelectorModifierGroup,
    itemId: String
  ) {
    // Groups with a positive minChoices are reported as preference choices; groups with no minimum
    // are reported as extras. Each kind has a plain variant and a deal variant.
    if (modifierGroup.minChoices > 0) {
      when (val dealGroupId = modifier.dealGroupId) {
        null -> eventLogger.onEvent(
          preferenceClickEvent(
            displayItemId = itemId,
            extraId = modifier.itemId
          )
        )
        else -> eventLogger.onEvent(
          dealPreferenceEvent(
            displayItemId = itemId,
            extraId = modifier.itemId,
            dealGroupId = dealGroupId
          )
        )
      }
    } else {
      when (val dealGroupId = modifier.dealGroupId) {
        null -> eventLogger.onEvent(addExtraEvent(itemId, modifier.itemId))
        else -> eventLogger.onEvent(
          addExtraDealEvent(
            displayItemId = itemId,
            extraId = modifier.itemId,
            dealGroupId = dealGroupId
          )
        )
      }
    }
  }

  /**
   * A tap becomes a removal when the modifier already fills a single slot (maxChoices 1, quantity
   * 1) and is either optional or not a required single selection, or when it is optional at
   * quantity 1 in a single-selection group. A required, non-optional single selection at 1 takes
   * the add path instead, and the guard in applyModifierSelection then leaves it unchanged.
   */
  private fun shouldDecreaseModifier(modifier: MenuListItem.Modifier) =
    isModifierDecreasable(modifier) || isRequiredSingleModifier(modifier) || isSingleRequiredModifier(
      modifier
    )

  private fun isRequiredSingleModifier(modifier: MenuListItem.Modifier) =
    modifier.isOptional && isSingleModifier(modifier)

  // If the minimum quantity required for a group selection has already been met
  // we need to replace the quantity of the new selection
  // with the quantity of the existing selection
  // in the instance of a optional single modifier group
  private fun isSingleRequiredModifier(modifier: MenuListItem.Modifier) =
    modifier.isOptional && modifier.isSingleSelectionGroup && modifier.quantity == 1

  private fun isModifierDecreasable(modifier: MenuListItem.Modifier) =
    !modifier.isRequiredSingleSelection && isSingleModifier(modifier)

  /**
   * Auto-selected modifiers with a single slot are locked: applyModifierSelection returns the item
   * unchanged for them.
   */
  private fun isModifierForced(modifier: MenuListItem.Modifier) =
    modifier.isAutoSelected && modifier.maxChoices == 1

  private fun shouldDecreaseDealVariation(dealVariation: MenuListItem.DealVariation) =
    canDecreaseDealVariation(dealVariation)

  /**
   * A deal variation tap removes only when the variation is at 1 of maxChoices 1 outside a
   * single-selection group. In a single-selection group the tap re-adds instead, which keeps that
   * choice at 1.
   */
  private fun canDecreaseDealVariation(dealVariation: MenuListItem.DealVariation) =
    !dealVariation.isSingleSelectionGroup && isSingleDealVariation(dealVariation)

  /**
   * Auto-selected deal variations with maxChoices 1 are locked against both adding and removing.
   */
  private fun isDealVariationForced(selectedVariation: MenuListItem.DealVariation) =
    selectedVariation.isAutoSelected && selectedVariation.maxChoices == 1

  private fun isSingleModifier(modifier: MenuListItem.Modifier) =
    modifier.maxChoices == 1 && modifier.quantity == 1

  private fun isSingleDealVariation(selectedVariation: MenuListItem.DealVariation) =
    selectedVariation.maxChoices == 1 && selectedVariation.quantity == 1

  /**
   * Sets the variation error when hasAvailableVariations fails. For each selectable variation it
   * then refreshes the minimum check on every modifier group and runs its deal groups through
   * withFirstGroupSelected; other variations are copied unchanged.
   */
  fun normalizeItem(item: DisplayItemSelectorItem): DisplayItemSelectorItem {
    val hasFailedValidation = !hasAvailableVariations(item)

    val updatedItem = item.copy(
      hasVariationError = hasFailedValidation,
      variations = item.variations.map { variation ->
        variation.copy(
          modifierGroups = variation.modifierGroups.map { group ->
            if (isVariationSelectable(variation)) {
              group.copy(hasError = !isMinimumSatisfied(group))
            } else {
              group
            }
          },
          dealGroups = if (isVariationSelectable(variation)) {
            withFirstGroupSelected(variation.dealGroups)
          } else {
            variation.dealGroups
          }
        )
      }
    )
    return updatedItem
  }

  companion object {
    const val maxQuantity = 8
  }
}
