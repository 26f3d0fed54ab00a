package com.renvalio.experiment;

import app.di3.AppComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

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
public final class DaggerExperimentsComponent {
  private DaggerExperimentsComponent() {
  }

  public static ExperimentsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ExperimentsComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExperimentsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExperimentsComponentImpl(appComponent);
    }
  }

  private static final class ExperimentsComponentImpl implements ExperimentsComponent {
    private final AppComponent appComponent;

    private final ExperimentsComponentImpl experimentsComponentImpl = this;

    ExperimentsComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

    }

    @Override
    public void inject(ExperimentsApiFragment fragment) {
      injectExperimentsApiFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ExperimentsApiFragment injectExperimentsApiFragment(ExperimentsApiFragment instance) {
      ExperimentsApiFragment_MembersInjector.injectExperimentApiManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experimentManager()));
      return instance;
    }
  }
}
