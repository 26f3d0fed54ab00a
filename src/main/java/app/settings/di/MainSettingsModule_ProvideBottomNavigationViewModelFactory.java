package app.settings.di;

import androidx.lifecycle.ViewModel;
import bottomnav.BottomNavigationViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class MainSettingsModule_ProvideBottomNavigationViewModelFactory implements Factory<ViewModel> {
  private final Provider<BottomNavigationViewModel> viewModelProvider;

  public MainSettingsModule_ProvideBottomNavigationViewModelFactory(
      Provider<BottomNavigationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideBottomNavigationViewModel(viewModelProvider.get());
  }

  public static MainSettingsModule_ProvideBottomNavigationViewModelFactory create(
      Provider<BottomNavigationViewModel> viewModelProvider) {
    return new MainSettingsModule_ProvideBottomNavigationViewModelFactory(viewModelProvider);
  }

  public static ViewModel provideBottomNavigationViewModel(BottomNavigationViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideBottomNavigationViewModel(viewModel));
  }
}
