/*
 * Supplies a FieldsValidator through Dagger. Each get() reads the Application and the
 * FieldsValidationsConfig from their providers and passes both to
 * ValidationModule.instance.createFieldsValidator. The result is not cached here, so every lookup
 * returns whatever that module method produces.
 */
package app.authorization.di;

import android.app.Application;

import validation.FieldsValidator;
import app.forms.FieldsValidationsConfig;

public final class AuthApiFactory implements dagger.internal.Factory<FieldsValidator> {
  private final javax.inject.Provider<Application> appProvider;

  private final javax.inject.Provider<FieldsValidationsConfig> fieldsValidationsConfigProvider;

  public AuthApiFactory(javax.inject.Provider<Application> appProvider, javax.inject.Provider<FieldsValidationsConfig> fieldsValidationsConfigProvider) {
    this.appProvider = appProvider;
    this.fieldsValidationsConfigProvider = fieldsValidationsConfigProvider;
  }

  @Override
  public FieldsValidator get() {
    return provideAuth(appProvider.get(), fieldsValidationsConfigProvider.get());
  }

  public static FieldsValidator provideAuth(Application app, FieldsValidationsConfig fieldsValidationsConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null validator.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ValidationModule.instance.createFieldsValidator(app, fieldsValidationsConfig));
  }
}
