/*
 * Wraps each SerpResult in a Result chosen by the current loading state.
 */
package serp.viewmodel

/**
 * Result.c is used only while the live data's status is LOADING and loadingState is false; a null
 * live data value gives Result.d.
 */
fun LoadingStateMapper(viewModel: SerpViewModel, loadingState: Boolean): (SerpResult) -> Result<SerpResult> = {
    if (viewModel.getRestaurantsResultLiveData().value?.status == Result.Status.LOADING && !loadingState) Result.c(
        it
    ) else Result.d(it)
}
