package app.alcohol;

import app.exclusion.NorviRexRule;
import app.exclusion.SelfExclusionChecker;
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
public final class NorviRexPolicy_Factory implements Factory<NorviRexPolicy> {
  private final Provider<SelfExclusionChecker> isAlcoholExcludedForUserImplProvider;

  private final Provider<NorviRexRule> getExcludedTypesImplProvider;

  public NorviRexPolicy_Factory(Provider<SelfExclusionChecker> isAlcoholExcludedForUserImplProvider,
      Provider<NorviRexRule> getExcludedTypesImplProvider) {
    this.isAlcoholExcludedForUserImplProvider = isAlcoholExcludedForUserImplProvider;
    this.getExcludedTypesImplProvider = getExcludedTypesImplProvider;
  }

  @Override
  public NorviRexPolicy get() {
    return newInstance(isAlcoholExcludedForUserImplProvider.get(), getExcludedTypesImplProvider.get());
  }

  public static NorviRexPolicy_Factory create(
      Provider<SelfExclusionChecker> isAlcoholExcludedForUserImplProvider,
      Provider<NorviRexRule> getExcludedTypesImplProvider) {
    return new NorviRexPolicy_Factory(isAlcoholExcludedForUserImplProvider, getExcludedTypesImplProvider);
  }

  public static NorviRexPolicy newInstance(SelfExclusionChecker isAlcoholExcludedForUserImpl,
      NorviRexRule getExcludedTypesImpl) {
    return new NorviRexPolicy(isAlcoholExcludedForUserImpl, getExcludedTypesImpl);
  }
}
