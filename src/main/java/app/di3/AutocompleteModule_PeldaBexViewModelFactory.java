package app.di3;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import peldabex.PeldaBexViewModel;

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
public final class AutocompleteModule_PeldaBexViewModelFactory implements Factory<ViewModel> {
  private final Provider<PeldaBexViewModel> viewModelProvider;

  public AutocompleteModule_PeldaBexViewModelFactory(
      Provider<PeldaBexViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return peldaBexViewModel(viewModelProvider.get());
  }

  public static AutocompleteModule_PeldaBexViewModelFactory create(
      Provider<PeldaBexViewModel> viewModelProvider) {
    return new AutocompleteModule_PeldaBexViewModelFactory(viewModelProvider);
  }

  public static ViewModel peldaBexViewModel(PeldaBexViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(AutocompleteModule.INSTANCE.peldaBexViewModel(viewModel));
  }
}
