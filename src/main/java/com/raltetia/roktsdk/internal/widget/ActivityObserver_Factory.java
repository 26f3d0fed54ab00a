/*
 * Builds ActivityObserver instances for a dependency-injection graph by taking an
 * ApplicationStateRepository from the stored provider on each get() and passing it to the
 * constructor. The constructor and create only store the provider, so no repository is requested
 * until get() runs.
 */
package com.raltetia.roktsdk.internal.widget;

public final class ActivityObserver_Factory implements dagger.internal.Factory<com.raltetia.roktsdk.internal.widget.ActivityObserver> {
  private final javax.inject.Provider<com.raltetia.roktsdk.internal.widget.ApplicationStateRepository> applicationStateRepositoryProvider;

  public ActivityObserver_Factory(
      javax.inject.Provider<com.raltetia.roktsdk.internal.widget.ApplicationStateRepository>
          applicationStateRepositoryProvider) {
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
  }

  public static ActivityObserver_Factory create(
      javax.inject.Provider<com.raltetia.roktsdk.internal.widget.ApplicationStateRepository>
          applicationStateRepositoryProvider) {
    return new ActivityObserver_Factory(applicationStateRepositoryProvider);
  }

  /**
   * Does the actual construction, so a caller that already holds a repository can skip the
   * provider.
   */
  public static com.raltetia.roktsdk.internal.widget.ActivityObserver newInstance(
      com.raltetia.roktsdk.internal.widget.ApplicationStateRepository applicationStateRepository) {
    return new com.raltetia.roktsdk.internal.widget.ActivityObserver(applicationStateRepository);
  }

  @Override
  public com.raltetia.roktsdk.internal.widget.ActivityObserver get() {
    // Each call asks the provider again; whether the same repository comes back depends on that
    // provider's scope, not on this factory.
    return newInstance(applicationStateRepositoryProvider.get());
  }
}
