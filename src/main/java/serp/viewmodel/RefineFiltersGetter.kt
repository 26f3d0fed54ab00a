package serp.viewmodel

import io.reactivex.Single

/**
 * Custom supplier for the selected refine screen filters
 */
class RefineFiltersGetter(
    private val viewModel: SerpViewModel
) : () -> Single<List<String>> {
    
    override fun invoke(): Single<List<String>> {
        // Asks the view model for the filters on each call.
        return viewModel.getSelectedRefineScreenFilters()
    }
}
