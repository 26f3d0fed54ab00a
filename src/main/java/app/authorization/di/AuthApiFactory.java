package app.authorization.di;

import android.app.Application;

import validation.FieldsValidator;
import validationconfig.FieldsValidationsConfig;

/**
 * Produces the fields validator from the validation module; the result is checked before return.
 */
public final class AuthApiFactory implements ws0.e_2<FieldsValidator> {
  public static FieldsValidator provideAuth(Application app, FieldsValidationsConfig fieldsValidationsConfig) {
    return ws0.h_2.e(ValidationModule.instance.createFieldsValidator(app, fieldsValidationsConfig));
  }
}
