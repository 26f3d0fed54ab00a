package viewmodel2

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns an existing [ViewModel] or creates a new one in the given [viewModelStoreOwner].
 *
 * @param VM the type of [ViewModel] to receive.
 * @param modelClass the class of the [ViewModel] to receive.
 * @param viewModelStoreOwner the [ViewModelStoreOwner] to use for retrieval of [VM].
 * @param key the key to use to identify the [ViewModel] in [viewModelStoreOwner].
 * @param factory the [ViewModelProvider.Factory] that will return the [ViewModel].
 * @param extras the [CreationExtras] to use if creating a new ViewModel from the [factory].
 * @return A [ViewModel] that is an instance of the given [VM] type.
 */
@Composable
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Owners with a default factory supply their own extras; others get none.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
): VM =
    createViewModel(viewModelStoreOwner, modelClass, key, factory, extras)

/**
 * Create a [ViewModel] from the given [VM] and [key] scoped to [owner] with the
 * given [factory].
 */
private fun <VM : ViewModel> createViewModel(
    owner: ViewModelStoreOwner,
    javaClass: Class<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // Precedence is the explicit factory, then the owner's default factory, then the library's
    // plain constructor.
    val provider = if (factory != null) {
        ViewModelProvider(owner.viewModelStore, factory, extras)
    } else if (owner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory, extras
        )
    } else {
        // The extras argument is not passed on in this branch.
        ViewModelProvider(owner)
    }
    // With a key, instances of the same class under different keys are kept apart; without one,
    // the provider's class-based default key is used.
    return if (key != null) {
        provider[key, javaClass]
    } else {
        provider[javaClass]
    }
}
