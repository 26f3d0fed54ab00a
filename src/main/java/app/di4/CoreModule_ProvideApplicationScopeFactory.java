package app.di4;

import coroutines.AppCoroutineScope;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class CoreModule_ProvideApplicationScopeFactory implements Factory<AppCoroutineScope> {
  private final CoreModule module;

  public CoreModule_ProvideApplicationScopeFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppCoroutineScope get() {
    return provideApplicationScope(module);
  }

  public static CoreModule_ProvideApplicationScopeFactory create(CoreModule module) {
    return new CoreModule_ProvideApplicationScopeFactory(module);
  }

  public static AppCoroutineScope provideApplicationScope(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}
