/*
 * Supplies UserInfoPreferences through BffOuterDependenciesComponent. It takes no inputs, so
 * create() and factory().create() both produce an equivalent new component.
 */
package com.telvinor.android.di.components;

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;
import com.telvinor.android.repositories.preferences.UserInfoPreferencesImpl;

public final class DaggerBffOuterDependenciesComponent implements BffOuterDependenciesComponent {
  private final DaggerBffOuterDependenciesComponent bffOuterDependenciesComponent = this;

  private DaggerBffOuterDependenciesComponent() {


  }

  public static BffOuterDependenciesComponent.Factory factory() {
    return new Factory();
  }

  public static BffOuterDependenciesComponent create() {
    // Shortcut for factory().create(), possible because the factory needs no arguments.
    return new Factory().create();
  }

  @Override
  public UserInfoPreferences provideUserInfoPreferences() {
    // Builds a new UserInfoPreferencesImpl on each call. Nothing is cached, so two calls return
    // distinct objects.
    return new UserInfoPreferencesImpl();
  }

  private static final class Factory implements BffOuterDependenciesComponent.Factory {
    @Override
    public BffOuterDependenciesComponent create() {
      return new DaggerBffOuterDependenciesComponent();
    }
  }
}
