package com.privomex.age.verification.ui;

import app.di3.AppComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import logging.MitIdLogger;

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
public final class DaggerAgeVerificationFlowComponent {
  private DaggerAgeVerificationFlowComponent() {
  }

  public static AgeVerificationFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AgeVerificationFlowComponent.Factory {
    @Override
    public AgeVerificationFlowComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new AgeVerificationFlowComponentImpl(appComponent);
    }
  }

  private static final class AgeVerificationFlowComponentImpl implements AgeVerificationFlowComponent {
    private final AppComponent appComponent;

    private final AgeVerificationFlowComponentImpl ageVerificationFlowComponentImpl = this;

    AgeVerificationFlowComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

    }

    MitIdLogger mitIdLogger() {
      return new MitIdLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
    }

    @Override
    public void inject(AgeVerificationFlowActivity activity) {
      injectAgeVerificationFlowActivity(activity);
    }

    @CanIgnoreReturnValue
    private AgeVerificationFlowActivity injectAgeVerificationFlowActivity(
        AgeVerificationFlowActivity instance) {
      AgeVerificationFlowActivity_MembersInjector.injectMitIdLogger(instance, mitIdLogger());
      return instance;
    }
  }
}
