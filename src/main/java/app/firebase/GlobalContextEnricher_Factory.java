package app.firebase;

import analytics.context.ContextProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GlobalContextEnricher_Factory implements Factory<GlobalContextEnricher> {
  private final Provider<ContextProvider> globalContextsProvider;

  public GlobalContextEnricher_Factory(Provider<ContextProvider> globalContextsProvider) {
    this.globalContextsProvider = globalContextsProvider;
  }

  @Override
  public GlobalContextEnricher get() {
    return newInstance(globalContextsProvider.get());
  }

  public static GlobalContextEnricher_Factory create(
      Provider<ContextProvider> globalContextsProvider) {
    return new GlobalContextEnricher_Factory(globalContextsProvider);
  }

  public static GlobalContextEnricher newInstance(ContextProvider globalContextsProvider) {
    return new GlobalContextEnricher(globalContextsProvider);
  }
}
