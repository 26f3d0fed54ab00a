/*
 * Shows a cancelable, fullscreen dialog during account validation. It holds a message that depends
 * on the mode, with the brand and the email filled in, and a button that asks LegacyTools to
 * resend the verification email. The email and mode are saved to and restored from the
 * instance-state bundle, and the message is rebuilt on restore. In VALIDATE_FORGOT mode, closing
 * opens a PasswordDialog in FORGOT mode with the email pre-filled.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvinor.android.LegacyTools;
import com.telvinor.android.R;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Dialog displayed during validation processes (account creation and password forgotten):
 * shows a confirmation message and a button to resend the verification email.
 */
public class ValidateAccountDialog extends CleanedTakeawayDialog {

	public enum Mode {
		VALIDATE,
		VALIDATE_FORGOT
	}

	public static final String TAG = "VALIDATE_ACCOUNT_DIALOG";

	private String email;
	private Mode mode;
	private TakeawayTextView message1TextView;
	private TakeawayButton resendButton;

	public ValidateAccountDialog(Activity activity, String email, Mode mode) {
		// The two true values are passed as the cancelable and fullscreen flags.
		super(activity,((Dataset)activity.getApplication()).getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_verification_dialog_title), true, true);
		this.email = email;
		this.mode = mode;
	}

	@Override
	protected View getContent() {
		LayoutInflater inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_validate_account, null);
		message1TextView = (TakeawayTextView) view.findViewById(R.id.message1);
		TextView message2TextView = (TextView) view.findViewById(R.id.message2);
		resendButton = (TakeawayButton) view.findViewById(R.id.resendButton);
		message2TextView.setText(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_verification_did_not_receive));
		resendButton.setText(dataset.getString(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_verification_resend_email));

		resendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button stays disabled until the delayed runnable below re-enables it, which
				// blocks repeated sends in that window.
				resendButton.setEnabled(false);

				// Call the legacy tools to resend the email
				LegacyTools.getInstance().resendEmailVerification(activity, dataset, email);

				// Enable the button again after 3 seconds
				Handler resendButtonHandler = new Handler();
				resendButtonHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The button is re-enabled only if the dialog is still showing once the
						// 3000 ms delay has passed.
						if(isShowing()){
							resendButton.setEnabled(true);
						}
					}
				}, 3000);
			}
		});

		// This must come after message1TextView is assigned above, since it writes into that view.
		setMessageTextViewText();

		return view;
	}

	@Override
	public void restoreDialog(Bundle savedInstanceState) {
		super.restoreDialog(savedInstanceState);
		if(savedInstanceState!=null) {
			email = savedInstanceState.getString("email");
			// The mode is read back from the name written by mode.name() in onSaveInstanceState.
			mode = Mode.valueOf(savedInstanceState.getString("mode"));
			setMessageTextViewText();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("email", email);
		outState.putString("mode", mode.name());
	}
	
	@Override
	public void close() {
		// The dialog is dismissed directly instead of through super.close(), and the password
		// dialog receives the email under "fieldValue".
		if(mode == Mode.VALIDATE_FORGOT && activity != null) {
			// Validate forgotten password, show PasswordDialog after closing
			dismiss();
			
			// Put the email as argument of the password dialog to pre-fill it
			Bundle arguments = new Bundle();
			arguments.putString("fieldValue", email);
			LegacyTools.getInstance().showTakeawayDialog(activity,new PasswordDialog(activity, PasswordDialog.Mode.FORGOT),arguments);
		} else {
			super.close();
		}
	}
	
	/**
	 * Set message text view's text, adding brand and email to default texts settings
	 * as extracted from resources files.
	 */
	private void setMessageTextViewText() {
		// The message starts as an empty string, so a mode matching neither branch shows an empty
		// message.
		String partialMessage = "";
		if (mode == Mode.VALIDATE) {
			partialMessage = dataset.getString(
					R.string.takeaway_page, R.string.create_account_section,
					R.string.create_account_verification_almost_there);
		} else if(mode == Mode.VALIDATE_FORGOT) {
			partialMessage = dataset.getString(
					R.string.takeaway_page, R.string.create_account_section,
					R.string.create_account_verification_forget_password);
		}
		partialMessage = partialMessage.replace("$brand", dataset.getString(R.string.brand_name));
		partialMessage = partialMessage.replace("$user_email", (email == null?"":"<b>" + email + "</b>"));
		// API 24 and newer take an explicit flag, and FROM_HTML_MODE_LEGACY is used there.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
			// Nougat and newer; the old method is deprecated there.
            message1TextView.setText(Html.fromHtml(partialMessage, Html.FROM_HTML_MODE_LEGACY));
		} else {
            message1TextView.setText(Html.fromHtml(partialMessage));
        }
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
