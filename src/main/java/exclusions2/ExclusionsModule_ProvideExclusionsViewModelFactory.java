package exclusions2;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import viewmodel.ExclusionsViewModel;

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
public final class ExclusionsModule_ProvideExclusionsViewModelFactory implements Factory<ViewModel> {
  private final Provider<ExclusionsViewModel> viewModelProvider;

  public ExclusionsModule_ProvideExclusionsViewModelFactory(
      Provider<ExclusionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideExclusionsViewModel(viewModelProvider.get());
  }

  public static ExclusionsModule_ProvideExclusionsViewModelFactory create(
      Provider<ExclusionsViewModel> viewModelProvider) {
    return new ExclusionsModule_ProvideExclusionsViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideExclusionsViewModel(ExclusionsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(ExclusionsModule.INSTANCE.provideExclusionsViewModel(viewModel));
  }
}
