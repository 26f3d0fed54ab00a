/*
 * A shared tab-selection callback that ignores the selected tab.
 */
package com.telvinor.android.activity.content

internal object TabSelectedCallback : (MenuCardRVAdapter.TabView) -> Unit {
    override fun invoke(it: MenuCardRVAdapter.TabView) = Unit
}
