package com.telvinor.android.bff.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.converter.gson.GsonConverterFactory;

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
public final class BffConfigModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory();
  }

  public static BffConfigModule_ProvidesGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory providesGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesGsonConverterFactory());
  }

  private static final class InstanceHolder {
    static final BffConfigModule_ProvidesGsonConverterFactoryFactory INSTANCE = new BffConfigModule_ProvidesGsonConverterFactoryFactory();
  }
}
