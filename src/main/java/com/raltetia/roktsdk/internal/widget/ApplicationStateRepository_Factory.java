/*
 * Supplies ApplicationStateRepository instances with no dependencies: create always returns one
 * shared factory, while get builds a new repository on every call.
 */
package com.raltetia.roktsdk.internal.widget;

public final class ApplicationStateRepository_Factory implements dagger.internal.Factory<com.raltetia.roktsdk.internal.widget.ApplicationStateRepository> {
  @Override
  public com.raltetia.roktsdk.internal.widget.ApplicationStateRepository get() {
    return newInstance();
  }

  public static ApplicationStateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.raltetia.roktsdk.internal.widget.ApplicationStateRepository newInstance() {
    return new com.raltetia.roktsdk.internal.widget.ApplicationStateRepository();
  }

  /**
   * The holder class delays making the shared factory until create first touches it, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ApplicationStateRepository_Factory INSTANCE = new ApplicationStateRepository_Factory();
  }
}
