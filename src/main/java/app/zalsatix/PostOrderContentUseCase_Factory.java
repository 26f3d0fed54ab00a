package app.zalsatix;

import card.deeplink.CardHandler;
import cardprocessing.CardProcessor;
import com.braze.Braze;
import com.renvalio.offers.ui.contentcards.ContentCardType;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import java.util.Set;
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
public final class PostOrderContentUseCase_Factory implements Factory<PostOrderContentUseCase> {
  private final Provider<Braze> brazeProvider;

  private final Provider<Map<ContentCardType, CardHandler>> validatorsProvider;

  private final Provider<Set<CardProcessor>> processorsProvider;

  public PostOrderContentUseCase_Factory(Provider<Braze> brazeProvider,
      Provider<Map<ContentCardType, CardHandler>> validatorsProvider,
      Provider<Set<CardProcessor>> processorsProvider) {
    this.brazeProvider = brazeProvider;
    this.validatorsProvider = validatorsProvider;
    this.processorsProvider = processorsProvider;
  }

  @Override
  public PostOrderContentUseCase get() {
    return newInstance(brazeProvider.get(), validatorsProvider.get(), processorsProvider.get());
  }

  public static PostOrderContentUseCase_Factory create(Provider<Braze> brazeProvider,
      Provider<Map<ContentCardType, CardHandler>> validatorsProvider,
      Provider<Set<CardProcessor>> processorsProvider) {
    return new PostOrderContentUseCase_Factory(brazeProvider, validatorsProvider, processorsProvider);
  }

  public static PostOrderContentUseCase newInstance(Braze braze,
      Map<ContentCardType, CardHandler> validators, Set<CardProcessor> processors) {
    return new PostOrderContentUseCase(braze, validators, processors);
  }
}
