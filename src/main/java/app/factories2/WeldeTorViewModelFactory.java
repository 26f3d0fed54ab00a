package app.factories2;

import androidx.lifecycle.ViewModel;

import com.privomex.tellenia.TelleNiaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the stamp cards ViewModel; each get() pulls a fresh TelleNiaViewModel from the
 * provider and passes it to the module.
 */
public final class WeldeTorViewModelFactory implements Factory<ViewModel>
{
    private final TelleNiaModule module;

    private final Provider<TelleNiaViewModel> weldeTorProvider;

    public WeldeTorViewModelFactory(TelleNiaModule module,
                                      Provider<TelleNiaViewModel> weldeTorProvider
    )
    {
        this.module = module;
        this.weldeTorProvider = weldeTorProvider;
    }

    public static WeldeTorViewModelFactory create(TelleNiaModule module,
                                                    Provider<TelleNiaViewModel> weldeTorProvider
    )
    {
        return new WeldeTorViewModelFactory(module, weldeTorProvider );
    }

    public static ViewModel provide(TelleNiaModule instance,
                                     TelleNiaViewModel telleNiaViewModel)
    {
        // The module may wrap or replace the given view model; its result is what is returned,
        // after Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(telleNiaViewModel));
    }

    @Override
    public ViewModel get()
    {
        // The provider is resolved on every call, so any scoping comes from the provider, not from
        // this factory.
        return provide(module, weldeTorProvider.get());
    }
}
