package app.di3;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import peldabex.PeldaBexActivityViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AutocompleteModule_PeldaBexActivityViewModelFactory implements Factory<ViewModel> {
  private final Provider<PeldaBexActivityViewModel> viewModelProvider;

  public AutocompleteModule_PeldaBexActivityViewModelFactory(
      Provider<PeldaBexActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return peldaBexActivityViewModel(viewModelProvider.get());
  }

  public static AutocompleteModule_PeldaBexActivityViewModelFactory create(
      Provider<PeldaBexActivityViewModel> viewModelProvider) {
    return new AutocompleteModule_PeldaBexActivityViewModelFactory(viewModelProvider);
  }

  public static ViewModel peldaBexActivityViewModel(PeldaBexActivityViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(AutocompleteModule.INSTANCE.peldaBexActivityViewModel(viewModel));
  }
}
