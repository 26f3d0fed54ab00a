/*
 * Supplies SavedOnTopABTest by resolving its single experiment repository provider on every get()
 * and passing the result to newInstance, which calls the constructor. create is a static
 * alternative to the public constructor.
 */
package com.telvinor.android.domain.location.usecase;

import com.telvinor.android.domain.experiments.repository.ExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedOnTopABTest_Factory implements Factory<SavedOnTopABTest> {
  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  public SavedOnTopABTest_Factory(
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    this.experimentRepositoryProvider = experimentRepositoryProvider;
  }

  @Override
  public SavedOnTopABTest get() {
    // A new SavedOnTopABTest is constructed on each call. Whether instances share one repository
    // depends on what the provider returns.
    return newInstance(experimentRepositoryProvider.get());
  }

  public static SavedOnTopABTest_Factory create(
      Provider<ExperimentRepository> experimentRepositoryProvider) {
    return new SavedOnTopABTest_Factory(experimentRepositoryProvider);
  }

  public static SavedOnTopABTest newInstance(ExperimentRepository experimentRepository) {
    return new SavedOnTopABTest(experimentRepository);
  }
}
