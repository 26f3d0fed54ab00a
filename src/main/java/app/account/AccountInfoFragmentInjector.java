/*
 * Assigns dependencies directly onto AccountInfoFragment fields, one static method per field, with
 * no checks and no return value. Method and parameter names do not describe what they carry, so go
 * by the parameter type and the field written: injectDateFormatter, for example, puts a
 * FeatureFlagManager into resourceProvider.
 */
package app.account;

import com.renvalio.account.accountinfo.AccountInfoFragment;

import app.account2.AccountFieldsSettingsProvider;
import featureflags.FeatureFlagManager;
import app.spans.KeyboardUtils;
import app.validation.EmailValidator;
import app.validation.NameValidator;
import app.validation.PhoneNumberValidator;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import analytics.account.AccountFormTracker;

public final class AccountInfoFragmentInjector {
  /**
   * The AccountFieldsSettingsProvider ends up in accountInfoFieldsCountryConfig; calling again
   * replaces the earlier value.
   */
  public static void injectRouter(AccountInfoFragment instance,
      AccountFieldsSettingsProvider router) {
    instance.accountInfoFieldsCountryConfig = router;
  }

  /**
   * Stores the AccountFormTracker as accountInfoTracker.
   */
  public static void injectNavigator(AccountInfoFragment instance,
      AccountFormTracker navigator) {
    instance.accountInfoTracker = navigator;
  }

  /**
   * The EmailValidator goes into emailValidator, whatever the parameter name says.
   */
  public static void injectTracker(AccountInfoFragment instance, EmailValidator tracker) {
    instance.emailValidator = tracker;
  }

  public static void injectDateFormatter(AccountInfoFragment instance,
      FeatureFlagManager dateFormatter) {
    instance.resourceProvider = dateFormatter;
  }

  public static void injectPreferences(AccountInfoFragment instance, KeyboardUtils preferences) {
    instance.keyboard = preferences;
  }

  public static void injectEventBus(AccountInfoFragment instance, NameValidator eventBus) {
    instance.nameValidator = eventBus;
  }

  public static void injectCurrency(AccountInfoFragment instance,
      PhoneNumberValidator currency) {
    instance.phoneNumberValidator = currency;
  }

  /**
   * A BrandStringFormatter is stored in the field named dispatcher.
   */
  public static void injectLinks(AccountInfoFragment instance, BrandStringFormatter links) {
    instance.dispatcher = links;
  }

  public static void injectErrorHandler(AccountInfoFragment instance,
      ViewModelFactory errorHandler) {
    instance.viewModelFactory = errorHandler;
  }
}
