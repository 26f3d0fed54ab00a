package app.di4;

import app.braze.CardErrorReporter;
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
public final class KirkModule_ProvideKirkClientFactory implements Factory<CardErrorReporter> {
  private final KirkModule module;

  private final Provider<Kirk> kirkProvider;

  public KirkModule_ProvideKirkClientFactory(KirkModule module, Provider<Kirk> kirkProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public CardErrorReporter get() {
    return provideKirkClient(module, kirkProvider.get());
  }

  public static KirkModule_ProvideKirkClientFactory create(KirkModule module,
      Provider<Kirk> kirkProvider) {
    return new KirkModule_ProvideKirkClientFactory(module, kirkProvider);
  }

  public static CardErrorReporter provideKirkClient(KirkModule instance, Kirk kirk) {
    return Preconditions.checkNotNullFromProvides(instance.provideKirkClient(kirk));
  }
}
