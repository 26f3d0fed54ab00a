/*
 * Holds the Application as the base Context for dependent components. Factory.create null-checks
 * it, and context() returns that same object on every call.
 */
package com.telvinor.android.di.base;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent implements BaseComponent {
  private final DaggerBaseComponent baseComponent = this;

  private final Application context;

  private DaggerBaseComponent(Application contextParam) {

    this.context = contextParam;

  }

  public static BaseComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Context context() {
    return context;
  }

  private static final class Factory implements BaseComponent.Factory {
    @Override
    public BaseComponent create(Application context) {
      // A null Application throws NullPointerException here, so context() never returns null.
      Preconditions.checkNotNull(context);
      return new DaggerBaseComponent(context);
    }
  }
}
