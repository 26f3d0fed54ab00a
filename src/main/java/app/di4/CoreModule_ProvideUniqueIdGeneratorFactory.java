package app.di4;

import app.spans.EmptyHolder;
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
public final class CoreModule_ProvideUniqueIdGeneratorFactory implements Factory<EmptyHolder> {
  private final CoreModule module;

  public CoreModule_ProvideUniqueIdGeneratorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public EmptyHolder get() {
    return provideUniqueIdGenerator(module);
  }

  public static CoreModule_ProvideUniqueIdGeneratorFactory create(CoreModule module) {
    return new CoreModule_ProvideUniqueIdGeneratorFactory(module);
  }

  public static EmptyHolder provideUniqueIdGenerator(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueIdGenerator());
  }
}
