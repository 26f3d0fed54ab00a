/*
 * Asks the user to rate the app and records the answer through the shared-preferences editor
 * passed in. The close button, the rate button and the decline link each write their own
 * preference, then close the dialog. With a null editor the dialog still works but records
 * nothing.
 */
package com.telvinor.android.activity.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

/**
 * A very simple dialog asking the user if he/she wants to rate the app
 */
public class AppiraterDialog extends TakeawayDialog {

    public static final String TAG = "APPRATER_DIALOG";
    /**
     * Optional. Every handler checks it for null, puts a single value and calls commit straight
     * away.
     */
    private SharedPreferences.Editor editor;

    public AppiraterDialog(TakeawayActivity activity, SharedPreferences.Editor editor) {
        super(activity, activity.getString(R.string.foodtracker_page, R.string.app_review_section, R.string.app_rate_title), true);
        this.editor = editor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached after super.onCreate, and setOnClickListener replaces any listener already on
        // the button. Closing therefore also stores the current time in milliseconds under
        // date_reminder_pressed.
        dialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putLong("date_reminder_pressed", System.currentTimeMillis());
                    editor.commit();
                }
                close();
            }
        });

    }

    @Override
    protected View getContent() {
        LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (activity.isTablet()) {
            view = layoutInflater.inflate(R.layout.appirater_tablet, null);
        } else {
            view = layoutInflater.inflate(R.layout.appirater, null);
        }

        TextView message = (TextView)view.findViewById(R.id.message);
        message.setText(activity.getString(R.string.foodtracker_page, R.string.app_review_section, R.string.app_rate_message));

        Button rate = (Button)view.findViewById(R.id.rate);
        // Button and link labels are lowercased with the default locale.
        rate.setText(activity.getString(R.string.foodtracker_page, R.string.app_review_section, R.string.app_rate_now).toLowerCase());
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store address is the market_url resource with the package name filled
                    // into its format placeholder. If no activity can open it, the exception is
                    // swallowed and rateclicked is still stored.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(activity.getString(R.string.market_url),
                            activity.getPackageName()))));
                } catch (ActivityNotFoundException e) {
                    // no app can open the store page
                }
                if (editor != null) {
                    editor.putBoolean("rateclicked", true);
                    editor.commit();
                }
                close();
            }
        });

        TextView noRate = (TextView)view.findViewById(R.id.noRate);
        noRate.setText(activity.getString(R.string.foodtracker_page, R.string.app_review_section, R.string.app_rate_cancel).toLowerCase());
        noRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores dontshow as true before closing, the same write-then-close
                // order as the other two exits.
                if (editor != null) {
                    editor.putBoolean("dontshow", true);
                    editor.commit();
                }
                close();
            }
        });

        return view;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
