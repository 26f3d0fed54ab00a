package app.prompts2;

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
public final class PromptCoordinator_Factory implements Factory<PromptCoordinator> {
  private final Provider<PushConsentTrigger> pushConsentTriggerProvider;

  private final Provider<RateAppTrigger> rateAppTriggerProvider;

  public PromptCoordinator_Factory(Provider<PushConsentTrigger> pushConsentTriggerProvider,
      Provider<RateAppTrigger> rateAppTriggerProvider) {
    this.pushConsentTriggerProvider = pushConsentTriggerProvider;
    this.rateAppTriggerProvider = rateAppTriggerProvider;
  }

  @Override
  public PromptCoordinator get() {
    return newInstance(pushConsentTriggerProvider.get(), rateAppTriggerProvider.get());
  }

  public static PromptCoordinator_Factory create(
      Provider<PushConsentTrigger> pushConsentTriggerProvider,
      Provider<RateAppTrigger> rateAppTriggerProvider) {
    return new PromptCoordinator_Factory(pushConsentTriggerProvider, rateAppTriggerProvider);
  }

  public static PromptCoordinator newInstance(PushConsentTrigger pushConsentTrigger,
      RateAppTrigger rateAppTrigger) {
    return new PromptCoordinator(pushConsentTrigger, rateAppTrigger);
  }
}
