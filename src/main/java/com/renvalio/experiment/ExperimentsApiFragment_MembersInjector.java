package com.renvalio.experiment;

import app.experiment.ExperimentManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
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
public final class ExperimentsApiFragment_MembersInjector implements MembersInjector<ExperimentsApiFragment> {
  private final Provider<ExperimentManager> experimentApiManagerProvider;

  public ExperimentsApiFragment_MembersInjector(
      Provider<ExperimentManager> experimentApiManagerProvider) {
    this.experimentApiManagerProvider = experimentApiManagerProvider;
  }

  public static MembersInjector<ExperimentsApiFragment> create(
      Provider<ExperimentManager> experimentApiManagerProvider) {
    return new ExperimentsApiFragment_MembersInjector(experimentApiManagerProvider);
  }

  @Override
  public void injectMembers(ExperimentsApiFragment instance) {
    injectExperimentApiManager(instance, experimentApiManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.experiment.ExperimentsApiFragment.experimentApiManager")
  public static void injectExperimentApiManager(ExperimentsApiFragment instance,
      ExperimentManager experimentApiManager) {
    instance.experimentApiManager = experimentApiManager;
  }
}
