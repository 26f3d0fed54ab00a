package app.di4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import navigation.listener.NavigatorListener;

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
public final class CoreModule_ProvideIntentNavigationLoggerFactory implements Factory<NavigatorListener> {
  private final CoreModule module;

  public CoreModule_ProvideIntentNavigationLoggerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public NavigatorListener get() {
    return provideIntentNavigationLogger(module);
  }

  public static CoreModule_ProvideIntentNavigationLoggerFactory create(CoreModule module) {
    return new CoreModule_ProvideIntentNavigationLoggerFactory(module);
  }

  public static NavigatorListener provideIntentNavigationLogger(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntentNavigationLogger());
  }
}
