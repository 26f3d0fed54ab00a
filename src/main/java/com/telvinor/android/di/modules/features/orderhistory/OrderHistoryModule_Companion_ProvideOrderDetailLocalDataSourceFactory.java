package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory implements Factory<OrderDetailsLocalDataSource> {
  @Override
  public OrderDetailsLocalDataSource get() {
    return provideOrderDetailLocalDataSource();
  }

  public static OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsLocalDataSource provideOrderDetailLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.provideOrderDetailLocalDataSource());
  }

  private static final class InstanceHolder {
    static final OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory INSTANCE = new OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory();
  }
}
