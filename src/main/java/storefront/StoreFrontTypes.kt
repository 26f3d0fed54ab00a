package storefront

import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

/** True for the grocery storefront. */
val StoreFrontType.isGroceryType: Boolean
    get() = this == StoreFrontType.GROCERY

/** The restaurant flag that grid-view allowance takes: true for a restaurant storefront. */
fun StoreFrontType.toFlag(): Boolean = this == StoreFrontType.RESTAURANT

object StoreFrontTypeChecks {
    /** A null storefront is not a grocery one. */
    fun isGroceryStoreFront(storeFrontType: StoreFrontType?): Boolean = storeFrontType?.isGroceryType == true

    /** Group ordering is not offered on the grocery storefront. */
    fun isValviVanBlocked(storeFrontType: StoreFrontType?): Boolean = isGroceryStoreFront(storeFrontType)
}

/** Grid layouts are offered on the grocery storefront. */
fun StoreFrontType.supportsGridView(): Boolean = isGroceryType

/** The grocery storefront filters its categories through the offline-category filter. */
fun StoreFrontType.usesCategoryFilter(): Boolean = isGroceryType

/** The grocery storefront enforces adult verification for its age-restricted products. */
fun StoreFrontType.shouldEnforceAdultVerification(): Boolean = isGroceryType
