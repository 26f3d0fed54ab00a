/*
 * Wires an AuthenticatorService through Dagger. builder() returns a Builder that needs both a
 * Service and the AppComponent before build() creates a ComponentImpl. Injecting a service sets
 * its accountAuth field to a newly built AccountAuthenticator. That authenticator takes the
 * application from the AppComponent, plus a BrandStringFormatter built from the container's
 * resources and a BrandNameResourcePicker over its app configuration.
 */
package app.authorization.di;

import android.app.Service;

import com.renvalio.authorization.ui.platform.AuthenticatorService;

import account2.AccountAuthenticator;
import app.di3.AppComponent;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;

public final class AuthenticatorServiceComponent2 {
  public static AuthenticatorServiceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuthenticatorServiceComponent.Builder {
    private Service service;

    private AppComponent appComponent;

    @Override
    public AuthenticatorServiceComponent build() {
      // build() fails if either setter was skipped, so setService and setContainer must both be
      // called first, in either order.
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AuthenticatorServiceComponent2.ComponentImpl(appComponent, service);
    }

    @Override
    public Builder setContainer(AppComponent appComponent) {
      // Null is rejected when it is set, so a missing container fails at the call that passed it
      // rather than at build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setService(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  private static final class ComponentImpl implements AuthenticatorServiceComponent {
    private final ComponentImpl self = this;

    private final AppComponent appComponent;

    /**
     * Created once with the component and shared by every injection it performs.
     */
    private final AuthenticatorModule authenticatorModule = new AuthenticatorModule();

    /**
     * The service is required by the builder but is not stored; only the AppComponent is kept for
     * later lookups.
     */
    private ComponentImpl(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new authenticator on each injection, its brand strings from the container's
     * resources and configuration.
     */
    private AccountAuthenticator createAccount() {
      return authenticatorModule.provideAccountAuthenticator(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application()), createBrandStringFormatter());
    }

    private AuthenticatorService injectAuthenticatorService2(
        AuthenticatorService instance) {
      instance.accountAuth = createAccount();
      return instance;
    }

    private BrandStringFormatter createBrandStringFormatter() {
      return new BrandStringFormatter(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.resources()), new BrandNameResourcePicker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.appConfiguration())));
    }

    @Override
    public void injectAuthenticatorService(AuthenticatorService service) {
      injectAuthenticatorService2(service);
    }
  }
}
