/*
 * Builds a registration form with email, password, repeated password and name fields, and checks
 * it when the submit button is pressed. The checks run in that field order and stop at the first
 * failure. On a failure the field gets an error, one live watcher is attached to it that rechecks
 * as the user types, and it takes focus with the keyboard shown. When every check passes, the
 * dialog closes and the four values go to LegacyTools.createAccount. onSaveInstanceState keeps the
 * field texts, and restoreDialog puts them back and turns an optional "errorCode" in the bundle
 * into a field error, a toast or the general error line.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.telvinor.android.AccessibilityTools;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public class RegisterDialog extends CleanedTakeawayDialog {

    /**
     * Returned by getTag to identify this dialog.
     */
    public static final String TAG = "CREATE_ACCOUNT_DIALOG";
    private TakeawayEditText email, password, passwordRepeat, name;
    private TakeawayTextView generalErrorMessage;
    TakeawayButton submitButton;
    private TakeawayTextView createAccountTerms;

    /**
     * One watcher per field, each null until that field first fails a submit check;
     * setInputErrorCheck stores them here so repeated failed submits never stack a second listener
     * on the same field.
     */
    private TextWatcher emailTextWatcher, nameTextWatcher, passwordTextWatcher, passwordRepeatTextWatcher;

    /**
     * The title passed up is built from three accessibility string ids looked up in the
     * application's Dataset.
     */
    public RegisterDialog(final Activity activity) {
        super(activity, ((Dataset) activity.getApplication()).getString(R.string.accessibility_page,
                        R.string.accessibility_sidebar_section, R.string.accessibility_sidebar_create_button),
                true, true);
    }

    @Override
    protected View getContent() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_create_account, null);
        email = (TakeawayEditText)view.findViewById(R.id.email);
        password = (TakeawayEditText)view.findViewById(R.id.password);
        passwordRepeat = (TakeawayEditText)view.findViewById(R.id.passwordRepeat);
        name = (TakeawayEditText)view.findViewById(R.id.name);
        generalErrorMessage = (TakeawayTextView)view.findViewById(R.id.generalErrorMessage);
        submitButton = (TakeawayButton)view.findViewById(R.id.submitButton);
        createAccountTerms = (TakeawayTextView) view.findViewById(R.id.createAccountTerms);

        // The email field gets the text class with the email variation, and the name field the
        // text class with the sentence-caps flag.
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordRepeat.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // Each field gets a label, the shared mandatory-field text, its own error text and the
        // field that follows it in form order; name is last and gets null.
        email.initEditText(dataset.getString(R.string.contact_page, R.string.contact_section, R.string.contact_email), false,
                dataset.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                dataset.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error), password);
        password.initEditText(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_password), false,
                dataset.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_incorrect_password), passwordRepeat);
        passwordRepeat.initEditText(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_repeat_password), false,
                dataset.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_incorrect_repeat_password), name);
        name.initEditText(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_accountname), false,
                dataset.getString(R.string.contact_page, R.string.checkout_section, R.string.checkout_mandatory_field),
                dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_missing_name), null);

        // Done after setInputType so both password fields use the same face as the email field.
        password.setTypeFace(email.getTypeFace());
        passwordRepeat.setTypeFace(email.getTypeFace());

        // Kept hidden until restoreDialog meets an error code it has no field-specific case for.
        generalErrorMessage.setVisibility(View.GONE);

        String termsText = dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_verification_signup_terms);
        // The "$brand" placeholder in the terms text is replaced with the brand name string.
        termsText = termsText.replace("$brand", dataset.getString(R.string.brand_name));
        createAccountTerms.setText(termsText);

        submitButton.setText(dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_register));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order email, password, repeat, name, and each failure
                // returns at once, so only one field shows a new error per press. For example,
                // email "a@b" with password "1234567" (7 characters) passes the email check and
                // stops at the length check; repeat and name are not looked at.
                String emailText, passwordText, passwordRepeatText, nameText;
                emailText = email.getText().toString();
                passwordText = password.getText().toString();
                passwordRepeatText = passwordRepeat.getText().toString();
                nameText = name.getText().toString();

                // Only emptiness is tested here, so any non-empty text passes, with or without an
                // @.
                if(emailText.length() > 0) {
                    email.removeError();
                } else {
                    setInputErrorCheck(email, dataset.getString(R.string.takeaway_page, R.string.create_account_section,
                            R.string.create_account_missing_email), emailTextWatcher, new RegisterDialogTextWatcher() {
                        // While the field stays empty this live check shows the invalid-email
                        // text, not the missing-email text used at submit.
                        public void afterTextChanged(Editable s) {
                            if (RegisterDialog.this.email.getText().length() > 0) {
                                RegisterDialog.this.email.removeError();
                            } else {
                                RegisterDialog.this.email.setError(RegisterDialog.this.dataset.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error));
                            }
                        }
                    });
                    return;
                }
                // The password needs at least 8 characters; 7 fails and 8 passes.
                if(passwordText.length() >= 8) {
                    password.removeError();
                } else {
                    setInputErrorCheck(password, dataset.getString(R.string.takeaway_page, R.string.create_account_section,
                            R.string.create_account_incorrect_password), passwordTextWatcher, new RegisterDialogTextWatcher() {
                        public void afterTextChanged(Editable s) {
                            // The live check clears the error on any non-empty text, so typing
                            // "1234" removes the message; the 8-character rule is applied again
                            // only on the next submit.
                            if (RegisterDialog.this.password.getText().length() > 0) {
                                RegisterDialog.this.password.removeError();
                            } else {
                                RegisterDialog.this.password.setError(RegisterDialog.this.dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_incorrect_password));
                            }
                        }
                    });
                    return;
                }
                // compareTo returning 0 means the two strings are identical, case included.
                if(passwordText.compareTo(passwordRepeatText) == 0) {
                    passwordRepeat.removeError();
                } else {
                    setInputErrorCheck(passwordRepeat, dataset.getString(R.string.takeaway_page, R.string.create_account_section,
                            R.string.create_account_incorrect_repeat_password), passwordRepeatTextWatcher, new RegisterDialogTextWatcher() {
                        public void afterTextChanged(Editable s) {
                            // This watcher sits on passwordRepeat, so it reruns only when the
                            // repeat field is edited; later edits to password do not re-trigger
                            // it.
                            if (RegisterDialog.this.password.getText().toString().compareTo(RegisterDialog.this.passwordRepeat.getText().toString()) == 0) {
                                RegisterDialog.this.passwordRepeat.removeError();
                            } else {
                                RegisterDialog.this.passwordRepeat.setError(RegisterDialog.this.dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_incorrect_repeat_password));
                            }
                        }
                    });
                    return;
                }
                if(nameText.length() > 0) {
                    name.removeError();
                } else {
                    setInputErrorCheck(name, dataset.getString(R.string.takeaway_page, R.string.create_account_section,
                            R.string.create_account_missing_name), nameTextWatcher, new RegisterDialogTextWatcher() {
                        public void afterTextChanged(Editable s) {
                            if (RegisterDialog.this.name.getText().toString().length() > 0) {
                                RegisterDialog.this.name.removeError();
                            } else {
                                RegisterDialog.this.name.setError(RegisterDialog.this.dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_missing_name));
                            }
                        }
                    });
                    return;
                }
                // Reached only when all four checks passed; the dialog closes first and the
                // captured strings are then handed to createAccount.
                close();
                LegacyTools.getInstance().createAccount(activity, dataset, emailText, passwordText, nameText);

            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each field's text is stored under a key that restoreDialog reads back.
        super.onSaveInstanceState(outState);
        outState.putString("email", email.getText().toString());
        outState.putString("password", password.getText().toString());
        outState.putString("passwordRepeat", passwordRepeat.getText().toString());
        outState.putString("name", name.getText().toString());
    }
    @Override
    public void restoreDialog(Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);
        if(savedInstanceState != null) {
            String registeredEmail = savedInstanceState.getString("email");
            email.setText(registeredEmail);
            password.setText(savedInstanceState.getString("password"));
            // When Tools.isEmptyString reports the saved repeat value empty, the repeat field is
            // filled from the "password" key instead; for example, password "secret12" with an
            // empty repeat restores both fields as "secret12".
            passwordRepeat.setText(savedInstanceState.getString(Tools.isEmptyString(savedInstanceState.getString("passwordRepeat")) ? "password" : "passwordRepeat"));
            name.setText(savedInstanceState.getString("name"));
            // This class's onSaveInstanceState never writes "errorCode", so the code arrives only
            // in a bundle that already carries it.
            String errorCode = savedInstanceState.getString("errorCode");
            if(errorCode != null) {
                switch(errorCode) {
                    // Unlike the other cases, this one does not move focus; it shows a long toast
                    // naming the address in bold and marks the email field.
                    case "10021":
                        String fullMessage = dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_verification_email_already_used);
                        fullMessage = fullMessage.replace("$user_email", "<b>"+registeredEmail+"</b>");
                        // The two-argument Html.fromHtml exists from API 24; older devices use the
                        // single-argument form.
                        Spanned message = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(fullMessage, 0) : Html.fromHtml(fullMessage);
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        email.setError(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_email_already_exists));
                        break;
                    case "10022":
                        setErrorFocus(name);
                        name.setError(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_missing_name));
                        break;
                    case "10023":
                        setErrorFocus(password);
                        password.setError(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_error_password_requirement));
                        // The repeat field is emptied so both passwords have to be typed again
                        // after a requirement error.
                        passwordRepeat.setText(null);
                        break;
                    case "10024":
                        setErrorFocus(email);
                        email.setError(dataset.getString(R.string.contact_page, R.string.contact_section, R.string.contact_invalid_email_error));
                        break;
                    // Any other non-null code shows the general service message and makes its line
                    // visible.
                    default:
                        generalErrorMessage.setText(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_error_service_not_available));
                        generalErrorMessage.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Moves focus to the field and asks for the soft keyboard with SHOW_FORCED.
     */
    private void setErrorFocus(TakeawayEditText field) {
        field.setFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is asked for on the focused inner text view, since the wrapper is no editor.
        View focused = field.findFocus();
        imm.showSoftInput(focused != null ? focused : field, InputMethodManager.SHOW_FORCED);

    }

    /**
     * The error text is set on every call, but the new watcher is added and stored only when
     * destroyingWatcher is null, meaning the field has none yet; on later calls the new watcher is
     * dropped and the stored one keeps running. Fields are matched by reference against the four
     * members, and a field that matches none is given the listener without it being stored.
     */
    private void setInputErrorCheck(TakeawayEditText field, String error, TextWatcher destroyingWatcher, TextWatcher watcher) {
        field.setError(error);
        if (destroyingWatcher == null) {
            field.addTextChangedListener(watcher);
            if (field == email) emailTextWatcher = watcher;
            else if (field == password) passwordTextWatcher = watcher;
            else if (field == passwordRepeat) passwordRepeatTextWatcher = watcher;
            else if (field == name) nameTextWatcher = watcher;
        }
        setErrorFocus(field);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    protected void initFieldAccessibility() {
        super.initFieldAccessibility();
        AccessibilityTools.setEditTextAccessibility(activity, email, dataset.getString(R.string.contact_page, R.string.contact_section, R.string.contact_email), true);
        AccessibilityTools.setEditTextAccessibility(activity, password, dataset.getString(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_password), true);
        AccessibilityTools.setEditTextAccessibility(activity, passwordRepeat, dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_repeat_password), true);
        AccessibilityTools.setEditTextAccessibility(activity, name, dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_accountname), true);
    }

    /**
     * A no-op TextWatcher, so the anonymous watchers in getContent only need to override
     * afterTextChanged.
     */
    private class RegisterDialogTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
