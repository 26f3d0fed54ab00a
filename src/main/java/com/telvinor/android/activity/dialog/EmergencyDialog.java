/*
 * Shows a server-supplied emergency message in a dialog, with an optional download button and a
 * close button. The message and close-button texts are picked by the current language code,
 * falling back to "en". For an emergency-exit message, the close button also marks the app as
 * closing and finishes the activity.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinor.android.R;
import com.telvinor.android.data.EmergencyMessage;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public class EmergencyDialog extends CleanedTakeawayDialog {

    public final static String TAG = "EMERGENCY_DIALOG";
    /**
     * Kept as a field because the click listeners read its download link and exit flag after
     * getContent returns.
     */
    private EmergencyMessage emergencyMessage;

    public EmergencyDialog(Activity activity, String title, EmergencyMessage emergencyMessage) {
        super(activity, title, !emergencyMessage.isEmergencyExit());
        this.emergencyMessage = emergencyMessage;

    }

    @SuppressLint("InflateParams")
    @Override
    protected View getContent() {

        View view;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (dataset.isTablet()) {
            view = inflater.inflate(R.layout.emergency_dialog_tablet, null);
        } else {
            view = inflater.inflate(R.layout.emergency_dialog, null);
        }

        // This local shadows the field, so the message data below is reached through "this.".
        TakeawayTextView emergencyMessage = (TakeawayTextView) view.findViewById(R.id.emergencyMessage);
        if (this.emergencyMessage.getMessages() != null && !this.emergencyMessage.getMessages().isEmpty()) {

            // Picks the current language's text and falls back to "en". If there are messages but
            // neither key has a value, setText receives null. With no messages at all, the view is
            // hidden.
            if (this.emergencyMessage.getMessages().get(dataset.getCurrentLanguage().getLanguageCode()) != null) {
                emergencyMessage.setText(this.emergencyMessage.getMessages().get(dataset.getCurrentLanguage().getLanguageCode()));
            } else {
                emergencyMessage.setText(this.emergencyMessage.getMessages().get("en"));
            }
        } else {
            emergencyMessage.setVisibility(View.GONE);
        }

        TakeawayButton downloadButton = (TakeawayButton) view.findViewById(R.id.downloadButton);

        // Without a download link, both the button and its separator are hidden, leaving only the
        // close button.
        if (this.emergencyMessage.getDownloadLink() != null) {
            downloadButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_update_download));

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the link with ACTION_VIEW, so the system chooses an app able to handle
                    // that URI.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(EmergencyDialog.this.emergencyMessage.getDownloadLink()));
                    EmergencyDialog.this.activity.startActivity(browserIntent);
                }
            });
        } else {
            downloadButton.setVisibility(View.GONE);
            view.findViewById(R.id.buttonSeparator).setVisibility(View.GONE);
        }

        TakeawayButton downloadOrCloseButton = (TakeawayButton) view.findViewById(R.id.closeEmergencyButton);

        String buttonText;
        // The check uses containsKey rather than a null check, so a language key mapped to null or
        // "" is kept. In that case it falls through to the lower-cased localized close text below,
        // not to "en".
        if (this.emergencyMessage.getButtons().containsKey(dataset.getCurrentLanguage().getLanguageCode())) {
            buttonText = this.emergencyMessage.getButtons().get(dataset.getCurrentLanguage().getLanguageCode());
        } else {
            buttonText = this.emergencyMessage.getButtons().get("en");
        }

        if (buttonText != null && buttonText.length() > 0) {
            downloadOrCloseButton.setText(buttonText);
        } else {
            downloadOrCloseButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_close).toLowerCase());
        }

        downloadOrCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before an exit finishes the activity. For other messages,
                // closing is the only effect.
                close();

                if (EmergencyDialog.this.emergencyMessage.isEmergencyExit()) {
                    // Sets the closing flag before finishing, so the shared dataset knows the app
                    // is shutting down because of this dialog.
                    dataset.setClosingApp(true);
                    EmergencyDialog.this.activity.finish();
                }
            }
        });

        return view;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
