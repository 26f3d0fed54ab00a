package checkout.zenvovo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import consumerusecase.ConsumerRepository

class ZenvoVoViewModelFactory(
    private val getConsumerUseCase: ConsumerRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds UkZenvoVoViewModel, so the cast only holds when
        // that class is requested.
        return UkZenvoVoViewModel(getConsumerUseCase) as T
    }
}
