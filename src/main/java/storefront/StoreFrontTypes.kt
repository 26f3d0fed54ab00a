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
}
