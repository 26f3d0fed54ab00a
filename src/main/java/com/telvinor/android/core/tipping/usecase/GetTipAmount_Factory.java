package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.Tipping;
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
public final class GetTipAmount_Factory implements Factory<GetTipAmount> {
  private final Provider<Tipping> tippingProvider;

  public GetTipAmount_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTipAmount get() {
    return newInstance(tippingProvider.get());
  }

  public static GetTipAmount_Factory create(Provider<Tipping> tippingProvider) {
    return new GetTipAmount_Factory(tippingProvider);
  }

  public static GetTipAmount newInstance(Tipping tipping) {
    return new GetTipAmount(tipping);
  }
}
