package app.di4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dispatchers.CoroutineDispatchers;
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
public final class CoreModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final CoreModule module;

  public CoreModule_ProvideCoroutineDispatchersFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return provideCoroutineDispatchers(module);
  }

  public static CoreModule_ProvideCoroutineDispatchersFactory create(CoreModule module) {
    return new CoreModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static CoroutineDispatchers provideCoroutineDispatchers(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatchers());
  }
}
