package account.password;

import analytics.account.ChangePasswordTracker;
import app.spans.KeyboardUtils;
import app.viewmodel.ViewModelFactory;
import com.renvalio.account.changepassword.ChangePasswordFragment;
import config.CountryCode;
import passwords.PasswordValidation;

/**
 * Field setters for ChangePasswordFragment.
 */
public final class ChangePasswordFragmentInjector {
    public static void injectViewModelFactory(ChangePasswordFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectValidator(ChangePasswordFragment instance, PasswordValidation.Validator validator) {
        instance.validator = validator;
    }

    public static void injectKeyboardUtils(ChangePasswordFragment instance, KeyboardUtils keyboardUtils) {
        instance.keyboard = keyboardUtils;
    }

    public static void injectCountryCode(ChangePasswordFragment instance, CountryCode countryCode) {
        instance.countryCode = countryCode;
    }

    public static void injectTracker(ChangePasswordFragment instance, ChangePasswordTracker tracker) {
        instance.changePasswordTracker = tracker;
    }
}
