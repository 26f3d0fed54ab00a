/*
 * Shows a feed channel fragment from the UIKit fragment factory inside this activity, using the
 * channel URL and theme resource id extras under the same keys as the chat channel activity. This
 * class defines no Intent builders, so whoever starts it must add those extras.
 */
package com.sendbird.uikit.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sendbird.uikit.R;
import com.sendbird.uikit.SendbirdUIKit;

import utils.StringUtils;
import utils.ToastUtils;

public class FeedNotificationChannelActivity extends AppCompatActivity {

    protected Fragment createFragment() {
        Bundle args;
        // All extras are passed whole to the factory, so any extra keys also reach the fragment.
        // Missing extras give an empty Bundle.
        if (getIntent() == null || getIntent().getExtras() == null) {
            args = new Bundle();
        } else {
            args = getIntent().getExtras();
        }

        String channelUrl = args.getString("KEY_CHANNEL_URL", "");
        return SendbirdUIKit.getFragmentFactory().createFeedChannelFragment(channelUrl, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(getIntent().getIntExtra("KEY_THEME_RES_ID", SendbirdUIKit.getTheme().getResId()));

        setContentView(R.layout.sb_activity);
        // A missing or empty URL only shows a toast and leaves the container empty.
        if (StringUtils.isNullOrEmpty(getIntent().getStringExtra("KEY_CHANNEL_URL"))) {
            ToastUtils.showToast(this, R.string.sb_text_error_get_channel);
        } else {
            Fragment fragment = createFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.executePendingTransactions();

            fragmentManager.beginTransaction()
                    .replace(R.id.sb_fragment_container, fragment)
                    .commit();
        }
    }
}
