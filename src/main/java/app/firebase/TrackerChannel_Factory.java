package app.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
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
public final class TrackerChannel_Factory implements Factory<TrackerChannel> {
  private final Provider<CoroutineScope> scopeProvider;

  public TrackerChannel_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TrackerChannel get() {
    return newInstance(scopeProvider.get());
  }

  public static TrackerChannel_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new TrackerChannel_Factory(scopeProvider);
  }

  public static TrackerChannel newInstance(CoroutineScope scope) {
    return new TrackerChannel(scope);
  }
}
