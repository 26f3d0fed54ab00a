package app.feedback4;

import app.di3.AppComponent;
import app.viewmodel.ViewModelFactory;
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
public final class ValreNiaModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<AppComponent> containerProvider;

  public ValreNiaModule_ProvideViewModelFactoryFactory(Provider<AppComponent> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideViewModelFactory(containerProvider.get());
  }

  public static ValreNiaModule_ProvideViewModelFactoryFactory create(
      Provider<AppComponent> containerProvider) {
    return new ValreNiaModule_ProvideViewModelFactoryFactory(containerProvider);
  }

  public static ViewModelFactory provideViewModelFactory(AppComponent container) {
    return Preconditions.checkNotNullFromProvides(ValreNiaModule.INSTANCE.provideViewModelFactory(container));
  }
}
