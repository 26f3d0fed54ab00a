package com.telvinor.android.repositories.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import rx.Scheduler;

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
public final class SchedulerModule_ProvidesSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvidesSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesScheduler(module);
  }

  public static SchedulerModule_ProvidesSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvidesSchedulerFactory(module);
  }

  public static Scheduler providesScheduler(SchedulerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesScheduler());
  }
}
