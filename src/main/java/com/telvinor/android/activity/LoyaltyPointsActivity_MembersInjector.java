package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class LoyaltyPointsActivity_MembersInjector implements MembersInjector<LoyaltyPointsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public LoyaltyPointsActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoyaltyPointsActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LoyaltyPointsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyPointsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.LoyaltyPointsActivity.factory")
  public static void injectFactory(LoyaltyPointsActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
