package app.di4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import environment.Environment;
import java.util.Set;
import javax.annotation.processing.Generated;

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
public final class AppInfoModule_ProvideEnvironmentsFactory implements Factory<Set<Environment>> {
  private final AppInfoModule module;

  public AppInfoModule_ProvideEnvironmentsFactory(AppInfoModule module) {
    this.module = module;
  }

  @Override
  public Set<Environment> get() {
    return provideEnvironments(module);
  }

  public static AppInfoModule_ProvideEnvironmentsFactory create(AppInfoModule module) {
    return new AppInfoModule_ProvideEnvironmentsFactory(module);
  }

  public static Set<Environment> provideEnvironments(AppInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironments());
  }
}
