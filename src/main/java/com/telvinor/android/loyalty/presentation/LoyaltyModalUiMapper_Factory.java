package com.telvinor.android.loyalty.presentation;

import android.content.Context;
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
public final class LoyaltyModalUiMapper_Factory implements Factory<LoyaltyModalUiMapper> {
  private final Provider<Context> contextProvider;

  public LoyaltyModalUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyModalUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static LoyaltyModalUiMapper_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyModalUiMapper_Factory(contextProvider);
  }

  public static LoyaltyModalUiMapper newInstance(Context context) {
    return new LoyaltyModalUiMapper(context);
  }
}
