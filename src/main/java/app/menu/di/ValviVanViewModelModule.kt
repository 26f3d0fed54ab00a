package app.menu.di

import androidx.lifecycle.ViewModel
import app.valvivan.ValviVanBasketViewModel
import app.valvivan.ValviVanOrderCompletedViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The group-order screens' view models, made by the menu's ViewModelFactory. */
@Module
abstract class ValviVanViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ValviVanBasketViewModel::class)
    abstract fun bindValviVanBasketViewModel(viewModel: ValviVanBasketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ValviVanOrderCompletedViewModel::class)
    abstract fun bindValviVanOrderCompletedViewModel(viewModel: ValviVanOrderCompletedViewModel): ViewModel
}
