package app.di4;

import coroutines.AppCoroutineScope;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("app.di4.AppScope")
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
public final class CoreModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoreModule module;

  private final Provider<AppCoroutineScope> applicationScopeProvider;

  public CoreModule_ProvideCoroutineScopeFactory(CoreModule module,
      Provider<AppCoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module, applicationScopeProvider.get());
  }

  public static CoreModule_ProvideCoroutineScopeFactory create(CoreModule module,
      Provider<AppCoroutineScope> applicationScopeProvider) {
    return new CoreModule_ProvideCoroutineScopeFactory(module, applicationScopeProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoreModule instance,
      AppCoroutineScope applicationScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(applicationScope));
  }
}
