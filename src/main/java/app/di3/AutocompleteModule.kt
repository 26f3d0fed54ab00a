package app.di3

import androidx.lifecycle.ViewModel
import com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService
import com.telvinor.android.newarch.di.keys.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import peldabex.PeldaBexActivityViewModel
import peldabex.PeldaBexViewModel
import retrofit2.Retrofit

/**
 * The address autocomplete screen's view models, for the ViewModelFactory its activity is given,
 * and the autocomplete service on the app's REST Retrofit.
 */
@Module
object AutocompleteModule {

    @Provides
    @IntoMap
    @ViewModelKey(PeldaBexViewModel::class)
    fun peldaBexViewModel(viewModel: PeldaBexViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(PeldaBexActivityViewModel::class)
    fun peldaBexActivityViewModel(viewModel: PeldaBexActivityViewModel): ViewModel = viewModel

    @Provides
    fun addressAutocompleteService(retrofit: Retrofit): AddressAutocompleteService =
        AddressAutocompleteServiceFactory.createAddressAutocompleteService(retrofit)
}
