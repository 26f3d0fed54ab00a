package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;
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
public final class AgeVerificationFragmentImpl_MembersInjector implements MembersInjector<AgeVerificationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AgeVerificationFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AgeVerificationFragmentImpl> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AgeVerificationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl.factory")
  public static void injectFactory(AgeVerificationFragmentImpl instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
