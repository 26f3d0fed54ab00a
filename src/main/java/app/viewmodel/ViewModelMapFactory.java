/*
 * Supplies a ViewModelFactory built from a map that pairs each ViewModel class with a provider of
 * that view model. get resolves the map provider, and newInstance hands the map to the
 * ViewModelFactory constructor.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
    /**
     * The map sits behind a provider, so it is fetched only when get runs, not when the factory is
     * created.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public ViewModelMapFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static ViewModelMapFactory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider
    ) {
        return new ViewModelMapFactory(mapProvider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(mapProvider.get());
    }
}
