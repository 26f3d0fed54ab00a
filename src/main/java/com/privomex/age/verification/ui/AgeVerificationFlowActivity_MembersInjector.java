package com.privomex.age.verification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import logging.MitIdLogger;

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
public final class AgeVerificationFlowActivity_MembersInjector implements MembersInjector<AgeVerificationFlowActivity> {
  private final Provider<MitIdLogger> mitIdLoggerProvider;

  public AgeVerificationFlowActivity_MembersInjector(Provider<MitIdLogger> mitIdLoggerProvider) {
    this.mitIdLoggerProvider = mitIdLoggerProvider;
  }

  public static MembersInjector<AgeVerificationFlowActivity> create(
      Provider<MitIdLogger> mitIdLoggerProvider) {
    return new AgeVerificationFlowActivity_MembersInjector(mitIdLoggerProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFlowActivity instance) {
    injectMitIdLogger(instance, mitIdLoggerProvider.get());
  }

  @InjectedFieldSignature("com.privomex.age.verification.ui.AgeVerificationFlowActivity.mitIdLogger")
  public static void injectMitIdLogger(AgeVerificationFlowActivity instance,
      MitIdLogger mitIdLogger) {
    instance.mitIdLogger = mitIdLogger;
  }
}
