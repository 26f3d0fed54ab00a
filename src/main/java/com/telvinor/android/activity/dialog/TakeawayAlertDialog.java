/*
 * Shows a message with a cancel button and an optional confirm button, using a tablet layout when
 * Dataset says the device is a tablet. Button labels come from the caller's texts when these are
 * non-empty, and otherwise from Dataset strings. When no cancel listener is given, cancel just
 * closes the dialog, and when no confirm listener is given, the confirm button is hidden. Pressing
 * back calls the cancel listener before the key goes on to the superclass.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public class TakeawayAlertDialog extends CleanedTakeawayDialog {

    public static final String TAG = "ALERT_DIALOG";
    private TakeawayTextView messageText;
    private TakeawayButton cancelButton, confirmButton;
    private String message;
    private View.OnClickListener onClickCancel, onClickConfirm;
    private String onCancelMessage;
    /**
     * Defaults to "" while onCancelMessage defaults to null; getContent treats both null and empty
     * as "use the default label".
     */
    private String onConfirmMessage = "";


    /**
     * Without custom texts, the buttons take their labels from Dataset.
     */
    public TakeawayAlertDialog(Activity activity, String title, String message, View.OnClickListener onClickCancel,
                               View.OnClickListener onClickConfirm) {
        super(activity, title, false);
        this.message = message;
        this.onClickCancel = onClickCancel;
        this.onClickConfirm = onClickConfirm;
    }

    public TakeawayAlertDialog(Activity activity, String title, String message, View.OnClickListener onClickCancel, String
            onCancelMessage, View.OnClickListener onClickConfirm, String onConfirmMessage) {
        super(activity, title, false);
        this.message = message;
        this.onClickCancel = onClickCancel;
        this.onClickConfirm = onClickConfirm;
        this.onCancelMessage = onCancelMessage;
        this.onConfirmMessage = onConfirmMessage;
    }
    @Override
    protected View getContent() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // Both layouts must hold views with the ids alertMessage, alertCancel and alertConfirm.
        if(dataset.isTablet()) {
            view = inflater.inflate(R.layout.alert_dialog_tablet, null);
        } else {
            view = inflater.inflate(R.layout.alert_dialog, null);
        }
        messageText = (TakeawayTextView)view.findViewById(R.id.alertMessage);
        messageText.setText(message);

        cancelButton = (TakeawayButton)view.findViewById(R.id.alertCancel);
        // A custom text wins. Without one, a dialog with no confirm listener labels its single
        // button with the lower-cased close string, and a two-button dialog uses the cancel
        // string.
        if(onCancelMessage != null && onCancelMessage.length() > 0) {
            cancelButton.setText(onCancelMessage);
        } else if(onClickConfirm == null) {
            cancelButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string
                    .dialog_close).toLowerCase());
        } else {
            cancelButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_cancel));
        }
        // With no listener supplied, cancel only closes the dialog.
        if(onClickCancel != null) {
            cancelButton.setOnClickListener(onClickCancel);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
        confirmButton = (TakeawayButton)view.findViewById(R.id.alertConfirm);
        if(onConfirmMessage != null && onConfirmMessage.length() > 0) {
            confirmButton.setText(onConfirmMessage);
        } else {
            confirmButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_confirm));
        }
        // With no confirm listener the button is hidden, leaving the dialog with a single button.
        if(onClickConfirm != null) {
            confirmButton.setOnClickListener(onClickConfirm);
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        // Each description joins the button name and its hint with ". ", and is set even when the
        // confirm button is hidden.
        cancelButton.setContentDescription(
                dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R
                        .string.accessibility_general_cancel_button) + ". " +
                        dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R
                                .string.accessibility_general_cancel_hint)
        );
        confirmButton.setContentDescription(
                dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R
                        .string.accessibility_general_confirm_button) + ". " +
                        dataset.getString(R.string.accessibility_page, R.string.accessibility_general_section, R
                                .string.accessibility_general_confirm_hint)
        );
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the cancel listener is called with a null view, so a listener passed in must
        // not rely on its View argument; the event then still goes to super.onKeyDown.
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(onClickCancel != null) {
                    onClickCancel.onClick(null);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public String getTag() {
        return TAG;
    }
}
