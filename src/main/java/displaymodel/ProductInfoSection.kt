package displaymodel

import android.content.Context

/**
 * One section of the product info dialog (allergens, additives, additional info): its title, its
 * text and whether the restaurant's information is verified.
 */
interface ProductInfoSection {
    fun status(): SectionStatus

    fun resolveTitle(context: Context): String

    fun resolveText(context: Context): String
}

/**
 * A section that also lists entries, built with the context for their texts.
 */
interface ItemsSection<T> {
    fun buildItems(context: Context): T
}
