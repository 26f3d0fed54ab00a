package com.telvinor.android.core.orderdetail.usecase;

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
public final class GetTippingOrderTotal_Factory implements Factory<GetTippingOrderTotal> {
  private final Provider<Tipping> tippingProvider;

  public GetTippingOrderTotal_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTippingOrderTotal get() {
    return newInstance(tippingProvider.get());
  }

  public static GetTippingOrderTotal_Factory create(Provider<Tipping> tippingProvider) {
    return new GetTippingOrderTotal_Factory(tippingProvider);
  }

  public static GetTippingOrderTotal newInstance(Tipping tipping) {
    return new GetTippingOrderTotal(tipping);
  }
}
