package app.exclusion;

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
public final class NorviRexRule_Factory implements Factory<NorviRexRule> {
  private final Provider<SelfExclusionChecker> isAlcoholExcludedForUserProvider;

  public NorviRexRule_Factory(Provider<SelfExclusionChecker> isAlcoholExcludedForUserProvider) {
    this.isAlcoholExcludedForUserProvider = isAlcoholExcludedForUserProvider;
  }

  @Override
  public NorviRexRule get() {
    return newInstance(isAlcoholExcludedForUserProvider.get());
  }

  public static NorviRexRule_Factory create(
      Provider<SelfExclusionChecker> isAlcoholExcludedForUserProvider) {
    return new NorviRexRule_Factory(isAlcoholExcludedForUserProvider);
  }

  public static NorviRexRule newInstance(SelfExclusionChecker isAlcoholExcludedForUser) {
    return new NorviRexRule(isAlcoholExcludedForUser);
  }
}
