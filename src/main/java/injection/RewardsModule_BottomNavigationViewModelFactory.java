package injection;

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
public final class RewardsModule_BottomNavigationViewModelFactory implements Factory<ViewModel> {
  private final Provider<BottomNavigationViewModel> viewModelProvider;

  public RewardsModule_BottomNavigationViewModelFactory(
      Provider<BottomNavigationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return bottomNavigationViewModel(viewModelProvider.get());
  }

  public static RewardsModule_BottomNavigationViewModelFactory create(
      Provider<BottomNavigationViewModel> viewModelProvider) {
    return new RewardsModule_BottomNavigationViewModelFactory(viewModelProvider);
  }

  public static ViewModel bottomNavigationViewModel(BottomNavigationViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.bottomNavigationViewModel(viewModel));
  }
}
