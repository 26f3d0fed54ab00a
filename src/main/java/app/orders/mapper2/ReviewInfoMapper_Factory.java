package app.orders.mapper2;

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
public final class ReviewInfoMapper_Factory implements Factory<ReviewInfoMapper> {
  private final Provider<ScoresMapper> scoresMapperProvider;

  public ReviewInfoMapper_Factory(Provider<ScoresMapper> scoresMapperProvider) {
    this.scoresMapperProvider = scoresMapperProvider;
  }

  @Override
  public ReviewInfoMapper get() {
    return newInstance(scoresMapperProvider.get());
  }

  public static ReviewInfoMapper_Factory create(Provider<ScoresMapper> scoresMapperProvider) {
    return new ReviewInfoMapper_Factory(scoresMapperProvider);
  }

  public static ReviewInfoMapper newInstance(ScoresMapper scoresMapper) {
    return new ReviewInfoMapper(scoresMapper);
  }
}
