/*
 * Menu view type that carries the ids of its products.
 */
package com.telvinor.android.deprecateddata

interface CategoryType : MenuViewType {

    val productIds: List<String>
}
