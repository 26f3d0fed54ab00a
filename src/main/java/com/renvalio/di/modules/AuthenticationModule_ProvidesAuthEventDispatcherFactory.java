package com.renvalio.di.modules;

import wu.AuthEventDispatcher;

import zz0.c_2;
import zz0.f_2;

/**
 * Stateless factory: the module is reached through its static INSTANCE, so one shared factory
 * object serves every caller.
 */
public final class AuthenticationModule_ProvidesAuthEventDispatcherFactory implements c_2<AuthEventDispatcher> {
  @Override
  public AuthEventDispatcher get() {
    return providesAuthEventDispatcher();
  }

  public static AuthenticationModule_ProvidesAuthEventDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthEventDispatcher providesAuthEventDispatcher() {
    return f_2.e(AuthenticationModule.INSTANCE.providesAuthEventDispatcher());
  }

  /**
   * Holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final AuthenticationModule_ProvidesAuthEventDispatcherFactory INSTANCE = new AuthenticationModule_ProvidesAuthEventDispatcherFactory();
  }
}
