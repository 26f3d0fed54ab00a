package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.TippingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetTippingPercentages_Factory implements Factory<GetTippingPercentages> {
  private final Provider<TippingRepository> tippingRepositoryProvider;

  public GetTippingPercentages_Factory(Provider<TippingRepository> tippingRepositoryProvider) {
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public GetTippingPercentages get() {
    return newInstance(tippingRepositoryProvider.get());
  }

  public static GetTippingPercentages_Factory create(
      Provider<TippingRepository> tippingRepositoryProvider) {
    return new GetTippingPercentages_Factory(tippingRepositoryProvider);
  }

  public static GetTippingPercentages newInstance(TippingRepository tippingRepository) {
    return new GetTippingPercentages(tippingRepository);
  }
}
