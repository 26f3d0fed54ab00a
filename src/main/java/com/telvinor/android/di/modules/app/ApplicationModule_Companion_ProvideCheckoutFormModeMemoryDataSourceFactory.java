package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory implements Factory<CheckoutFormModeMemoryDataSource> {
  @Override
  public CheckoutFormModeMemoryDataSource get() {
    return provideCheckoutFormModeMemoryDataSource();
  }

  public static ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormModeMemoryDataSource provideCheckoutFormModeMemoryDataSource() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCheckoutFormModeMemoryDataSource());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory INSTANCE = new ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory();
  }
}
