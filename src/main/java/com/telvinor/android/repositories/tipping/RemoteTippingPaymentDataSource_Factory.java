package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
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
public final class RemoteTippingPaymentDataSource_Factory implements Factory<RemoteTippingPaymentDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RemoteTippingPaymentDataSource_Factory(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RemoteTippingPaymentDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static RemoteTippingPaymentDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new RemoteTippingPaymentDataSource_Factory(requestHelperProvider);
  }

  public static RemoteTippingPaymentDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new RemoteTippingPaymentDataSource(requestHelper);
  }
}
