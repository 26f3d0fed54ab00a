/*
 * Models one page's load as Loading, Success or Error, each with its page number; Nothing in the
 * unused type slots lets each case fit any PageState<Result, Error>.
 */
package com.telvinor.android.commonkotlin.paging

/**
 * Representation of the state of a page.
 */
sealed class PageState<out Result, out Error>(open val pageNumber: Int) {

    data class Loading(override val pageNumber: Int) : PageState<Nothing, Nothing>(
        pageNumber = pageNumber,
    ) {
        override fun toString(): String = "🔄 $pageNumber"
    }

    data class Success<out Result>(
        override val pageNumber: Int,
        val page: Result,
        val totalPages: Int,
        val countOfItems: Int,
        val nextPage: Int?,
    ) : PageState<Result, Nothing>(
        pageNumber = pageNumber,
    ) {
        /**
         * Set once from the constructor values, and nextPage is not used: page 2 of 3 gives true,
         * page 3 of 3 gives false.
         */
        val hasNextPage: Boolean = pageNumber < totalPages

        /**
         * Prints only the page number, so logging a state never shows the page contents.
         */
        override fun toString(): String = "✅ $pageNumber"
    }

    data class Error<out Error>(
        val error: Error,
        override val pageNumber: Int,
    ) : PageState<Nothing, Error>(
        pageNumber = pageNumber,
    ) {
        override fun toString(): String = "❌ $pageNumber"
    }
}
