/*
 * Assigns a BootstrapRunner directly to an AppBootstrap instance's bootstrapper field.
 */
package app.di3;

import app.bootstrap.BootstrapRunner;

public final class SessionFieldInjector {
  public static void setSession(AppBootstrap instance, BootstrapRunner session) {
    instance.bootstrapper = session;
  }
}
