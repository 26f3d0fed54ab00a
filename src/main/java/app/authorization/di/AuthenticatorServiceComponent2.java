package app.authorization.di;

import android.app.Service;

import com.renvalio.authorization.ui.platform.AuthenticatorService;

import account2.AccountAuthenticator;
import account2.AuthenticatorServiceInjector;
import app.di3.AppComponent;
import identity.ExternalAccountVerificationModel;
import identity.ExternalIdentityProvider;

/**
 * Hand-written component that wires the authenticator service from the app container.
 */
public final class AuthenticatorServiceComponent2 {
  public static AuthenticatorServiceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AuthenticatorServiceComponent.Builder {
    private Service service;

    private AppComponent appComponent;

    /**
     * Both the service and the container must be set before build, or the checks here fail.
     */
    @Override
    public AuthenticatorServiceComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AuthenticatorServiceComponent2.ComponentImpl(appComponent, service);
    }

    @Override
    public Builder setContainer(AppComponent appComponent) {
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
    /**
     * Self reference kept for the generated wiring style; nothing reads it in this class.
     */
    private final ComponentImpl self = this;

    private final AppComponent appComponent;

    /**
     * The service is required by the builder but not stored; only the container supplies
     * dependencies.
     */
    private ComponentImpl(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new authenticator graph on each injection: identity provider, then verification
     * model, then authenticator.
     */
    private AccountAuthenticator createAccount() {
      // Each container dependency passes through a check before use, so a missing binding fails
      // here rather than later.
      return new AccountAuthenticator(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.accountAuthenticatorDependency()), createExternalAccountVerificationModel());
    }

    private AuthenticatorService injectAuthenticatorService(
        AuthenticatorService instance) {
      AuthenticatorServiceInjector.injectAccount(instance, createAccount());
      return instance;
    }

    private ExternalAccountVerificationModel createExternalAccountVerificationModel() {
      return new ExternalAccountVerificationModel(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.verificationModelDependency()), createExternalIdentityProvider());
    }

    private ExternalIdentityProvider createExternalIdentityProvider() {
      return new ExternalIdentityProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.identityProviderDependency()));
    }

    @Override
    public void injectAccountAuthenticatorService(AuthenticatorService service) {
      injectAuthenticatorService(service);
    }
  }
}
