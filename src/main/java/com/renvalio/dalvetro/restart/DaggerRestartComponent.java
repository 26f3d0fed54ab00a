package com.renvalio.dalvetro.restart;

import app.di3.AppComponent;
import dagger.internal.Preconditions;
import restarter.AppRestarter;

/**
 * RestartComponent as Dagger generates it: the factory takes the AppComponent dependency, and
 * inject sets the activity's AppRestarter, a new one per injection.
 */
public final class DaggerRestartComponent {
  private DaggerRestartComponent() {
  }

  public static RestartComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RestartComponent.Factory {
    @Override
    public RestartComponent create(AppComponent container) {
      Preconditions.checkNotNull(container);
      return new RestartComponentImpl(container);
    }
  }

  private static final class RestartComponentImpl implements RestartComponent {
    private final AppComponent container;

    private RestartComponentImpl(AppComponent container) {
      this.container = container;
    }

    @Override
    public void inject(RestartActivity activity) {
      activity.appRestarter = new AppRestarter();
    }
  }
}
