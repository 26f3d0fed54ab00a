package app.basket

import com.renvalio.menu.model.DisplayItemSelectorDealGroup

// A multi-choice group needs exactly choiceCount picks; otherwise one pick is enough.
internal fun DisplayItemSelectorDealGroup.isValidDealGroup(): Boolean {
    return when {
        // With choiceCount 3, picks of 1+2 pass, while 1+1 or 2+2 fail.
        numberOfChoices > 1 -> {
            val quantity = variations.sumOf { it.quantity }
            quantity == numberOfChoices
        }
        else -> {
            // A zero or negative choiceCount also lands here, needing only one pick above zero.
            variations.any { it.quantity > 0 }
        }
    }
}
