package redirect.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import redirect.RedirectScreenViewModel;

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
public final class NavigationRedirectModule_RedirectScreenViewModelFactory implements Factory<ViewModel> {
  private final Provider<RedirectScreenViewModel> viewModelProvider;

  public NavigationRedirectModule_RedirectScreenViewModelFactory(
      Provider<RedirectScreenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return redirectScreenViewModel(viewModelProvider.get());
  }

  public static NavigationRedirectModule_RedirectScreenViewModelFactory create(
      Provider<RedirectScreenViewModel> viewModelProvider) {
    return new NavigationRedirectModule_RedirectScreenViewModelFactory(viewModelProvider);
  }

  public static ViewModel redirectScreenViewModel(RedirectScreenViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(NavigationRedirectModule.INSTANCE.redirectScreenViewModel(viewModel));
  }
}
