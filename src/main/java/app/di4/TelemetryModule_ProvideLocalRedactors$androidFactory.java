package app.di4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import javax.annotation.processing.Generated;
import kirk.logging.LogRedactor;
import redaction.RedactionRules;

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
public final class TelemetryModule_ProvideLocalRedactors$androidFactory implements Factory<Set<LogRedactor>> {
  private final TelemetryModule module;

  private final Provider<RedactionRules> authorizationLocalRedactorProvider;

  public TelemetryModule_ProvideLocalRedactors$androidFactory(TelemetryModule module,
      Provider<RedactionRules> authorizationLocalRedactorProvider) {
    this.module = module;
    this.authorizationLocalRedactorProvider = authorizationLocalRedactorProvider;
  }

  @Override
  public Set<LogRedactor> get() {
    return provideLocalRedactors$android(module, authorizationLocalRedactorProvider.get());
  }

  public static TelemetryModule_ProvideLocalRedactors$androidFactory create(TelemetryModule module,
      Provider<RedactionRules> authorizationLocalRedactorProvider) {
    return new TelemetryModule_ProvideLocalRedactors$androidFactory(module, authorizationLocalRedactorProvider);
  }

  public static Set<LogRedactor> provideLocalRedactors$android(TelemetryModule instance,
      RedactionRules authorizationLocalRedactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRedactors$android(authorizationLocalRedactor));
  }
}
