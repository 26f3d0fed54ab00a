/*
 * Turns voucher-type in-app messages from the A4S SDK into a custom dialog and a stored inbox
 * message, and reports unread counts and profile data through a receiver.
 * processAccengageInAppMessage first checks that the required display parameters are present. It
 * then fills the SDK's layout with the voucher dialog, which also stores an inbox message built by
 * processText, and reloads the unread count. The receiver supplies the context, inflater and A4S
 * instance, and is called back with the unread total and the profile bundle. The dataset provides
 * the tablet flag, current country, emails and localized strings.
 */
package com.telvinor.android.activity.content.inbox;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.InApp;
import com.ad4screen.sdk.Inbox;
import com.telvinor.android.R;
import com.telvinor.android.activity.content.inbox.model.TakeawayMessage;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.externals.Tools;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;

public class AccengageHelper {

    /**
     * Keys into the in-app display parameters. voucherIcon and country are read when the dialog is
     * built but are not required by isAccengageVoucherMessage.
     */
    private final static String ACCENGAGE_VOUCHER_TITLE = "title";
    private final static String ACCENGAGE_VOUCHER_AMOUNT = "amount";
    private final static String ACCENGAGE_VOUCHER_PERCENTAGE = "percentage";
    private final static String ACCENGAGE_VOUCHER_INBOX_TEXT_1 = "voucherText1";
    private final static String ACCENGAGE_VOUCHER_INBOX_TEXT_2 = "voucherText2";
    private final static String ACCENGAGE_VOUCHER_VALID = "valid";
    private final static String ACCENGAGE_VOUCHER_INBOX_HINT = "inboxHint";
    private final static String ACCENGAGE_VOUCHER = "voucher";
    private final static String ACCENGAGE_VOUCHER_ICON = "voucherIcon";
    private final static String ACCENGAGE_VOUCHER_DISCLAIMER = "disclaimer";
    private final static String ACCENGAGE_COUNTRY = "country";

    private final Dataset dataset;
    private final AccengageHelperReceiver receiver;

    /**
     * update receives the summed unread count, or -1 when the SDK inbox fails to load.
     * updateDeviceInfo receives the profile bundle.
     */
    public interface AccengageHelperReceiver {
        void update(int unreadMessageCount);
        void updateDeviceInfo(Bundle bundle);
        Context getContext();
        A4S getA4SInstance();
        LayoutInflater getLayoutInflaterInstance();
    }

    public AccengageHelper(Dataset dataset, AccengageHelperReceiver receiver) {
        this.dataset = dataset;
        this.receiver = receiver;
    }

    /**
     * Non-voucher messages are ignored. The unread count is reloaded after the dialog because
     * showing it stores a new inbox message.
     */
    public void processAccengageInAppMessage(final InApp inapp) {
        if (isAccengageVoucherMessage(inapp)) {
            showAccengageVoucherMessageDialog(inapp);

            loadInboxUnreadCount();
        }
    }

    /**
     * Returns true only when title, voucherText1, voucherText2, valid, inboxHint, voucher and
     * disclaimer are all present, plus at least one of amount or percentage. Only key presence is
     * checked, so values may still be null or empty.
     */
    public boolean isAccengageVoucherMessage(final InApp inapp) {
        HashMap<String, String> displayParameters = inapp.getDisplayParameters();

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_TITLE)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_AMOUNT) && !displayParameters.containsKey(ACCENGAGE_VOUCHER_PERCENTAGE)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_INBOX_TEXT_1)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_INBOX_TEXT_2)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_VALID)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_INBOX_HINT)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER)) {
            return false;
        }

        if (!displayParameters.containsKey(ACCENGAGE_VOUCHER_DISCLAIMER)) {
            return false;
        }

        return true;
    }

    /**
     * Stores through the InboxRepository obtained with the receiver's A4S instance and a new data
     * source. At the call in the dialog method, voucherText receives the voucherIcon parameter.
     */
    public void convertAccengageVoucherMessageToInboxMessage(String body, String title, String voucherText) {
        InboxRepository inboxRepository = InboxRepository.getInstance(receiver.getA4SInstance(), new TakeawayInboxDataSource(receiver.getContext()));
        inboxRepository.storeTakeawayMessage(new TakeawayMessage(-1, Calendar.getInstance(), true, body, title, voucherText, true));
    }

    /**
     * Replaces the SDK layout's children with the inflated voucher dialog. The later findViewById
     * calls run on that layout after addView, so they resolve inside the dialog.
     */
    public void showAccengageVoucherMessageDialog(final InApp inapp) {
        final HashMap<String, String> displayParameters = inapp.getDisplayParameters();

        FrameLayout layout = inapp.getLayout();

        layout.removeAllViews();

        View voucherDialogView = receiver.getLayoutInflaterInstance().inflate(dataset.isTablet() ? R.layout.accengage_voucher_dialog_tablet : R.layout.accengage_voucher_dialog, null);

        layout.addView(voucherDialogView);

        final TakeawayTextView title = layout.findViewById(R.id.dialogTitle);
        title.setText(displayParameters.get(ACCENGAGE_VOUCHER_TITLE));

        TakeawayTextView amount = layout.findViewById(R.id.amountText);
        String formattedAmount;
        // Percentage wins when both values are present, so "15" is shown as "15 %".
        if (displayParameters.get(ACCENGAGE_VOUCHER_PERCENTAGE) != null) {
            formattedAmount = displayParameters.get(ACCENGAGE_VOUCHER_PERCENTAGE) + " %";
            amount.setText(formattedAmount);
        } else {
            String value = displayParameters.get(ACCENGAGE_VOUCHER_AMOUNT);

            // A decimal comma becomes a dot before parsing, so "7,50" gives 7.50. A non-numeric
            // value makes BigDecimal throw NumberFormatException.
            BigDecimal voucherAmount = new BigDecimal(value.replace(",", "."));

            // With no current country, null country and language are passed. Otherwise the
            // message's country parameter and the first language of the current country are used,
            // so that language list must not be empty.
            if (dataset.getCurrentCountry() == null) {
                formattedAmount = Tools.getCurrencyInstance(voucherAmount, null, null);
                amount.setText(formattedAmount);
            } else {
                formattedAmount = Tools.getCurrencyInstance(voucherAmount, displayParameters.get(ACCENGAGE_COUNTRY), dataset.getCurrentCountry().getLanguages().get(0));
                amount.setText(formattedAmount);
            }
        }

        final TakeawayTextView message = layout.findViewById(R.id.message);
        // The body comes from the custom parameter "acc.display.body" and is hidden when missing
        // or empty. When there are no custom parameters, the message view stays as inflated.
        if (inapp.getCustomParameters() != null && !inapp.getCustomParameters().isEmpty()) {
            String bodyMessage = inapp.getCustomParameters().get("acc.display.body");

            if (bodyMessage != null && !bodyMessage.isEmpty()) {
                message.setText(bodyMessage);
            } else {
                message.setVisibility(View.GONE);
            }
        }

        final TakeawayTextView inboxHint = layout.findViewById(R.id.inboxHint);
        inboxHint.setText(displayParameters.get(ACCENGAGE_VOUCHER_INBOX_HINT));

        TakeawayTextView voucherText1 = layout.findViewById(R.id.voucherText1);
        voucherText1.setText(displayParameters.get(ACCENGAGE_VOUCHER_INBOX_TEXT_1));

        TakeawayTextView voucherText2 = layout.findViewById(R.id.voucherText2);
        voucherText2.setText(displayParameters.get(ACCENGAGE_VOUCHER_INBOX_TEXT_2));

        TakeawayTextView valid = layout.findViewById(R.id.validText);
        valid.setText(displayParameters.get(ACCENGAGE_VOUCHER_VALID));

        final TakeawayTextView voucher = layout.findViewById(R.id.voucherText);
        voucher.setText(displayParameters.get(ACCENGAGE_VOUCHER));

        final TakeawayTextView disclaimer = layout.findViewById(R.id.disclaimerText);
        disclaimer.setText(displayParameters.get(ACCENGAGE_VOUCHER_DISCLAIMER));

        // Closing only dismisses the in-app message. The inbox copy was already stored below when
        // the dialog was built.
        ImageButton close = layout.findViewById(at.lieferservice.android.R.id.closeButton);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inapp.dismiss();
            }
        });

        final TakeawayTextView copy = layout.findViewById(R.id.copyText);
        // The label and the toast text are looked up through dataset.getString by page, section
        // and key names taken from resources.
        copy.setText(dataset.getString(receiver.getContext().getString(R.string.inbox_page), receiver.getContext().getString(R.string.inbox_message_section), receiver.getContext().getString(R.string.inbox_message_copy)));
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the voucher view's current text as plain text labelled "voucher", then
                // confirms with a long toast.
                ClipboardManager clipboard = (ClipboardManager) receiver.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("voucher", voucher.getText());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(receiver.getContext(), dataset.getString(receiver.getContext().getString(R.string.inbox_page), receiver.getContext().getString(R.string.inbox_message_section), receiver.getContext().getString(R.string.inbox_message_copied)), Toast.LENGTH_LONG).show();
            }
        });

        // Runs every time the dialog is shown, and stores the text with the formatted amount
        // computed above.
        convertAccengageVoucherMessageToInboxMessage(processText(displayParameters, formattedAmount), displayParameters.get(ACCENGAGE_VOUCHER_TITLE), displayParameters.get(ACCENGAGE_VOUCHER_ICON));
    }

    /**
     * Works asynchronously, so the receiver hears about the result only in a callback.
     */
    public void loadInboxUnreadCount() {
        final InboxRepository inboxRepository = InboxRepository.getInstance(receiver.getA4SInstance(), new TakeawayInboxDataSource(receiver.getContext()));
        inboxRepository.getAccengageInbox(new A4S.Callback<Inbox>() {
            @Override
            public void onResult(Inbox inbox) {
                // The total adds the repository's own unread count to the SDK inbox's unread
                // count, or 0 if the inbox is null. For example, 2 local and 3 SDK unread messages
                // give update(5).
                int unreadMessageCount = inboxRepository.getTakeawayUnreadMessagesCount();
                unreadMessageCount += (inbox != null ? inbox.countUnReadMessages() : 0);

                receiver.update(unreadMessageCount);
            }

            @Override
            public void onError(int i, String s) {
                receiver.update(-1);
            }
        });
    }

    /**
     * Joins body, amount, validity, voucher code and disclaimer, with amount and validity on
     * adjacent lines. The body is read from the display parameter "acc.display.body". String
     * concatenation writes any missing value as null.
     */
    public String processText(HashMap<String, String> displayParameters, String formattedAmount) {
        return displayParameters.get("acc.display.body") + "\n\n" +
                formattedAmount + "\n" +
                displayParameters.get(ACCENGAGE_VOUCHER_VALID) + "\n\n" +
                displayParameters.get(ACCENGAGE_VOUCHER) + "\n\n" +
                displayParameters.get(ACCENGAGE_VOUCHER_DISCLAIMER);
    }

    /**
     * Prefers the user-info email and falls back to the dataset email. If neither is non-empty, an
     * empty bundle is still sent.
     */
    public void updateAccengageProfile() {
        Bundle profile = new Bundle();
        if (this.dataset.getUserInfo() != null && !Tools.isEmptyString(this.dataset.getUserInfo().getEmail())) {
            profile.putString("customer_email", this.dataset.getUserInfo().getEmail());
        } else if (!Tools.isEmptyString(this.dataset.getEmail())) {
            profile.putString("customer_email", this.dataset.getEmail());
        }

        receiver.updateDeviceInfo(profile);
    }
}
