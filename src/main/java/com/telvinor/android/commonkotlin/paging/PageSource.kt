package com.telvinor.android.commonkotlin.paging

/**
 * Loads one page of a paged list by its number.
 */
interface PageSource<out R, out E> {
    suspend fun getPage(pageNumber: Int): PageState<R, E>
}
