/*
 * Builds a one-field dialog that either sends a password reset for a user name (FORGOT) or asks
 * the user to type their password again (REENTER, REENTER_RECURRING). The mode picks the title,
 * the message, the input type and hints, and the action run by the confirm button through
 * LegacyTools. The "forgot password" link swaps the current dialog for a FORGOT one and carries
 * the current dialog's saved state along as a nested bundle. When that FORGOT dialog closes,
 * close() reopens the saved password dialog from this bundle. restoreDialog() and
 * onSaveInstanceState() share the bundle keys "fieldValue", "disableErrors", "bundleToRestore",
 * "passwordMode" and "showKeyboard".
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvinor.android.AccessibilityTools;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Dialog to send a forgotten password
 */
public class PasswordDialog extends CleanedTakeawayDialog {

  /**
   * The logic modes for the dialog
   */
  public enum Mode {
    FORGOT,
    REENTER,
    REENTER_RECURRING
  }

  /**
   * Set after super() returns, so code that runs inside the superclass constructor cannot read it;
   * getHeaderForMode() supplies the title from the mode argument instead.
   */
  private Mode passwordMode;

  LinearLayout mainLayout;

  TakeawayEditText textField;

  TakeawayTextView infoText;

  TakeawayButton confirmButton;

  TakeawayTextView forgotPassword;

  /**
   * State of the password dialog that opened this FORGOT dialog, read from "bundleToRestore" in
   * restoreDialog(). It is passed to resetPassword() and used by close() to reopen that dialog; it
   * stays null when the dialog was not opened through the forgot link.
   */
  Bundle bundleToRestore;

  public static final String TAG = "PASSWORD_DIALOG";

  public PasswordDialog(Activity activity, Mode mode) {
    super(activity,
            ((Dataset) activity.getApplication()).getString(R.string.takeaway_page, R.string.login_dialog_section,
                    (getHeaderForMode(mode))),
            true, true);
    this.passwordMode = mode;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The close button calls this class's close(), so the mode-specific logout, order clearing or
    // dialog restore runs.
    dialogCloseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        close();
      }
    });
  }

  @SuppressLint("InflateParams")
  protected View getContent() {
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View layout = null;
    if (dataset.isTablet())
      layout = inflater.inflate(R.layout.enter_text_dialog_tablet, null);
    else
      layout = inflater.inflate(R.layout.enter_text_dialog, null);

    mainLayout = (LinearLayout) layout.findViewById(R.id.mainLayout);
    // A tap on the layout behind the field hides the soft keyboard; nothing happens when no view
    // has focus.
    mainLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hide keyboard on clicking outside of the keyboard
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null)
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }
    });
    infoText = (TakeawayTextView) layout.findViewById(R.id.infoText);
    textField = (TakeawayEditText) layout.findViewById(R.id.textField);
    confirmButton = (TakeawayButton) layout.findViewById(R.id.confirmButton);

    // Both re-enter modes take a password; the recurring variant differs only in its info message.
    if (passwordMode == Mode.REENTER || passwordMode == Mode.REENTER_RECURRING) {
      String message;

      if (passwordMode == Mode.REENTER) {
        message = dataset.getString(R.string.takeaway_page, R.string.social_login_section,
                R.string.social_login_social_existing_account);
        // Placeholders are replaced in the fetched text; "$email" comes from the user info, so the
        // user must be signed in for this mode.
        message = message.replace("$countryname", dataset.getCurrentCountry().getPlatformName());
        message = message.replace("$email", dataset.getUserInfo().getEmail());

      } else {
        message = dataset.getString(R.string.checkout_section, R.string.payment_section,
                R.string.payment_recurring_payment_password);
        // "$paymentMethod" is always filled with the PayPal label from getPaymentMethod().
        message = message.replace("$paymentMethod", getPaymentMethod());
        message = message.replace("$countryname", dataset.getCurrentCountry().getPlatformName());
      }

      infoText.setText(message);
      textField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      String hint = dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_enter_password);
      hint = hint.replace("$countryname", dataset.getCurrentCountry().getPlatformName());

      String hintDescription = dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_enter_hint);
      hintDescription = hintDescription.replace("$countryname", dataset.getCurrentCountry().getPlatformName());

      textField.initEditText(hint, true,
              hintDescription,
              dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
                      R.string.login_no_password),
              null);
      // With accessibility on, the plain field label replaces the hint set by initEditText.
      if (dataset.isAccessibilityEnabled()) {
        String text = dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_enter_password);
        text = text.replace("$countryname", dataset.getCurrentCountry().getPlatformName());
        textField.setHint(text);
      }
    } else {
      infoText.setText(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
              R.string.login_reset_password_message));
      textField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
      textField.initEditText(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
              R.string.login_user_name),
              true,
              dataset.getString(R.string.contact_page, R.string.checkout_section,
                      R.string.checkout_mandatory_field),
              dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
                      R.string.login_no_user_name),
              null);

      if (dataset.isAccessibilityEnabled()) {
        // If accessibility is enabled the hint contains both the name of
        // the field and the mandatory field note
        textField.setHint(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
                R.string.login_user_name) + ", " +
                dataset.getString(R.string.contact_page, R.string.checkout_section,
                        R.string.checkout_mandatory_field));
      }
    }
    confirmButton.setText(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
            R.string.login_reset_password_button));
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An empty field shows a toast naming what is missing for the mode (password or user
        // name), and nothing is sent.
        if (textField.getText().toString().length() > 0) {
          if (passwordMode == Mode.REENTER || passwordMode == Mode.REENTER_RECURRING) {
            // Re-entry dismisses the dialog before sending. The FORGOT path leaves it open and
            // passes bundleToRestore along so the earlier dialog can be brought back.
            LegacyTools.getInstance().dismissTakeawayDialog(activity);
            LegacyTools.getInstance().reenterPassword(activity, dataset, textField.getText().toString(), passwordMode);
          } else if (passwordMode == Mode.FORGOT) {
            LegacyTools.getInstance().resetPassword(activity, dataset, textField.getText().toString(), bundleToRestore);
          }
        } else {
          Toast.makeText(activity, (passwordMode == Mode.REENTER || passwordMode == Mode.REENTER_RECURRING) ?
                          dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_no_password) :
                          dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_no_user_name),
                  Toast.LENGTH_SHORT).show();
        }
      }
    });
    // initFieldAccessibility() sets a mode-specific description on the same button.
    confirmButton.setContentDescription(dataset.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section,
            R.string.accessibility_sidebar_reset_button) + ". " +
            dataset.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section,
                    R.string.accessibility_sidebar_reset_hint));

    forgotPassword = (TakeawayTextView) layout.findViewById(R.id.forgotPassword);
    forgotPassword.setText(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section,
            R.string.login_forgot_password));
    forgotPassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The swap is skipped while the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
          // Save current dialog data
          Bundle oldBundle = new Bundle();
          // The saved state's "fieldValue" is overwritten with null, so restoreDialog() finds no
          // value and leaves the field empty when the previous dialog returns. Its "disableErrors"
          // flag suppresses validation errors on return.
          onSaveInstanceState(oldBundle);
          oldBundle.putString("fieldValue", null);
          oldBundle.putBoolean("disableErrors", true);

          Bundle newBundle = new Bundle();
          // The FORGOT dialog starts with the stored user name only when that name is non-empty.
          if (dataset.getUserInfo().getUserName() != null && dataset.getUserInfo().getUserName().length() > 0)
            newBundle.putString("fieldValue", dataset.getUserInfo().getUserName());

          newBundle.putBoolean("disableErrors", true);
          newBundle.putBundle("bundleToRestore", oldBundle);

          LegacyTools.getInstance().dismissTakeawayDialog(activity);
          LegacyTools.getInstance().showTakeawayDialog(activity, new PasswordDialog(activity, Mode.FORGOT), newBundle);
        }
      }
    });

    // A FORGOT dialog hides the link, so this link cannot open a FORGOT dialog from another FORGOT
    // one.
    if (passwordMode == Mode.FORGOT) {
      forgotPassword.setVisibility(View.GONE);
    }

    return layout;
  }

  /**
   * A null bundle means a fresh open: in FORGOT mode the stored user name, if any, fills the
   * field, and errors are always cleared. A non-null bundle restores the saved text, clears errors
   * only when "disableErrors" is true, and takes the nested state for a later close().
   */
  public void restoreDialog(Bundle bundle) {
    super.restoreDialog(bundle);

    if (bundle != null) {
      if (bundle.getString("fieldValue") != null && bundle.getString("fieldValue").length() > 0)
        textField.setText(bundle.getString("fieldValue"));

      if (bundle.getBoolean("disableErrors"))
        textField.removeError();

      bundleToRestore = bundle.getBundle("bundleToRestore");
    } else {
      // If we have the user name, set it by default in the dialog
      if (passwordMode == Mode.FORGOT && dataset.getUserInfo() != null && dataset.getUserInfo().getUserName() != null
              && dataset.getUserInfo().getUserName().length() > 0) {
        textField.setText(dataset.getUserInfo().getUserName());
      }
      textField.removeError();
    }

    // Hide keyboard just in case it gets focus because of the input fields
    if (bundle == null || !bundle.getBoolean("showKeyboard")) {
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null && getCurrentFocus() != null)
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
  }

  /**
   * "showKeyboard" is recorded as true whenever a view in the dialog has focus, whether or not the
   * keyboard is actually on screen.
   */
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    bundle.putString("fieldValue", textField.getText().toString());
    bundle.putSerializable("passwordMode", passwordMode);
    bundle.putBundle("bundleToRestore", bundleToRestore);

    if (activity != null) {
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null && getCurrentFocus() != null)
        bundle.putBoolean("showKeyboard", true);
    }
  }

  /**
   * Static because its result is needed in the super() call, before any instance field exists.
   * FORGOT keeps the reset-password title; both re-enter modes use the password title.
   */
  private static int getHeaderForMode(Mode mode) {
    int header = R.string.login_reset_password;

    switch (mode) {
      case REENTER:
      case REENTER_RECURRING:
        header = R.string.login_password;
        break;
    }
    return header;
  }

  @Override
  public void close() {
    // Runs after the superclass close. The side effect depends on the mode: REENTER logs the user
    // out, and REENTER_RECURRING clears the order only on a ContactFormActivity.
    super.close();

    if (activity != null) {
      if (passwordMode == Mode.REENTER) {
        LegacyTools.getInstance().logoutUser(activity, dataset);
      } else if (passwordMode == Mode.REENTER_RECURRING && activity instanceof ContactFormActivity) {
        ((ContactFormActivity) activity).clearOrder();
      } else if (passwordMode == Mode.FORGOT) {
        // Restore the previous password dialog if one was saved
        if (bundleToRestore != null && bundleToRestore.getString("dialog") != null && bundleToRestore.getString("dialog").equals(TAG)) {
          LegacyTools.getInstance().showTakeawayDialog(activity, new PasswordDialog(activity,
                          (Mode) bundleToRestore.getSerializable("passwordMode")), bundleToRestore);
        } else if (activity instanceof ContactFormActivity) {
          ((ContactFormActivity) activity).clearOrder();
        }
      }
    }
  }

  /**
   * Returns the PayPal label for every recurring payment message, whatever method the order uses.
   */
  private String getPaymentMethod() {
    return dataset.getString(R.string.checkout_section, R.string.payment_section, R.string.payment_paypal);
  }

  @Override
  protected void initFieldAccessibility() {
    super.initFieldAccessibility();

    // The re-enter modes label the field as the password entry for the country's platform and
    // describe the button as resending the password. FORGOT labels the field as the user name and
    // describes the button as the reset button.
    if (passwordMode == Mode.REENTER || passwordMode == Mode.REENTER_RECURRING) {
      AccessibilityTools.setEditTextAccessibility(activity, textField, dataset.getString(R.string.takeaway_page,
              R.string.login_dialog_section, R.string.login_enter_password).replace("$countryname",
              dataset.getCurrentCountry().getPlatformName()), true);

      confirmButton.setContentDescription(dataset.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section,
              R.string.accessibility_sidebar_resend_password));
    } else if (passwordMode == Mode.FORGOT) {
      AccessibilityTools.setEditTextAccessibility(activity, textField, dataset.getString(R.string.takeaway_page,
              R.string.login_dialog_section, R.string.login_user_name), true);

      confirmButton.setContentDescription(dataset.getString(R.string.accessibility_page, R.string.accessibility_sidebar_section,
              R.string.accessibility_sidebar_reset_button));
    }
  }

  @Override
  public String getTag() {
    return TAG;
  }
}
