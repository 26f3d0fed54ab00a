/*
 * Fills the six injected fields of an already constructed RoktImplementation: the activity
 * observer, the init, execute and close request handlers, the application state repository and the
 * init status. The constructor and create only store providers. Nothing is resolved until
 * injectMembers runs, which asks each provider in turn and assigns each result through the
 * matching static inject method. These static setters write the fields directly, so the fields
 * cannot be private in RoktImplementation, which sits in this same package.
 */
package com.raltetia.roktsdk.internal.widget;

public final class RoktImplementation_MembersInjector implements injection.MembersInjector<RoktImplementation> {
  private final javax.inject.Provider<ActivityObserver> activityObserverProvider;

  private final javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.InitRequestHandler> initRequestHandlerProvider;

  private final javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler> executeRequestHandlerProvider;

  private final javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler> closeRequestHandlerProvider;

  private final javax.inject.Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

  private final javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.InitStatus> initStatusProvider;

  public RoktImplementation_MembersInjector(
      javax.inject.Provider<ActivityObserver> activityObserverProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.InitRequestHandler>
          initRequestHandlerProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler>
          executeRequestHandlerProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler>
          closeRequestHandlerProvider,
      javax.inject.Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.InitStatus> initStatusProvider) {
    this.activityObserverProvider = activityObserverProvider;
    this.initRequestHandlerProvider = initRequestHandlerProvider;
    this.executeRequestHandlerProvider = executeRequestHandlerProvider;
    this.closeRequestHandlerProvider = closeRequestHandlerProvider;
    this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    this.initStatusProvider = initStatusProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them straight through. It
   * returns the interface type, so callers depend only on MembersInjector.
   */
  public static injection.MembersInjector<RoktImplementation> create(
      javax.inject.Provider<ActivityObserver> activityObserverProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.InitRequestHandler>
          initRequestHandlerProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler>
          executeRequestHandlerProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler>
          closeRequestHandlerProvider,
      javax.inject.Provider<ApplicationStateRepository> applicationStateRepositoryProvider,
      javax.inject.Provider<com.raltetia.roktsdk.internal.requestutils.InitStatus> initStatusProvider) {
    return new RoktImplementation_MembersInjector(activityObserverProvider, initRequestHandlerProvider, executeRequestHandlerProvider, closeRequestHandlerProvider, applicationStateRepositoryProvider, initStatusProvider);
  }

  /**
   * Each static inject method is a plain field write with no null check, so passing null leaves
   * the field null. Each one can also be called alone to set a single field without resolving the
   * other providers.
   */
  public static void injectActivityObserver(RoktImplementation instance,
      ActivityObserver activityObserver) {
    instance.activityObserver = activityObserver;
  }

  public static void injectInitRequestHandler(RoktImplementation instance,
      com.raltetia.roktsdk.internal.requestutils.InitRequestHandler initRequestHandler) {
    instance.initRequestHandler = initRequestHandler;
  }

  public static void injectExecuteRequestHandler(RoktImplementation instance,
      com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler executeRequestHandler) {
    instance.executeRequestHandler = executeRequestHandler;
  }

  public static void injectCloseRequestHandler(RoktImplementation instance,
      com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler closeRequestHandler) {
    instance.closeRequestHandler = closeRequestHandler;
  }

  public static void injectApplicationStateRepository(RoktImplementation instance,
      ApplicationStateRepository applicationStateRepository) {
    instance.applicationStateRepository = applicationStateRepository;
  }

  public static void injectInitStatus(RoktImplementation instance,
      com.raltetia.roktsdk.internal.requestutils.InitStatus initStatus) {
    instance.initStatus = initStatus;
  }

  /**
   * Fields are set in the order they are declared, observer first and init status last. If a
   * provider throws, the sequence stops: earlier fields stay set and later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(RoktImplementation instance) {
    // Calling injectMembers again on the same instance overwrites every field with whatever the
    // providers return next.
    injectActivityObserver(instance, activityObserverProvider.get());
    injectInitRequestHandler(instance, initRequestHandlerProvider.get());
    injectExecuteRequestHandler(instance, executeRequestHandlerProvider.get());
    injectCloseRequestHandler(instance, closeRequestHandlerProvider.get());
    injectApplicationStateRepository(instance, applicationStateRepositoryProvider.get());
    injectInitStatus(instance, initStatusProvider.get());
  }
}
