package com.telvinor.android.optimizely.experiment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ExperimentDataSource_Factory implements Factory<ExperimentDataSource> {
  @Override
  public ExperimentDataSource get() {
    return newInstance();
  }

  public static ExperimentDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentDataSource newInstance() {
    return new ExperimentDataSource();
  }

  private static final class InstanceHolder {
    static final ExperimentDataSource_Factory INSTANCE = new ExperimentDataSource_Factory();
  }
}
