/*
 * Supplies ApplicationHolder instances for Dagger. get pulls the current Application from the
 * wrapped provider and passes it to create, which builds a new holder on every call; of and the
 * constructor only store the provider.
 */
package app.di.providers;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<ApplicationHolder> {

  private final Provider<Application> applicationProvider;

  public ApplicationFactory(final Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationFactory of(final Provider<Application> applicationProvider) {
    return new ApplicationFactory(applicationProvider);
  }

  public static ApplicationHolder create(final Application application) {
    return new ApplicationHolder(application);
  }

  @Override
  public ApplicationHolder get() {
    return create(applicationProvider.get());
  }
}
