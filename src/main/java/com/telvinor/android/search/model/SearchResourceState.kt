/*
 * Models the search screen's result state: loaded pages together with the search input that
 * produced them, a not-loading state, or an empty state. The status properties and the first-page
 * callback look into the pages only for PagesUpdate. For NotLoading and Empty they return false or
 * do nothing.
 */
package com.telvinor.android.search.model

import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.search.presentation.models.SearchInput

sealed class SearchResourceState<out T, out E> {

    data class PagesUpdate<out T, out E>(
        val pages: Pages<T, E>,
        val search: SearchInput
    ) : SearchResourceState<T, E>() {

        /**
         * Returns null when the list is empty or its first entry is not a Success, for example
         * when page one failed.
         */
        fun getFirstSuccessPageOrNull(): PageState.Success<T>? =
            pages.list.getOrNull(0) as? PageState.Success<T>
    }

    object NotLoading : SearchResourceState<Nothing, Nothing>()
    object Empty : SearchResourceState<Nothing, Nothing>()

    /**
     * Comparing with true turns the null from a failed cast into false.
     */
    val isRefreshing: Boolean
        get() = (this as? PagesUpdate<T, E>)?.pages?.isRefreshing == true

    val isRefreshError: Boolean
        get() = (this as? PagesUpdate<T, E>)?.pages?.isRefreshError == true

    val isSuccess: Boolean
        get() = (this as? PagesUpdate<T, E>)?.pages?.isSuccess == true

    /**
     * The action runs at most once, and only when the first page has loaded successfully.
     */
    fun onFirstPageSuccessful(action: (PageState.Success<T>) -> Unit) {
        (this as? PagesUpdate<T, E>)?.pages?.list?.firstOrNull()?.let {
            when (it) {
                is PageState.Success<T> -> action(it)
                else -> {}
            }
        }
    }
}
