package app.injection;

import androidx.lifecycle.ViewModel;
import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class PersonalDetailsModule_ProvidePersonalDetailsViewModelFactory implements Factory<ViewModel> {
  private final PersonalDetailsModule module;

  private final Provider<CoroutineContexts> dispatchersProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Kirk> kirkProvider;

  public PersonalDetailsModule_ProvidePersonalDetailsViewModelFactory(PersonalDetailsModule module,
      Provider<CoroutineContexts> dispatchersProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<Kirk> kirkProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.authStateProvider = authStateProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public ViewModel get() {
    return providePersonalDetailsViewModel(module, dispatchersProvider.get(), authStateProvider.get(), kirkProvider.get());
  }

  public static PersonalDetailsModule_ProvidePersonalDetailsViewModelFactory create(
      PersonalDetailsModule module, Provider<CoroutineContexts> dispatchersProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<Kirk> kirkProvider) {
    return new PersonalDetailsModule_ProvidePersonalDetailsViewModelFactory(module, dispatchersProvider, authStateProvider, kirkProvider);
  }

  public static ViewModel providePersonalDetailsViewModel(PersonalDetailsModule instance,
      CoroutineContexts dispatchers, AuthStateProvider authStateProvider, Kirk kirk) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalDetailsViewModel(dispatchers, authStateProvider, kirk));
  }
}
