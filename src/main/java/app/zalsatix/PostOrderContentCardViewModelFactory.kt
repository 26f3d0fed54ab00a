/*
 * Creates PostOrderContentCardViewModel from the injected use case and tracker. create ignores
 * modelClass and always returns a new instance, cast unchecked to T.
 */
package app.zalsatix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.braze2.ContentCardTracker
import javax.inject.Inject

internal class PostOrderContentCardViewModelFactory @Inject constructor(
    private val postOrderContentUseCase: PostOrderContentUseCase,
    private val analytics: ContentCardTracker
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PostOrderContentCardViewModel(postOrderContentUseCase, analytics) as T
    }
}
