/*
 * Provides the AuthEventDispatcher from AuthenticationModule's static INSTANCE, so the factory
 * needs no inputs and one shared factory object serves every caller.
 */
package com.renvalio.di.modules;

import app.auth.AuthEventDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesAuthEventDispatcherFactory implements Factory<AuthEventDispatcher> {
  @Override
  public AuthEventDispatcher get() {
    return providesAuthEventDispatcher();
  }

  public static AuthenticationModule_ProvidesAuthEventDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthEventDispatcher providesAuthEventDispatcher() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesAuthEventDispatcher());
  }

  /**
   * In this holder idiom, the JVM initializes INSTANCE once, on the first create() call, and class
   * initialization makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final AuthenticationModule_ProvidesAuthEventDispatcherFactory INSTANCE = new AuthenticationModule_ProvidesAuthEventDispatcherFactory();
  }
}
